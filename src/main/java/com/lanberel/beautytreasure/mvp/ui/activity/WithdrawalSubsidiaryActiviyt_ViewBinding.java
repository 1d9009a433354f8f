/*
 * Assigns WithdrawalSubsidiaryActiviyt's eight view fields from its layout by id, and nulls them
 * again on unbind. No click listeners are attached here; the activity registers its own listener
 * for the status row in initEventAndData.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class WithdrawalSubsidiaryActiviyt_ViewBinding<T extends WithdrawalSubsidiaryActiviyt> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed. If an id is missing from the layout or a view has a
   * different class, binding fails at once rather than leaving a null field.
   */
  public WithdrawalSubsidiaryActiviyt_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvWithdrawMoney = finder.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlStatus = finder.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mIvNull = finder.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    target.mViewMain = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mViewMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target marks the binding as spent, so calling unbind a second time throws rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvWithdrawMoney = null;
    target.mTvStatus = null;
    target.mLlStatus = null;
    target.mAppBar = null;
    target.mIvNull = null;
    target.mRlNull = null;
    target.mViewMain = null;

    this.target = null;
  }
}
