/*
 * Draws mPasswordCount equal boxes across the width and puts a dot in each of the first mLength
 * boxes. Callers push the typed length through setPassword() or clearPassword(), and each call
 * redraws.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of boxes, one a digit of a password, with a dot in each box already typed.
 */
public class PasswordView extends View {

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPasswordCount = 6;
    private int mLength = 0;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.parseColor("#cccccc"));
        mBoxPaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setPasswordCount(int count) {
        mPasswordCount = count;
        invalidate();
    }

    public int getPasswordCount() {
        return mPasswordCount;
    }

    /** Shows as many dots as the password has characters. */
    public void setPassword(StringBuffer password) {
        // Only the length is kept, not the characters; a 9-character buffer with 6 boxes shows 6
        // dots.
        mLength = Math.min(password.length(), mPasswordCount);
        invalidate();
    }

    public void clearPassword() {
        mLength = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Box width is the view width divided by the box count: 600 pixels and 6 boxes give
        // 100-pixel boxes.
        float box = (float) getWidth() / mPasswordCount;
        for (int i = 0; i < mPasswordCount; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), mBoxPaint);
            if (i < mLength) {
                // Each dot is centred in its box, with a radius of an eighth of the box's shorter
                // side. With boxes 100 wide and 80 high, dot i sits at x = 100i + 50 with radius
                // 10.
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, mDotPaint);
            }
        }
    }
}
