/*
 * Fills the toolbar, RecyclerView, refresh layout and state view fields of a JPAlertsActivity from
 * its view source, and nulls them again on unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JPAlertsActivity_ViewBinding<T extends JPAlertsActivity> implements Unbinder {
  protected T target;

  public JPAlertsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field text if the id is missing or the view has another
    // type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  /**
   * unbind can run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    this.target = null;
  }
}
