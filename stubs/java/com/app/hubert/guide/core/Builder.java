// Stand-in for NewbieGuide 2.x (huburt, com.app.hubert.guide), which Maven Central does not serve: only what this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects guide pages and shows them one after another over the activity's content. Each page's
 * layout fills the screen; a click on one of its ids, or anywhere when the page is everywhere
 * cancelable, shows the next page. The guide is shown each time (the label is not remembered).
 */
public class Builder {

    private final Activity activity;
    private final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The label is dropped, so nothing marks the guide as shown; the real builder records it and
     * skips the guide next time unless alwaysShow is true.
     */
    public Builder setLabel(String label) {
        return this;
    }

    public Builder alwaysShow(boolean b) {
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public void show() {
        showPage(0);
    }

    private void showPage(final int index) {
        if (index >= guidePages.size()) {
            return;
        }
        GuidePage page = guidePages.get(index);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View overlay = LayoutInflater.from(activity).inflate(page.getLayoutResId(), content, false);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(overlay);
                showPage(index + 1);
            }
        };
        overlay.setClickable(true);
        if (page.isEverywhereCancelable()) {
            overlay.setOnClickListener(next);
        }
        for (int id : page.getClickToDismissIds()) {
            View view = overlay.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
