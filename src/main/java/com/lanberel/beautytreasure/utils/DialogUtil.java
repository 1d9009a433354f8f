/*
 * Shows a message in an AppCompat alert dialog right away and returns the showing dialog, so
 * callers can still dismiss it.
 */
package com.lanberel.beautytreasure.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * A message dialog with one button that closes it.
 */
public class DialogUtil {

    public static AlertDialog show(Context context, String msg) {
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
