/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel.
 */
package cn.mitanor.purse.ui.activity.rate;

import android.content.Context;

public class DisplayUtils {

    /** dp转px */
    public static int dip2px(Context context, int dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
