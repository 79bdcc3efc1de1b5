// Stands in for LitePal 1.x's LogUtil (org.litepal.util).
package org.litepal.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tagName, String message) {
        Log.d(tagName, message);
    }
}
