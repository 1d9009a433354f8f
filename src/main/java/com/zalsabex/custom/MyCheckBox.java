/*
 * A CheckBox subclass that only forwards its two constructors, so layouts can declare it by its
 * own class name.
 */
package com.zalsabex.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The editor toolbar's toggle (bold, italic, underline).
 */
public class MyCheckBox extends CheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
