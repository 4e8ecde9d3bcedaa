/*
 * Stand-in for the Umeng social SDK's SHARE_MEDIA, written from this app's calls: the share
 * targets the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
