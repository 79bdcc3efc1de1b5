/*
 * Judges the whole text an edit would produce: null accepts the edit and an empty string rejects
 * it.
 */
package cn.mitanor.purse.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: 只能输入数字和一个小数点, 小数点后最多两位, 不能以小数点开头, 最大金额 MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = 999999;
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // Rebuilds the text as it would be after the edit; typing 5 at the end of 12.3 checks
        // 12.35.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?") || result.startsWith(".")) {
            return "";
        }
        // 整数部分不能以多个0开头
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            return "";
        }
        int point = result.indexOf('.');
        // This counts the digits after the point. For 12.345 that is 6 - 2 - 1 = 3, over the
        // limit, so the keystroke is dropped.
        if (point >= 0 && result.length() - point - 1 > POINTER_LENGTH) {
            return "";
        }
        String integer = point >= 0 ? result.substring(0, point) : result;
        // Length is checked first so that parseLong never sees more than six digits; 1000000 fails
        // on length alone.
        if (integer.length() > String.valueOf(MAX_VALUE).length()
                || (!integer.isEmpty() && Long.parseLong(integer) > MAX_VALUE)) {
            return "";
        }
        return null;
    }
}
