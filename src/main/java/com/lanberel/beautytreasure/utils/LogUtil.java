/*
 * Thin wrappers over the orhanobut Logger that write only while isDebug is true; isDebug starts
 * false, so nothing is logged until the app sets it.
 */
package com.lanberel.beautytreasure.utils;

import com.orhanobut.logger.Logger;

/**
 * description:日志工具类
 */
public class LogUtil {

    private static final String TAG = "mmtc";
    public static boolean isDebug;

    public static void e(String tag, Object text) {
        if (isDebug) {
            Logger.e(tag, text);
        }
    }

    /**
     * Untagged error and warning calls fall back to the shared tag.
     */
    public static void e(Object text) {
        e(TAG, text);
    }

    public static void w(String tag, Object text) {
        if (isDebug) {
            Logger.w(tag, text);
        }
    }

    public static void w(Object text) {
        w(TAG, text);
    }

    public static void d(String text) {
        if (isDebug) {
            // The cast selects Logger's Object overload of d.
            Logger.d((Object) text);
        }
    }

    public static void i(String text) {
        if (isDebug) {
            Logger.i(text);
        }
    }

}
