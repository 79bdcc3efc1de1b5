package cn.mitanor.purse.ui.activity.file;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers for the photo screens.
 */
public class FileUtility {

    /**
     * Deletes the file at path; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || (file.isFile() && file.delete());
    }
}
