/*
 * Assigns CostDetailActivity's four view fields from the given source and clears them again in
 * unbind. The constructor does every lookup at once. The target it keeps is what unbind uses and
 * then nulls, so unbind can run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class CostDetailActivity_ViewBinding<T extends com.lanberel.beautytreasure.mvp.ui.activity.CostDetailActivity> implements Unbinder {
  protected T target;

  public CostDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Looks the id up in source and casts the view to the given class. The quoted text names the
    // field in the error Butter Knife raises if the view is absent.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    this.target = null;
  }
}
