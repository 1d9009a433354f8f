/*
 * Keeps the tabs in a list whose index is each tab's position and sends every tab tap into
 * setCurrentItem(), which moves the selected state and reports the change. mCurrentPosition starts
 * at 0, so the first tab counts as current before any tap.
 */
package com.lanberel.beautytreasure.weigth.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar of tabs at the foot of a screen: one TabItemView a tab, the first one selected.
 */
public class BottomBar extends LinearLayout {

    private final List<TabItemView> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final TabItemView tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(tab.getTabPosition());
            }
        });
        // Positions follow the order of the addItem calls: the first tab gets 0, the next gets 1.
        tab.setTabPosition(mTabs.size());
        // Zero width with weight 1 gives every tab an equal share of the bar.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        addView(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Selects the tab at position and tells the listener, as a tap on it does. */
    public void setCurrentItem(int position) {
        // Tapping the current tab reports only a reselect and changes nothing.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            // onTabSelected runs before onTabUnselected: going from 0 to 2 calls onTabSelected(2,
            // 0), then onTabUnselected(0).
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
