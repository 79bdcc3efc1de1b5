// Stands in for MPAndroidChart 3.0.x's PieChart (com.github.mikephil.charting.charts): draws the slices, rotates, reports taps.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {
    private final float density;
    private final int touchSlop;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");

    /**
     * This stub stores the description but never draws it, unlike MPAndroidChart, which draws an
     * enabled description's text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private OnChartValueSelectedListener selectionListener;

    private boolean usePercentValues;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean drawSliceText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;

    private int highlighted = -1;
    private float phaseY = 1f;
    private ValueAnimator animator;

    private float centerX;
    private float centerY;
    private float radius;
    private float downX;
    private float downY;
    private float touchStartAngle;
    private boolean rotating;
    private float lastAngle;
    private long lastTime;
    private float angularVelocity;
    private long decelerationLastTime;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** How much of the rotation speed is kept each frame after a fling, 0 to 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Translucent ring radius in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** No centre text is ever set here, so there is nothing to draw either way. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = normalize(angle);
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setData(PieData newData) {
        data = newData;
        highlighted = -1;
        invalidate();
    }

    /** Sweeps the slices open over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float shift = set.getSelectionShift() * density;
        float left = getPaddingLeft() + extraLeft * density;
        float top = getPaddingTop() + extraTop * density;
        float right = getWidth() - getPaddingRight() - extraRight * density;
        float bottom = getHeight() - getPaddingBottom() - extraBottom * density;
        float legendWidth = legendWidth(entries);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                right -= legendWidth;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                left += legendWidth;
            }
        }
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);

        float total = data.getYValueSum();
        float sliceGap = entries.size() > 1 && radius > 0
                ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sweepOf(entries.get(i), total);
            if (sweep > 0f) {
                float r = i == highlighted ? radius + shift : radius;
                oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
                slicePaint.setColor(set.getColor(i));
                float gap = Math.min(sliceGap, sweep / 2f);
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            }
            angle += sweep;
        }

        if (drawHole) {
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, holePaint);
            holePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100f, holePaint);
        }

        if (data.isDrawValuesEnabled() || drawSliceText) {
            drawSliceTexts(canvas, entries, total);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set, legendWidth);
        }
    }

    private void drawSliceTexts(Canvas canvas, List<PieEntry> entries, float total) {
        float textRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.7f;
        float lineHeight = textPaint.getTextSize();
        textPaint.setColor(Color.WHITE);
        float angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = sweepOf(entry, total);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) (textRadius * Math.cos(mid));
            float y = centerY + (float) (textRadius * Math.sin(mid));
            if (data.isDrawValuesEnabled()) {
                float value = usePercentValues && total > 0 ? Math.abs(entry.getValue()) / total * 100f
                        : entry.getValue();
                // Percent values always get this fixed format and the " %" suffix here. In
                // MPAndroidChart the suffix comes only from a PercentFormatter set on the data,
                // and the default formatter adds none.
                canvas.drawText(valueFormat.format(value) + (usePercentValues ? " %" : ""), x, y, textPaint);
                y += lineHeight;
            }
            if (drawSliceText && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
            angle += sweep;
        }
    }

    private float legendWidth(List<PieEntry> entries) {
        if (!legend.isEnabled()) {
            return 0f;
        }
        float form = 8 * density;
        float widest = 0f;
        for (PieEntry e : entries) {
            widest = Math.max(widest, textPaint.measureText(e.getLabel() == null ? "" : e.getLabel()));
        }
        return form * 2 + widest + legend.getXEntrySpace() * density;
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float legendWidth) {
        List<PieEntry> entries = set.getEntries();
        float form = 8 * density;
        float line = Math.max(form, textPaint.getTextSize()) + legend.getYEntrySpace() * density;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockWidth = vertical ? legendWidth : entries.size() * legendWidth;
        float blockHeight = vertical ? entries.size() * line : line;

        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - getPaddingRight() - blockWidth;
                break;
            case CENTER:
                x = (getWidth() - blockWidth) / 2f;
                break;
            default:
                x = getPaddingLeft();
                break;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop() + legend.getYOffset() * density;
                break;
            case CENTER:
                y = (getHeight() - blockHeight) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - legend.getYOffset() * density - blockHeight;
                break;
        }

        Paint labelPaint = new Paint(textPaint);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setColor(Color.BLACK);
        for (int i = 0; i < entries.size(); i++) {
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (line - form) / 2f, x + form, y + (line + form) / 2f, slicePaint);
            String label = entries.get(i).getLabel();
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x + form * 1.5f, y + line / 2f + labelPaint.getTextSize() / 3f, labelPaint);
            }
            if (vertical) {
                y += line;
            } else {
                x += legendWidth;
            }
        }
    }

    private float sweepOf(PieEntry entry, float total) {
        return total > 0f ? Math.abs(entry.getValue()) / total * 360f * phaseY : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                rotating = false;
                angularVelocity = 0f;
                touchStartAngle = angleOf(x, y) - rotationAngle;
                lastAngle = rotationAngle;
                lastTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!rotating && rotationEnabled && Math.hypot(x - downX, y - downY) > touchSlop) {
                    rotating = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (rotating) {
                    rotationAngle = normalize(angleOf(x, y) - touchStartAngle);
                    long dt = event.getEventTime() - lastTime;
                    if (dt > 0) {
                        angularVelocity = shortestDelta(lastAngle, rotationAngle) * 1000f / dt;
                        lastAngle = rotationAngle;
                        lastTime = event.getEventTime();
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (rotating) {
                    rotating = false;
                    startDeceleration();
                } else if (highlightPerTap) {
                    performClick();
                    selectAt(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectAt(float x, float y) {
        int index = -1;
        if (Math.hypot(x - centerX, y - centerY) <= radius) {
            index = indexForAngle(angleOf(x, y));
        }
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            invalidate();
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        highlighted = index;
        invalidate();
        if (selectionListener != null) {
            PieEntry entry = data.getDataSet().getEntries().get(index);
            selectionListener.onValueSelected(entry, new Highlight(index, entry.getValue(), 0));
        }
    }

    private int indexForAngle(float angle) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = data.getYValueSum();
        float a = normalize(angle - rotationAngle);
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += sweepOf(entries.get(i), total);
            if (a < end) {
                return i;
            }
        }
        return -1;
    }

    private void startDeceleration() {
        decelerationLastTime = System.currentTimeMillis();
        postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (rotating || Math.abs(angularVelocity) < 1f) {
                    angularVelocity = 0f;
                    return;
                }
                long now = System.currentTimeMillis();
                float dt = (now - decelerationLastTime) / 1000f;
                decelerationLastTime = now;
                angularVelocity *= dragDecelerationFrictionCoef;
                rotationAngle = normalize(rotationAngle + angularVelocity * dt);
                invalidate();
                postOnAnimation(this);
            }
        });
    }

    private float angleOf(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    private static float shortestDelta(float from, float to) {
        float d = normalize(to - from);
        return d > 180f ? d - 360f : d;
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0f ? a + 360f : a;
    }
}
