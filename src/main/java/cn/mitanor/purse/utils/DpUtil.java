/*
 * Converts dp to pixels, adding 0.5 before truncating so the result rounds to nearest.
 */
package cn.mitanor.purse.utils;

import android.content.Context;

public class DpUtil {

    /** dp转px */
    public static int diptoPx(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
