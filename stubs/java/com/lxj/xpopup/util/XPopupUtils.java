// Stand-in for XPopup 1.x (li-xiaojun, com.lxj.xpopup), old XPopup.get(context) API, which Maven Central does not serve: only what this app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** Height of the app window's display in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
