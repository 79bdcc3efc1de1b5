package cn.mitanor.purse.utils;

import android.graphics.Bitmap;

/**
 * Result of an image download; both methods are called on the main thread.
 */
public interface DownloadBitmapCallback {

    void onComplete(Bitmap bitmap);

    void onDownloadFail(int errorCode);
}
