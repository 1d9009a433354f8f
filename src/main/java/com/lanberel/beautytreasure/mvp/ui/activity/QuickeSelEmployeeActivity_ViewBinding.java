/*
 * Looks up the toolbar, recycler view and refresh layout by id in the source and stores them in
 * the activity's fields; a missing view or one of the wrong type fails with the given field
 * description. unbind nulls those fields and its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickeSelEmployeeActivity_ViewBinding<T extends QuickeSelEmployeeActivity> implements Unbinder {
  protected T target;

  public QuickeSelEmployeeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
