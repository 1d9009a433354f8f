// Stand-in for android-zxingLibrary 2.x (yipianfengye, com.uuzuche.lib_zxing), which Maven Central does not serve: only what this app calls.
package com.uuzuche.lib_zxing;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size, filled by init (CaptureFragment calls it before inflating its layout). */
public class DisplayUtil {
    public static int screenWidthPx;
    public static int screenHightPx;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidthPx = dm.widthPixels;
        screenHightPx = dm.heightPixels;
    }
}
