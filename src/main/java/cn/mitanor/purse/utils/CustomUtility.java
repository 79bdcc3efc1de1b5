/*
 * Screen and version helpers that read everything from the given context's resources or package
 * manager. The window size feeds getItemWidth, which splits the screen width into equal grid
 * cells. The two pixel values are the display's current metrics, not a particular view's size.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.annotation.DimenRes;

/**
 * 屏幕尺寸和版本信息
 */
public class CustomUtility {

    /** 窗口宽度(px) */
    public static int getWindowWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 窗口高度(px) */
    public static int getWindowHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** 当前版本名 */
    public static String getPackageVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, so callers such as the crash report always receive a
            // string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 网格单元宽度: 窗口宽度减去两侧边距(padding)和列间距(spacing)后按列数平分
     */
    public static int getItemWidth(Context context, @DimenRes int padding, @DimenRes int spacing, int columns) {
        int paddingPx = context.getResources().getDimensionPixelSize(padding);
        int spacingPx = context.getResources().getDimensionPixelSize(spacing);
        // For example, width 1080 px, padding 16 px and spacing 10 px with 3 columns gives 1080 −
        // 32 − 20 = 1028, and 1028 / 3 = 342. The leftover 2 px is dropped by integer division,
        // and columns must be at least 1.
        int width = getWindowWidth(context) - paddingPx * 2 - spacingPx * (columns - 1);
        return width / columns;
    }

    /** dp转px */
    public static int getPixelSize(Context context, int dp) {
        // Rounds to the nearest pixel, so 3 dp at density 1.5 gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
