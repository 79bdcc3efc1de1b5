/*
 * Draws a card outline and a dimmed surround on each onDraw. The frame keeps the ID card's aspect,
 * takes 80% of the view's width unless that would exceed 80% of its height, and is centred.
 * Subclasses override isUpright to swap the aspect for a standing card.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Camera overlay that shows where to hold the ID card: a card-shaped frame (85.6 x 54 mm) over
 * 80% of the view, the rest dimmed.
 */
public class IDCardIndicator extends View {

    /**
     * Width over height of a card lying flat, about 1.585.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final RectF frame = new RectF();
    private final Path dim = new Path();

    public IDCardIndicator(Context context) {
        this(context, null);
    }

    public IDCardIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4);
        dimPaint.setColor(0x99000000);
    }

    /**
     * True when the card stands upright in the frame (long side vertical).
     */
    protected boolean isUpright() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // ratio is always the frame's width over its height.
        float ratio = isUpright() ? 1f / CARD_RATIO : CARD_RATIO;
        float fw = w * 0.8f;
        float fh = fw / ratio;
        // Example: a 1000x600 view with a lying card gives fw 800 and fh about 505, which is above
        // 480, so fh becomes 480 and fw about 761.
        if (fh > h * 0.8f) {
            fh = h * 0.8f;
            fw = fh * ratio;
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        dim.reset();
        // EVEN_ODD turns the inner rounded rectangle into a hole, so only the area outside the
        // frame is dimmed.
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, w, h, Path.Direction.CW);
        dim.addRoundRect(frame, 16, 16, Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);
        canvas.drawRoundRect(frame, 16, 16, framePaint);
    }
}
