/*
 * Static helper that loads a drawable resource by id through ContextCompat, so callers need no
 * version checks.
 */
package cn.mitanor.purse.ui.activity.compatible;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class C_Resources {

    public static Drawable getDrawable(Context context, int iconRes) {
        return ContextCompat.getDrawable(context, iconRes);
    }

}
