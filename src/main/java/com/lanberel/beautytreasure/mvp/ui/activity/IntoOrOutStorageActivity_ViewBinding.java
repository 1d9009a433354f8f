/*
 * Fills IntoOrOutStorageActivity's four view fields by id from source, and unbind clears them
 * again. Each lookup is required and type-checked through Finder, so a missing id or a wrong view
 * class fails at bind time, and the quoted string names the field in that failure.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntoOrOutStorageActivity_ViewBinding<T extends IntoOrOutStorageActivity> implements Unbinder {
  protected T target;

  public IntoOrOutStorageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    // Dropping the target reference lets the activity be collected and marks these bindings as
    // cleared.
    this.target = null;
  }
}
