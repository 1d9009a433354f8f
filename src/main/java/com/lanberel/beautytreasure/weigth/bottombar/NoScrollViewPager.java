/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true, both touch hooks
 * return false, so the pager neither intercepts nor consumes touches. The one-argument
 * setCurrentItem always changes page without animation.
 */
package com.lanberel.beautytreasure.weigth.bottombar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ev.getAction();
        // Returning false leaves the gesture to child views and parents, and the pager stays on
        // its current page.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {

        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
    // item参数 表示 设置成第几个页面
    @Override
    public void setCurrentItem(int item) {
        // Always jumps straight to the page. Callers who want a smooth scroll must use the
        // two-argument overload.
        super .setCurrentItem(item, false);
    }
}
