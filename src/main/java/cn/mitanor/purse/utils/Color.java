/*
 * Picks a card background drawable by position, cycling through four.
 */
package cn.mitanor.purse.utils;

import androidx.annotation.DrawableRes;

import cn.mitanor.purse.R;

/**
 * 银行卡背景
 */
public class Color {

    private static final int[] BACKGROUNDS = {
            R.drawable.card_bg_blue,
            R.drawable.card_bg_red,
            R.drawable.card_bg_green,
            R.drawable.card_bg_orange
    };

    /** 按行号循环取卡片背景 */
    @DrawableRes
    public static int getBackGroundValue(int position) {
        int index = position % BACKGROUNDS.length;
        // Java's % keeps the sign of the position, so -1 gives -1, which is shifted to 3.
        if (index < 0) {
            index += BACKGROUNDS.length;
        }
        return BACKGROUNDS[index];
    }
}
