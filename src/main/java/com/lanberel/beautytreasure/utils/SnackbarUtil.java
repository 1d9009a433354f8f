/*
 * Shows a Snackbar on the given view with the string used as literal text, long-lasting through
 * show and brief through showShort.
 */
package com.lanberel.beautytreasure.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * description: SnackbarUtil
 */

public class SnackbarUtil {


    public static void show(View view, String messageResId) {

        Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG)
                .show();
    }


    public static void showShort(View view, String messageResId) {
        Snackbar.make(view, messageResId, Snackbar.LENGTH_SHORT)
                .show();
    }

}
