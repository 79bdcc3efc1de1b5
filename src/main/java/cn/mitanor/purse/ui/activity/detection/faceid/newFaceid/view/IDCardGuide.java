package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.mitanor.purse.ui.activity.detection.faceid.view.IDCardIndicator;

/**
 * Card frame over the camera preview of the portrait capture screen.
 */
public class IDCardGuide extends IDCardIndicator {

    public IDCardGuide(Context context) {
        super(context);
    }

    public IDCardGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
