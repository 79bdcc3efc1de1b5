/*
 * Draws one white stroked oval centred in the view, sized only from the view's width. The oval is
 * recomputed on every draw, so it follows size changes.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the liveness camera: the oval the face should fill.
 */
public class FaceMask extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public FaceMask(Context context) {
        this(context, null);
    }

    public FaceMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is 60% of the view's width and 4/3 of that tall, so a 1080 px wide view gets a
        // 648 by 864 px oval.
        float w = getWidth() * 0.6f;
        float h = w * 4 / 3;
        oval.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawOval(oval, paint);
    }
}
