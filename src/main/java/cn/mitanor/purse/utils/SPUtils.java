/*
 * Writes a single value into the fixed "share_data" preferences file, choosing the editor method
 * by the value's runtime type. Any other type is stored as its string form.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String FILE_NAME = "share_data";

    /** 按值的类型保存 */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings, doubles and any other type are stored as text; a null value becomes the
            // string "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }
}
