/*
 * Fills QuickPaymentCashFragment's view fields with views found by id in its layout and routes
 * tv_change clicks to onViewClicked. unbind reverses both.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.MoneyKeyBoardView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickPaymentCashFragment_ViewBinding<T extends QuickPaymentCashFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from tv_change.
   */
  private View view2131297943;

  public QuickPaymentCashFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // tv_change is looked up once and serves both as the field and as the click source.
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'", TextView.class);
    view2131297943 = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMoneyKeyBoardView = finder.findRequiredViewAsType(source, R.id.mkbv, "field 'mMoneyKeyBoardView'", MoneyKeyBoardView.class);
    target.mCircleImage = finder.findRequiredViewAsType(source, R.id.circle_Image, "field 'mCircleImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mEtMoney = null;
    target.mTvChange = null;
    target.mMoneyKeyBoardView = null;
    target.mCircleImage = null;

    // The listener captures target, so removing it stops tv_change from holding the fragment after
    // unbind.
    view2131297943.setOnClickListener(null);
    view2131297943 = null;

    this.target = null;
  }
}
