// Stand-in for NewbieGuide 2.x (huburt, com.app.hubert.guide), which Maven Central does not serve: only what this app calls.
package com.app.hubert.guide.model;

import android.view.View;

/** One page of a guide: the layout shown over the screen and the ids in it that move on. */
public class GuidePage {

    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The view the page points at; the stand-in does not highlight it. */
    public GuidePage addHighLight(View view) {
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
