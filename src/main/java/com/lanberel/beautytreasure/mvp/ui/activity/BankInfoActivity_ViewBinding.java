/*
 * Looks up the six views of BankInfoActivity by id into its fields and sends clicks on tv_btn,
 * debounced, to the no-argument onViewClicked. unbind clears the fields, detaches that listener
 * through the kept mTvBtnView, and nulls target so a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BankInfoActivity_ViewBinding<T extends BankInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the listener after target.mTvBtn is cleared.
   */
  private View mTvBtnView;

  public BankInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvPerNo = finder.findRequiredViewAsType(source, R.id.tv_per_no, "field 'mTvPerNo'", TextView.class);
    target.mIvBankNo = finder.findRequiredViewAsType(source, R.id.iv_bank_no, "field 'mIvBankNo'", TextView.class);
    // A missing tv_btn, or one that is not a TextView, fails here with an error naming the field
    // and method.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onViewClicked'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    mTvBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvName = null;
    target.mTvBank = null;
    target.mTvPerNo = null;
    target.mIvBankNo = null;
    target.mTvBtn = null;

    mTvBtnView.setOnClickListener(null);
    mTvBtnView = null;

    this.target = null;
  }
}
