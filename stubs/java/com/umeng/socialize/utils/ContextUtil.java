// Stand-in for UMeng Share (com.umeng.socialize.utils.ContextUtil), which Maven Central does not serve:
// the application context the SDK was given, and its package name.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static String getPackageName() {
        return context != null ? context.getPackageName() : null;
    }
}
