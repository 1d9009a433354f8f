/*
 * Finds the pager and the tab strip in the source by id and stores them in the fragment's fields.
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind nulls both
 * fields and drops the target.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class BulkOrderFragment_ViewBinding<T extends BulkOrderFragment> implements Unbinder {
  protected T target;

  public BulkOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewpagerBulk = finder.findRequiredViewAsType(source, R.id.viewpager_bulk, "field 'mViewpagerBulk'", NoScrollViewPager.class);
    target.mCBulkTab = finder.findRequiredViewAsType(source, R.id.c_bulk_tab, "field 'mCBulkTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpagerBulk = null;
    target.mCBulkTab = null;

    this.target = null;
  }
}
