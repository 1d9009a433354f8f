// Stand-in for SmartTable 2.x (huangyanbin, com.bin.david.form), which Maven Central does not serve: only what this app calls.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class FontStyle {
    private final int textSizePx;
    private final int textColor;
    private Paint.Align align = Paint.Align.CENTER;

    /** sp is the text size in sp. */
    public FontStyle(Context context, int sp, int textColor) {
        this.textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
        this.textColor = textColor;
    }

    public FontStyle setAlign(Paint.Align align) {
        this.align = align;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        paint.setTextAlign(align);
        paint.setStyle(Paint.Style.FILL);
    }

    public Paint.Align getAlign() {
        return align;
    }
}
