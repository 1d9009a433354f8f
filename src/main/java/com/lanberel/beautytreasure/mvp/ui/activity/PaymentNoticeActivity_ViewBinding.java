/*
 * Fills PaymentNoticeActivity's twelve view fields from the layout and clears them again. The
 * constructor looks up each id, checks the view's type and stores it on the target. No click
 * listeners are set here, because the activity attaches the toolbar listener itself. unbind sets
 * each field to null and then the target, so a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PaymentNoticeActivity_ViewBinding<T extends PaymentNoticeActivity> implements Unbinder {
  protected T target;

  public PaymentNoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the message.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mCivPhoto = finder.findRequiredViewAsType(source, R.id.civ_photo, "field 'mCivPhoto'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvPayState = finder.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mTvPayChannel = finder.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'mTvPayChannel'", TextView.class);
    target.mTvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvJyCode = finder.findRequiredViewAsType(source, R.id.tv_jy_code, "field 'mTvJyCode'", TextView.class);
    target.mTvPayNum = finder.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
    target.mRlPayment = finder.findRequiredViewAsType(source, R.id.rl_payment, "field 'mRlPayment'", RelativeLayout.class);
    target.mTvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mCivPhoto = null;
    target.mTvName = null;
    target.mTvPayMoney = null;
    target.mTvPayState = null;
    target.mTvPayChannel = null;
    target.mTvPayType = null;
    target.mTvPayTime = null;
    target.mTvJyCode = null;
    target.mTvPayNum = null;
    target.mRlPayment = null;
    target.mTvBirthday = null;

    // Clearing the target last marks this binding as used, which is what the check at the top of
    // unbind tests.
    this.target = null;
  }
}
