/*
 * A plain TextView subclass with the code and layout-inflation constructors; it adds no behavior
 * of its own.
 */
package cn.mitanor.purse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MoreTextView extends TextView {

    public MoreTextView(Context context) {
        super(context);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
