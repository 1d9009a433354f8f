/*
 * Fills ATSeenedActivity's list, refresh layout and toolbar fields by id when bound, and nulls
 * those fields on unbind. No listeners are attached here, and unbind throws if the bindings were
 * already cleared.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ATSeenedActivity_ViewBinding<T extends ATSeenedActivity> implements Unbinder {
  protected T target;

  public ATSeenedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must be present in the layout or binding fails before initEventAndData can use these
    // views.
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mTb = null;

    this.target = null;
  }
}
