// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), which Maven Central does not serve: only what this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/** A row of tabs built from CustomTabEntity titles and icons; a click selects a tab and tells the listener. */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip mTabs;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new TabStrip(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A null list throws NullPointerException and an empty one gives no tabs, where FlycoTabLayout
     * throws IllegalStateException for both.
     */
    public void setTabData(final ArrayList<CustomTabEntity> tabEntitys) {
        String[] titles = new String[tabEntitys.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabEntitys.get(i).getTabTitle();
        }
        mTabs.setTitles(titles, new TabStrip.IconSource() {
            @Override
            public int icon(int position, boolean selected) {
                CustomTabEntity entity = tabEntitys.get(position);
                return selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            }
        });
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

    /** Width of each tab in dp; by default the tabs share the width equally. */
    public void setTabWidth(float tabWidth) {
        mTabs.setTabWidth(tabWidth);
    }
}
