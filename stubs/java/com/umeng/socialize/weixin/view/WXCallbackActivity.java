/*
 * Stand-in for the Umeng social SDK's WeChat callback screen, written from this app's calls (the
 * app's WXEntryActivity extends it): no share ever leaves the device, so there is no answer to
 * take in and the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
