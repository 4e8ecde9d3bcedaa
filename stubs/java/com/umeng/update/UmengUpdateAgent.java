/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent, written from this app's calls: there is
 * no update server, so an update check finds nothing.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
