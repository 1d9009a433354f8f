// Stand-in for Banner 1.4 (youth5201314, com.youth.banner), which Maven Central does not serve: only what this app calls.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** The plain slide between pages: no extra transformation. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
