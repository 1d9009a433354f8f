/*
 * Fills the record fragment's tab layout and pager fields by id from a source view, failing at
 * bind time if either id is missing, and sets them back to null on unbind. No listeners are
 * attached here, and a second unbind throws because target is already cleared.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class InventoryRecordFragment_ViewBinding<T extends InventoryRecordFragment> implements Unbinder {
  protected T target;

  public InventoryRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager_activity, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCTab = null;
    target.mViewpager = null;

    this.target = null;
  }
}
