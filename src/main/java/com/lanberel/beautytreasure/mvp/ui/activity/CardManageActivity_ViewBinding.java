/*
 * Fills the activity's view fields from its layout and wires the shelves text view to
 * onViewClicked through a debouncing click listener. unbind clears every field and that click
 * listener, and may run only once, since a second call throws IllegalStateException.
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

public class CardManageActivity_ViewBinding<T extends CardManageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewTvCardManageShelves;

  public CardManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field, and the method where one is bound,
    // for the error raised when a view is missing or of the wrong type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    view = finder.findRequiredView(source, R.id.tv_card_manage_shelves, "field 'mTvCardManageShelves' and method 'onViewClicked'");
    target.mTvCardManageShelves = finder.castView(view, R.id.tv_card_manage_shelves, "field 'mTvCardManageShelves'", TextView.class);
    viewTvCardManageShelves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mToolbar = null;
    target.mTvCardManageShelves = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;

    viewTvCardManageShelves.setOnClickListener(null);
    viewTvCardManageShelves = null;

    this.target = null;
  }
}
