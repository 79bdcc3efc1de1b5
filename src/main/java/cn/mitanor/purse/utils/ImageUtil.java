/*
 * Forwards a media-scan request for one file to LocImageUtility.
 */
package cn.mitanor.purse.utils;

import android.content.Context;

public class ImageUtil {

    /** 通知相册刷新 */
    public static void NotifyPhonePicture(Context context, String picturePath) {
        LocImageUtility.NotifyPhonePicture(context, picturePath);
    }
}
