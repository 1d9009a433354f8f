// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), which Maven Central does not serve: only what this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** The row of tab TextViews shared by CommonTabLayout and SegmentTabLayout (not part of the library's API). */
class TabStrip extends LinearLayout {

    interface IconSource {
        int icon(int position, boolean selected);
    }

    private int mCurrentTab;
    private float mTabWidthDp;
    private IconSource mIcons;
    private OnTabSelectListener mListener;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void setTitles(String[] titles, IconSource icons) {
        mIcons = icons;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            addView(tab, tabParams());
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    private LayoutParams tabParams() {
        if (mTabWidthDp > 0) {
            int width = (int) (mTabWidthDp * getResources().getDisplayMetrics().density + 0.5f);
            return new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    }

    void setTabWidth(float tabWidthDp) {
        mTabWidthDp = tabWidthDp;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(tabParams());
        }
    }

    void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Marks the tab as current without calling the listener. */
    void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Selection only sets the selected state, bold text and icons. No indicator, underline or
     * divider is drawn, unlike FlycoTabLayout's tab layouts.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int icon = mIcons == null ? 0 : mIcons.icon(i, selected);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
