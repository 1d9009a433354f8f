/*
 * Assigns the goods page's tab strip, RecyclerView and refresh layout from their view ids on
 * construction, and unbind sets those fields back to null. findRequiredViewAsType fails when a
 * view is missing or has another type.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickOrderRightGoodsFragment_ViewBinding<T extends QuickOrderRightGoodsFragment> implements Unbinder {
  protected T target;

  public QuickOrderRightGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCTab = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
