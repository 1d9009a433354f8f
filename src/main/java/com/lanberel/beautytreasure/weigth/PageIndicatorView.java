/*
 * Shows one dot per page and marks the current one. setPageCount rebuilds the dots with the
 * unselected drawable and then marks the first. setSelectedPage restyles every dot, so only the
 * dot at the given index has the selected drawable and the wider width. Sizes are given in dp and
 * converted to pixels once in setup. setPageCount must run before setSelectedPage, because
 * dotViews is null until then.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 页码指示控件
 */
public class PageIndicatorView extends LinearLayout {

    private Context context = null;
    private int baseSize = 12;
    private int selectedWidth = 12;//选中时的宽度(dp)
    private int dotWidth = 4;//圆点宽度(dp)
    private int dotHeight = 3;//圆点高度(dp)
    private int dotMargin = 4;//圆点边距(dp)
    private List<View> dotViews = null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup(context);
    }

    private void setup(Context context) {
        this.context = context;

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);//默认水平布局

        //根据屏幕密度确定实际长度
        baseSize = SystemUtil.dp2px(context, baseSize);
        selectedWidth = SystemUtil.dp2px(context, selectedWidth);
        dotWidth = SystemUtil.dp2px(context, dotWidth);
        dotHeight = SystemUtil.dp2px(context, dotHeight);
        dotMargin = SystemUtil.dp2px(context, dotMargin);
    }

    /**
     * 设置页面数量
     */
    public void setPageCount(int count) {
        // Later calls remove the old dots, so repeated calls replace the dots instead of adding
        // more.
        if (dotViews == null) {
            dotViews = new ArrayList<View>();
        } else {
            dotViews.clear();
            removeAllViews();
        }

        // A count of 0 or less adds no dots, and nothing is marked as selected.
        for (int i = 0; i < count; i++) {
            // Each dot is dotWidth by dotHeight with an equal margin on all four sides.
            LinearLayout.LayoutParams params = new LayoutParams(dotWidth, dotHeight);
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            View view = new View(context);
            view.setBackgroundResource(R.drawable.presence_invisible);
            addView(view, params);
            dotViews.add(view);
        }

        //让第一个点处于选中状态
        if (dotViews.size() > 0) {
            View view = dotViews.get(0);
            view.setBackgroundResource(R.drawable.presence_online);

            // Reuses the params given to addView and widens only the first dot.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = selectedWidth;
            view.setLayoutParams(params);
        }
    }

    /**
     * 设置选中的页码
     */
    public void setSelectedPage(int currentPage) {
        for (int i = 0; i < dotViews.size(); i++) {
            View view = dotViews.get(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // An index outside 0..size-1 matches no dot, so every dot shows as unselected.
            if (i == currentPage) {
                view.setBackgroundResource(R.drawable.presence_online);
                params.width = selectedWidth;
                view.setLayoutParams(params);
            } else {
                view.setBackgroundResource(R.drawable.presence_invisible);
                params.width = dotWidth;
                view.setLayoutParams(params);
            }
        }
    }


}
