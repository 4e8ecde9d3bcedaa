/*
 * Stand-in for the ImagePicker library's ImageItem, written from this app's calls: one picked
 * image, identified by its file path; Serializable so lists of them travel in Intent extras.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
