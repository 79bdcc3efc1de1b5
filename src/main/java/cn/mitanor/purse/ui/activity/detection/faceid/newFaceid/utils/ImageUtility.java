package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves a captured ID card image as a JPEG in the app's picture album.
 */
public class ImageUtility {

    /**
     * Returns the saved file's path; toast says "保存成功" when set.
     */
    public static String saveImageToLocal(Bitmap bitmap, Context context, boolean toast) {
        return cn.mitanor.purse.utils.ImageUtility.saveImageToLocal(bitmap, context, toast);
    }
}
