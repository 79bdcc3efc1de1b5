package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows one picture of the album picker whole: scaled to fit the view and centred.
 */
public class LargePhotoView extends AppCompatImageView {

    public LargePhotoView(Context context) {
        super(context);
        init();
    }

    public LargePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LargePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
    }
}
