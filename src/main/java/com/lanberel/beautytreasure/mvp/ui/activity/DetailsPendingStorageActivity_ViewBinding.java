/*
 * Assigns the activity's four annotated view fields from the given source and clears them again on
 * unbind. Each lookup is "required", so a missing id or a wrong view type fails during binding
 * instead of leaving a null field. The binding keeps its target until unbind, and after that any
 * further unbind call is rejected.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailsPendingStorageActivity_ViewBinding<T extends DetailsPendingStorageActivity> implements Unbinder {
  protected T target;

  public DetailsPendingStorageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field so that a failed lookup reports which field could not be bound.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the target is nulled at the end, so a repeat call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mBtnNext = null;

    this.target = null;
  }
}
