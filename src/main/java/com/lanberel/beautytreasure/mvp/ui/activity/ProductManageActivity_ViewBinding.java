/*
 * Fills the toolbar, pager and tab-strip fields of a ProductManageActivity from the view source,
 * using required lookups that fail if an id is missing or has the wrong type. No click listeners
 * are set here, so unbind has only the three fields and the target to clear.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.MyTabLayout;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class ProductManageActivity_ViewBinding<T extends ProductManageActivity> implements Unbinder {
  protected T target;

  public ProductManageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager_object, "field 'mViewPager'", NoScrollViewPager.class);
    target.mMyTab = finder.findRequiredViewAsType(source, R.id.my_tab, "field 'mMyTab'", MyTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears target at its end, so calling it a second time reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mViewPager = null;
    target.mMyTab = null;

    this.target = null;
  }
}
