/*
 * Sizes the image view so one side follows the incoming measure spec and the other side follows an
 * aspect ratio. The ratio is either fixed, read from styled attributes in the two-argument
 * constructor, or taken from the drawable's intrinsic proportions when no ratio was set. The other
 * constructors keep the defaults: ratio -1, so the drawable's shape is used, and preferred axis 0,
 * so width drives height.
 */
package cn.mitanor.purse.ui.activity.detection.liv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.mitanor.purse.R;

public class AutoRatioImageview extends ImageView {
    private float mRatio = -1f;
    private int mPrefer = 0;

    public AutoRatioImageview(Context context) {
        super(context);
    }

    public AutoRatioImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoRatioImageView);
        if (ta != null) {
            // Attribute index 1 is the ratio (height divided by width) and index 0 picks the
            // driving axis; a missing ratio stays -1, which selects the drawable-based branch in
            // onMeasure.
            mRatio = ta.getFloat(1, -1f);
            mPrefer = ta.getInt(0, 0);
            ta.recycle();
        }
    }

    public AutoRatioImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);


        // A negative ratio means the drawable's own shape is used; with no drawable the normal
        // ImageView measuring applies.
        if (mRatio < 0) {
            if (getDrawable() == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int drawableWidth = getDrawable().getIntrinsicWidth();
                int drawableHeight = getDrawable().getIntrinsicHeight();

                if (mPrefer == 0) {
                    // Width drives height, for example width 600 with a 300x200 drawable gives
                    // 200*600/300 = 400.
                    int h = (drawableHeight * width / drawableWidth);
                    setMeasuredDimension(width, h);
                } else {
                    int w = (drawableWidth * height / drawableHeight);
                    setMeasuredDimension(w, height);
                }
            }
        } else {
            if (mPrefer == 0) {
                setMeasuredDimension(width, (int) (width * mRatio));
            } else {
                setMeasuredDimension((int) (height / mRatio), height);
            }
        }
    }
}
