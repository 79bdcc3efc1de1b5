// Stands in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the share platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The app that a share to this platform is handed to. */
    public String getAppPackage() {
        return appPackage;
    }
}
