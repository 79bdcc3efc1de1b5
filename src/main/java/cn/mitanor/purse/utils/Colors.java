package cn.mitanor.purse.utils;

/**
 * 饼图颜色
 */
public class Colors {

    /** 无数据时的颜色 */
    public static final int[] LIBERTY = {
            0xFFDDDDDD
    };

    /** 分润各项颜色 */
    public static final int[] LIBERTY_COLOR = {
            0xFFFF7043, 0xFF42A5F5, 0xFF66BB6A, 0xFFFFCA28, 0xFFAB47BC,
            0xFF26C6DA, 0xFFEC407A, 0xFF8D6E63, 0xFF78909C, 0xFF9CCC65
    };
}
