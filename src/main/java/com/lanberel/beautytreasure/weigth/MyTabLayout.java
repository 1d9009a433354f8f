/*
 * Builds a horizontal row of weighted tabs from a title array. Each tab is inflated with a title
 * and an indicator, and both are stored by tab index in two SparseArrays. Clicking a tab recolours
 * every title, shows only that tab's indicator, then notifies the listener. textSize and
 * selectedColor are read only while tabs are built, so they must be set before setData. The styled
 * attribute at index 0 turns on divider views between tabs.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;

public class MyTabLayout extends LinearLayout {

	private String[] tabTitles;
	private TabSelectListener tabSelectListener;
	private boolean showDivider = false;//默认没有分割线
	private Context context;
	private SparseArray<View> titleViews;
	private SparseArray<View> indicatorViews;
	private float textSize = 0;
	private int selectedColor = 0;
	
	public MyTabLayout(Context context) {
		this(context, null);
	}


	public MyTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public MyTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// Assigns the inflater field, which is declared further down; buildTabs depends on it.
		inflater = LayoutInflater.from(context);
		titleViews = new SparseArray<>();
		indicatorViews = new SparseArray<>();
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Index 0 of this styleable is read as the divider flag, which defaults to false.
		TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.MyTabLayoutAttrs);
		showDivider = a.getBoolean(0, false);

	}


	public void setTabSelectListener(TabSelectListener listener) {
		this.tabSelectListener = listener;
	}

	public void setData(String[] tabTitles) {
		this.tabTitles = tabTitles;
		buildTabs();
	}


    private LayoutInflater inflater;


	private void buildTabs() {
		if (tabTitles == null || tabTitles.length == 0) return;

		for (int i = 0; i < tabTitles.length; i++) {
			// Final copy of the loop index, captured by the tab's click listener.
			final int position = i;
			View tabView = inflater.inflate(R.layout.view_my_tab_layout_item, this, false);
			// Zero width plus a weight splits the row by weight; titles longer than 3 characters
			// get 1.1. For example, three tabs with one long title give it 1.1/3.1 of the width.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
			if (tabTitles[i].length()>3) {
				layoutParams.weight =1.1f;
			}else{
				layoutParams.weight =1.0f;
			}
			tabView.setLayoutParams(layoutParams);

			final TextView title = (TextView) tabView.findViewById(R.id.tv_tab_text);
            if(this.textSize!=0){
                title.setTextSize(this.textSize);
            }
			final TextView indicator = (TextView) tabView.findViewById(R.id.tv_indicator);
			// Tab 0 starts selected; the other tabs keep the indicator visibility and title colour
			// set in the item layout.
			if (i == 0) {
				indicator.setVisibility(VISIBLE);
                if(this.selectedColor!=0){
                    title.setTextColor(this.selectedColor);
                }else {
                    title.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }
			}
			title.setText(tabTitles[i]);
			addView(tabView);

			// Dividers go between tabs only, so n tabs get n-1 dividers, and child positions no
			// longer match tab indices; this is why views are looked up through the SparseArrays.
			if (showDivider && i != tabTitles.length - 1) {
				View hView = inflater.inflate(R.layout.view_h_line, this, false);
				addView(hView);
			}

			tabView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setTabTitleColor(position);
					if (tabSelectListener != null) {
						tabSelectListener.onTabSelect(position);
					}
				}
			});

			titleViews.put(i, title);
			indicatorViews.put(i, indicator);
		}

	}

	private void setTabTitleColor(int selectedIndex) {
		if (titleViews == null || titleViews.size() == 0) {
			return;
		}
		// Keys were put as 0..n-1 in buildTabs, so get(i) returns the views of tab i.
		for (int i = 0; i < titleViews.size(); i++) {
			TextView title = (TextView) titleViews.get(i);
			TextView indicator = (TextView) indicatorViews.get(i);
            if(this.selectedColor!=0){
                // A selectedColor of 0 counts as unset, and the primary dark colour is used for
                // the selected title instead.
                int color = selectedIndex != i?context.getResources().getColor(R.color.text_color_grey):this.selectedColor;
                title.setTextColor(color);
            }
            else{
                title.setTextColor(selectedIndex == i
                        ? context.getResources().getColor(R.color.colorPrimaryDark)
                        : context.getResources().getColor(R.color.text_color_grey));
            }
			indicator.setVisibility(selectedIndex == i ? VISIBLE : GONE);
		}
	}

	/**
	 * Selecting from code restyles the tabs and fires the listener, just as a click does.
	 */
	public void setTabSelect(int index) {
		setTabTitleColor(index);
		if (tabSelectListener != null) {
			tabSelectListener.onTabSelect(index);
		}
	}
	/**
	 * TextView.setTextSize treats this value as sp; it affects only tabs built afterwards.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	public void setSelectedColor(int color) {
		// Takes a colour resource id and stores the resolved colour; a resolved value of 0 would
		// count as unset.
		this.selectedColor = context.getResources().getColor(color);
	}
	public	interface TabSelectListener {
		void onTabSelect(int position);
	}

}
