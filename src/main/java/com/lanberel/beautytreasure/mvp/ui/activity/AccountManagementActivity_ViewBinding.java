/*
 * Binds AccountManagementActivity's list, refresh layout, toolbar and logout text view by id, and
 * sends debounced clicks on the logout text to onViewClicked with no arguments. Only that one view
 * gets a listener, so it alone is kept for unbind, which must run once to clear the fields and
 * detach it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountManagementActivity_ViewBinding<T extends AccountManagementActivity> implements Unbinder {
  protected T target;

  private View tvStoreReturnView;

  public AccountManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    // This one lookup serves both the field and the click method, so its failure message names
    // both.
    view = finder.findRequiredView(source, R.id.tv_store_return, "field 'mTvStoreReturn' and method 'onViewClicked'");
    target.mTvStoreReturn = finder.castView(view, R.id.tv_store_return, "field 'mTvStoreReturn'", TextView.class);
    tvStoreReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mTb = null;
    target.mTvStoreReturn = null;

    // Detaching the listener drops its reference to the activity before the view reference itself
    // is cleared.
    tvStoreReturnView.setOnClickListener(null);
    tvStoreReturnView = null;

    this.target = null;
  }
}
