/*
 * Finds the coupons screen's toolbar, amount text, price field and radio group in the source by
 * resource id and assigns them to the activity's fields. unbind nulls them and drops the activity
 * reference, after which the fields stay null.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickCouponsActivity_ViewBinding<T extends QuickCouponsActivity> implements Unbinder {
  protected T target;

  public QuickCouponsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mEtChangePrice = finder.findRequiredViewAsType(source, R.id.et_change_price, "field 'mEtChangePrice'", EditText.class);
    target.mRg = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets this.target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvMoney = null;
    target.mEtChangePrice = null;
    target.mRg = null;

    this.target = null;
  }
}
