/*
 * Fills the toolbar, tab layout and pager fields of an IntoOrOutBillDetailActivity from source. No
 * click listeners are attached here, because the activity handles the toolbar through its own
 * listener and the tabs through OnTabSelectListener.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class IntoOrOutBillDetailActivity_ViewBinding<T extends IntoOrOutBillDetailActivity> implements Unbinder {
  protected T target;

  public IntoOrOutBillDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with its quoted description if the id is missing or the view is of another
    // type.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mNoViewPager = finder.findRequiredViewAsType(source, R.id.no_view_pager, "field 'mNoViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Blocks a second unbind, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mCommonTabLayout = null;
    target.mNoViewPager = null;

    this.target = null;
  }
}
