// Stand-in for XPopup 1.x (li-xiaojun, com.lxj.xpopup), old XPopup.get(context) API, which Maven Central does not serve: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** A full-width popup hanging under the atView anchor; only the area below the anchor is covered and dimmed. */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams(FrameLayout overlay, View atView) {
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (atView != null) {
            int[] anchor = new int[2];
            atView.getLocationInWindow(anchor);
            View content = atView.getRootView().findViewById(android.R.id.content);
            int[] origin = new int[2];
            if (content != null) {
                content.getLocationInWindow(origin);
            }
            overlayParams.topMargin = anchor[1] - origin[1] + atView.getHeight();
        }
        overlay.setLayoutParams(overlayParams);
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }
}
