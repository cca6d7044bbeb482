/*
 * Draws a ring-shaped progress indicator: a full background circle, and over it an arc covering
 * progress/max of the circle, starting at 12 o'clock and running clockwise. setProgress and setMax
 * clamp what they are given and call invalidate, so onDraw always sees 0 ≤ progress ≤ max with max
 * at least 1. The drawing oval is recomputed from the current size and padding on every draw.
 */
package com.mivetia.android.pad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:圆环进度条（跟读题的录音进度）：灰色底环 + 从 12 点方向顺时针的进度弧
 */
public class CustomCircleProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 6 dp converted to pixels, so at density 2.0 it is 12 px; both paints use
        // it, so the arc lies exactly on the background ring.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF8A00"));
    }

    /** 设置进度（0..max），在主线程调用 */
    public void setProgress(int progress) {
        // Clamps into [0, max]: with max 100, setProgress(150) stores 100 and setProgress(-5)
        // stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A max of zero or less becomes 1, which keeps the division in onDraw from dividing by
        // zero; a stored progress above the new max is lowered to it.
        this.max = max > 0 ? max : 1;
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke, because a stroke is centered on the oval's edge and
        // would otherwise be clipped at the padded bounds.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees (12 o'clock); progress 25 of max 100 gives 360f*25/100 = 90
        // degrees, a quarter ring ending at 3 o'clock. The float factor comes first so the result
        // is not cut to a whole number.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
    }
}
