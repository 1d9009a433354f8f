/*
 * Assigns the toolbar, the tab layout and the non-swiping ViewPager to the activity's fields by id
 * and checked type, and unbind nulls them again, only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class CommodityManagementActivity_ViewBinding<T extends CommodityManagementActivity> implements Unbinder {
  protected T target;

  public CommodityManagementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager_activity, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mCTab = null;
    target.mViewpager = null;

    this.target = null;
  }
}
