package cn.mitanor.purse.ui.activity.detection.faceid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The card frame of the capture screen when the phone is held upright: the card stands upright.
 */
public class IDCardNewIndicator extends IDCardIndicator {

    public IDCardNewIndicator(Context context) {
        super(context);
    }

    public IDCardNewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isUpright() {
        return true;
    }
}
