/*
 * Assigns the list screen's five views to the activity's fields by id, failing with the quoted
 * description if one is missing or of another type. It gives the placeholder image a debouncing
 * click listener that calls the activity's onViewClicked. unbind nulls the fields, removes that
 * listener and clears target, so calling it twice throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouchBalanceListActivity_ViewBinding<T extends TouchBalanceListActivity> implements Unbinder {
  protected T target;

  /**
   * This reference is kept only so unbind can remove the click listener.
   */
  private View ivNullView;

  public TouchBalanceListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookup and cast are two steps because the same view fills the field and receives the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    ivNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvNull = null;
    target.mRlNull = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mTb = null;

    // Detaching the listener drops its reference to the activity.
    ivNullView.setOnClickListener(null);
    ivNullView = null;

    this.target = null;
  }
}
