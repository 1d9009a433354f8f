/*
 * Fills an IntoOrOutBillFragment's list, refresh layout and state view fields by looking up their
 * ids in the given source, and sets them back to null on unbind so the fragment stops holding
 * those views.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntoOrOutBillFragment_ViewBinding<T extends IntoOrOutBillFragment> implements Unbinder {
  protected T target;

  public IntoOrOutBillFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType raises an error that names the quoted field when the id is absent or
    // the view has another type, so a layout change surfaces here.
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second unbind on the same binding
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    this.target = null;
  }
}
