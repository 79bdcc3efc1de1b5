// Stands in for Umeng share's PlatformConfig (com.umeng.socialize): the app ids of the share platforms.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final String WEIXIN = "weixin";
    static final String QQ = "qq";
    private static final Map<String, String> APP_IDS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        APP_IDS.put(WEIXIN, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_IDS.put(QQ, appId);
    }

    static boolean isConfigured(String platform) {
        String appId = APP_IDS.get(platform);
        return appId != null && !appId.isEmpty();
    }
}
