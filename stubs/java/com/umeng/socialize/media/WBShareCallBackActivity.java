/*
 * Stand-in for the Umeng social SDK's Weibo share callback screen, written from this app's
 * calls (the app's WBShareActivity extends it): no share ever leaves the device, so there is no
 * answer to take in and the screen closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
