/*
 * Gives a text view a rounded-rectangle background whose fill colour can be changed after
 * creation, with white, centred text.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A short label in white text on a rounded, coloured background.
 */
public class RoundLabelTextView extends AppCompatTextView {

    /**
     * Kept as a field because it is the view's background, so setBackGroundColor() recolours the
     * label in place.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public RoundLabelTextView(Context context) {
        this(context, null);
    }

    public RoundLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A corner radius of 4 dp, converted to pixels.
        mBackground.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setContentText(String text) {
        setText(text);
    }

    public void setBackGroundColor(int color) {
        mBackground.setColor(color);
    }
}
