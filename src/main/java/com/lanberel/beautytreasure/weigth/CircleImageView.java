/*
 * Clips the image view's drawing to the largest circle that fits its bounds, with the image
 * centre-cropped to fill it.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image shown in a circle, as avatars are.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle is rebuilt only when the size changes; a 100×60 view gets centre (50, 30) and
        // radius 30.
        mClip.reset();
        mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw keeps the bitmap inside the circle.
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
