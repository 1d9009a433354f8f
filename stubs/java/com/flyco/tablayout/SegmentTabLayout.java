// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), which Maven Central does not serve: only what this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** A segmented row of text tabs; a click selects a tab and tells the listener. */
public class SegmentTabLayout extends FrameLayout {

    private final TabStrip mTabs;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new TabStrip(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Null titles throw NullPointerException and an empty array gives no tabs, where
     * FlycoTabLayout throws IllegalStateException for both.
     */
    public void setTabData(String[] titles) {
        mTabs.setTitles(titles, null);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mTabs.setOnTabSelectListener(listener);
    }

    public void setCurrentTab(int currentTab) {
        mTabs.setCurrentTab(currentTab);
    }

    public int getCurrentTab() {
        return mTabs.getCurrentTab();
    }
}
