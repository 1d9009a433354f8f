/*
 * Draws a dashed line by tiling the view's long side with rectangles that alternate between the
 * line colour and the gap colour.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line across the view's length (vertical when the view is taller than wide).
 */
public class DashView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mGapColor = Color.TRANSPARENT;
    private int mLineColor = Color.parseColor("#dddddd");

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours of the gaps (0: none) and of the dashes. */
    public void setLineColor(int gapColor, int lineColor) {
        mGapColor = gapColor;
        mLineColor = lineColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A square view counts as horizontal.
        boolean vertical = getHeight() > getWidth();
        int length = vertical ? getHeight() : getWidth();
        int thickness = vertical ? getWidth() : getHeight();
        // Each dash and each gap is three times the thickness, so a 300×2 view gets 6-pixel
        // segments, 50 in all, with the even ones in the line colour. The floor of 1 keeps the
        // step above zero, so the loop still ends for a view of zero thickness.
        int dash = Math.max(thickness, 1) * 3;
        for (int start = 0, i = 0; start < length; start += dash, i++) {
            mPaint.setColor(i % 2 == 0 ? mLineColor : mGapColor);
            // The last segment is cut off at the end of the view.
            int end = Math.min(start + dash, length);
            if (vertical) {
                canvas.drawRect(0, start, getWidth(), end, mPaint);
            } else {
                canvas.drawRect(start, 0, end, getHeight(), mPaint);
            }
        }
    }
}
