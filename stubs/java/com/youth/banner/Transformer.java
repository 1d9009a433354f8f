// Stand-in for Banner 1.4 (youth5201314, com.youth.banner), which Maven Central does not serve: only what this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

/** Page animations for Banner.setBannerAnimation. */
public class Transformer {
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
