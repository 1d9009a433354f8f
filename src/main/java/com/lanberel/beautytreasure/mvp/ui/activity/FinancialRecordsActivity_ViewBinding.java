/*
 * Butter Knife binding that fills FinancialRecordsActivity's toolbar, list, refresh layout and
 * state view fields from the source by id, and sets them back to null on unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinancialRecordsActivity_ViewBinding<T extends FinancialRecordsActivity> implements Unbinder {
  protected T target;

  public FinancialRecordsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source or the view is not of the
    // given class, so the layout must keep these ids and types.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    // Clearing the target makes a second unbind call reach the exception above.
    this.target = null;
  }
}
