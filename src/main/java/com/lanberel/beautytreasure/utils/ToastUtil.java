/*
 * Shows toasts on the application context, so they need no activity; callers must be on a thread
 * with a Looper, such as the main thread.
 */
package com.lanberel.beautytreasure.utils;

import android.widget.Toast;

import com.lanberel.beautytreasure.app.App;

/**
 * Toasts on the application context.
 */
public class ToastUtil {

    public static void shortShow(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is used as given.
     */
    public static void shortShow(String msg, int duration) {
        show(msg, duration);
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void show(String msg, int duration) {
        Toast.makeText(App.getInstance(), msg, duration).show();
    }
}
