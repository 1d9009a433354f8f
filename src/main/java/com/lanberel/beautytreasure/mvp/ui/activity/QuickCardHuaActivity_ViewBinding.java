/*
 * Looks up the card screen's views by id into the activity's fields and sends clicks on the
 * select-client view to its handler. The constructor finds all views at once and fails if any
 * required view is missing. unbind() nulls those fields, detaches the one listener and drops the
 * target, so it may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickCardHuaActivity_ViewBinding<T extends QuickCardHuaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener from this view.
   */
  private View mTvSelClientView;

  public QuickCardHuaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mIvCustomerCircle = finder.findRequiredViewAsType(source, R.id.iv_customer_circle, "field 'mIvCustomerCircle'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvClientPhone = finder.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'mTvClientPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_sel_client, "field 'mTvSelClient' and method 'onViewClicked'");
    target.mTvSelClient = finder.castView(view, R.id.tv_sel_client, "field 'mTvSelClient'", TextView.class);
    mTvSelClientView = view;
    // Debounced by Butter Knife so a burst of taps starts the selection screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the quick-add binding, this handler takes no view, since only one view is bound
        // to it.
        target.onViewClicked();
      }
    });
    target.mTvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvBtnNext = finder.findRequiredViewAsType(source, R.id.tv_btn_next, "field 'mTvBtnNext'", TextView.class);
    target.mTvCountTitle = finder.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTvCountTitle'", TextView.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mIvCustomerCircle = null;
    target.mTvName = null;
    target.mTvClientPhone = null;
    target.mTvSelClient = null;
    target.mTvCount = null;
    target.mTvBtnNext = null;
    target.mTvCountTitle = null;
    target.mRecyView = null;

    // Detaching the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity reachable.
    mTvSelClientView.setOnClickListener(null);
    mTvSelClientView = null;

    this.target = null;
  }
}
