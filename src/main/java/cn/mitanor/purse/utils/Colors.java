package cn.mitanor.purse.utils;

/**
 * 饼图颜色
 */
public class Colors {

    /** 无数据时的颜色 */
    public static final int[] LIBERTY = {
            0xFFDDDDDD
    };

    /** 分润各项颜色: the legend's dots, in the tiers' order (yellow, pink, blue, dark) */
    public static final int[] LIBERTY_COLOR = {
            0xFFFFCA28, 0xFFEC407A, 0xFF42A5F5, 0xFF424242
    };
}
