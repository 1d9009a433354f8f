/*
 * Limits an EditText to money amounts: the InputFilter callback builds the text an edit would
 * produce through the public filter and keeps or drops the typed characters by its result.
 */
package com.lanberel.beautytreasure.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals, no leading zeros, up to a maximum.
 */
public class CashierInputFilter implements InputFilter {

    private static final int POINTER_LENGTH = 2;

    private final int mMaxValue;

    public CashierInputFilter() {
        this(Integer.MAX_VALUE);
    }

    public CashierInputFilter(int maxValue) {
        mMaxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dest.length() == dend - dstart && start == end) {
            return null; // the whole text is deleted
        }
        // null keeps what was typed; "" drops it
        return filter(source.subSequence(start, end), dest.toString(), dstart, dend).isEmpty() ? "" : null;
    }

    /**
     * The text that results from putting source in place of dest[dstart, dend), or "" when the
     * result is no amount this filter allows (the text is then left as it was).
     */
    public String filter(CharSequence source, String dest, int dstart, int dend) {
        // Example: "12.3" with "4" typed at the end becomes "12.34" and passes; another "5" makes
        // "12.345" and fails.
        String result = dest.substring(0, dstart) + source + dest.substring(dend);
        if (result.isEmpty()) {
            return result;
        }
        // Also refuses "01" and "."; "12." passes, so a point can be typed before its decimals.
        if (!result.matches("^(0|[1-9]\\d*)(\\.\\d{0," + POINTER_LENGTH + "})?$")) {
            return "";
        }
        // With a maximum of 100, "100" passes and "100.5" is refused.
        if (Double.parseDouble(result) > mMaxValue) {
            return "";
        }
        return result;
    }
}
