package com.melvelia.common;

import android.util.Log;

/**
 * SDK log with "{}" placeholders, filled in order by the arguments; a byte[] argument is written
 * as hex. Arguments beyond the placeholders are left out.
 */
public class LogUtils {

    private static final String TAG = "mpos";

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while (args != null && arg < args.length && (at = format.indexOf("{}", from)) >= 0) {
            out.append(format, from, at).append(toText(args[arg++]));
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }

    private static String toText(Object arg) {
        if (arg instanceof byte[]) {
            return ByteUtils.byteArray2HexString((byte[]) arg);
        }
        return String.valueOf(arg);
    }
}
