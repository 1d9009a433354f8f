/*
 * Restricts an EditText to a one-digit discount with an optional single decimal by checking the
 * text each edit would produce.
 */
package com.lanberel.beautytreasure.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Discount input (折): from 0 up to 9.9, with at most one decimal.
 */
public class CashierInputZheFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Accepts "8", "8." and "8.5" but not "85" or "8.55"; returning "" drops the typed
        // characters.
        if (result.isEmpty() || result.matches("^\\d(\\.\\d?)?$")) {
            return null;
        }
        return "";
    }
}
