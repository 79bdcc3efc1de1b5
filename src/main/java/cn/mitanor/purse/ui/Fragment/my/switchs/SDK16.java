/*
 * Posts the runnable to run on the target view's next animation frame.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View target, Runnable action) {
        target.postOnAnimation(action);
    }
}
