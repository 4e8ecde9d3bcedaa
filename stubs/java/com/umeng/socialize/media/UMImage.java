/*
 * Stand-in for the Umeng social SDK's UMImage, written from this app's calls: the image attached
 * to a share, given by its URL. The share stand-in sends nothing, so the URL is not kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
