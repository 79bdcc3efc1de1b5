/*
 * Keeps one static SharedPreferences for int settings. setPreferencesUtility must run before
 * either accessor, because both use the static field directly.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用偏好设置, 在MyApplication中初始化
 */
public class PreferencesUtility {

    private static SharedPreferences preferences;

    public static void setPreferencesUtility(Context context, String fileName) {
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /** 未保存时为0 */
    public static int getPreferencesAsInt(String key) {
        // A missing key returns 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public static void setPreferencesField(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
