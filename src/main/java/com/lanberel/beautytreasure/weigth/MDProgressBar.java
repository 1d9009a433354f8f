/*
 * Draws a 270° arc that turns by redrawing itself about every 16 ms, with each frame moving the
 * start angle on by 10°. Once finishLoading() sets the flag, the next draw shows a closed circle
 * and a tick and schedules no more frames.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc while a password is being checked; finishLoading() stops it and draws a full circle
 * with a tick.
 */
public class MDProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mTick = new Path();
    private float mStartAngle = 0;
    /**
     * Nothing in this class sets it back to false, so the tick stays once it has been shown.
     */
    private boolean mFinished = false;

    public MDProgressBar(Context context) {
        this(context, null);
    }

    public MDProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(Color.parseColor("#0080EC"));
    }

    public void finishLoading() {
        mFinished = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The oval sits inside the top-left square of side min(width, height), inset by the stroke
        // width so the stroke stays within the view.
        mOval.set(stroke, stroke, size - stroke, size - stroke);
        if (mFinished) {
            canvas.drawArc(mOval, 0, 360, false, mPaint);
            mTick.reset();
            // The tick points are fractions of that square, so the tick scales with the view.
            mTick.moveTo(size * 0.28f, size * 0.52f);
            mTick.lineTo(size * 0.45f, size * 0.68f);
            mTick.lineTo(size * 0.74f, size * 0.36f);
            canvas.drawPath(mTick, mPaint);
        } else {
            canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
            mStartAngle = (mStartAngle + 10) % 360;
            // Frames are scheduled only while the view is visible, so a hidden spinner stops
            // posting redraws.
            if (getVisibility() == VISIBLE) {
                postInvalidateDelayed(16);
            }
        }
    }
}
