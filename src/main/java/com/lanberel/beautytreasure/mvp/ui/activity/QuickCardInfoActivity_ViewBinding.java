/*
 * Finds seven views of the card-info screen in the source by resource id, casts each to its
 * declared type and stores it in the matching field of the activity. unbind sets those fields back
 * to null and drops the activity reference, so the binding holds the activity only between
 * construction and unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickCardInfoActivity_ViewBinding<T extends QuickCardInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each quoted field name only feeds the error message the finder raises when a required view is
   * absent or has another type.
   */
  public QuickCardInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mIvCustomerCircle = finder.findRequiredViewAsType(source, R.id.iv_customer_circle, "field 'mIvCustomerCircle'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvClientPhone = finder.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'mTvClientPhone'", TextView.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mTvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvBtnNext = finder.findRequiredViewAsType(source, R.id.tv_btn_next, "field 'mTvBtnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target at the end is what makes a second unbind call fail this check and throw.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mIvCustomerCircle = null;
    target.mTvName = null;
    target.mTvClientPhone = null;
    target.mRecyView = null;
    target.mTvCount = null;
    target.mTvBtnNext = null;

    this.target = null;
  }
}
