package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.mitanor.purse.ui.activity.detection.faceid.view.IDCardIndicator;

/**
 * Card frame of the landscape capture: shown on a portrait screen, the card stands upright.
 */
public class IDCardGuideH extends IDCardIndicator {

    public IDCardGuideH(Context context) {
        super(context);
    }

    public IDCardGuideH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isUpright() {
        return true;
    }
}
