/*
 * Stand-in for the ImagePicker library's ImageLoader, written from this app's calls: the hook
 * through which the app draws the picker's images (the app implements it with Glide).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
