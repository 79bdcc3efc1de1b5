package cn.mitanor.purse.utils;

import android.content.Context;
import android.text.TextUtils;

public class AppUtils {

    /**
     * Callers load or show the value when this returns true, so true means the text has content.
     */
    public static boolean isEmpty(String text) {
        return !TextUtils.isEmpty(text) && text.trim().length() > 0;
    }

    /** 应用包名 */
    public static String getAppProcessName(Context context) {
        return context.getPackageName();
    }
}
