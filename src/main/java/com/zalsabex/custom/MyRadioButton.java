/*
 * A RadioButton subclass that only forwards its two constructors, so layouts can declare it by its
 * own class name.
 */
package com.zalsabex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The editor toolbar's one-of-a-group choice (panel tab, heading, alignment, list).
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
