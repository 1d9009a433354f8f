/*
 * Copies three required views from the layout source into a commodity list fragment's fields, then
 * clears them on unbind. Each binding is meant to be unbound once: unbind nulls target at the end,
 * so a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityItemFragment_ViewBinding<T extends CommodityItemFragment> implements Unbinder {
  protected T target;

  public CommodityItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has another type. The quoted field name
    // is used in that error message.
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here stops a second unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    this.target = null;
  }
}
