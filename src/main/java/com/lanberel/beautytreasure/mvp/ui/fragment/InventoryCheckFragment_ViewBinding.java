/*
 * Looks up the list, refresh layout and state view of an InventoryCheckFragment by id in the
 * source and stores them in its fields. unbind later sets those fields back to null so the
 * fragment no longer points at the views.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryCheckFragment_ViewBinding<T extends InventoryCheckFragment> implements Unbinder {
  protected T target;

  public InventoryCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType fail with a message
    // naming the quoted field.
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared after the first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    this.target = null;
  }
}
