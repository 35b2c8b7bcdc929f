/*
 * Stand-in for UMeng Share's SHARE_MEDIA (com.umeng.socialize), which no registry here serves: the
 * platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
