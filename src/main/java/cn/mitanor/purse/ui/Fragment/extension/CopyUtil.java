/*
 * Puts a string on the system clipboard as a plain-text clip with no label, replacing whatever
 * clip was there before.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtil {
    public static void copy(Context context, String str){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, str);
        cm.setPrimaryClip(mClipData);
    }
}
