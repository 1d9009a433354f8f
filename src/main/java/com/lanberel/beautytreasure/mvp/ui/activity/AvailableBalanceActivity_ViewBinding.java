/*
 * Connects AvailableBalanceActivity to its layout: the constructor looks up each required view by
 * id and stores it in the activity's matching field, and wires four views to the activity's
 * onViewClicked. Each click-bound view is also kept in a private field of this object so unbind
 * can detach its listener after the activity's fields are cleared. unbind reverses everything and
 * may run only once; the binding holds the activity until then.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AvailableBalanceActivity_ViewBinding<T extends AvailableBalanceActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Private references to the click-bound views, kept so their listeners can be removed in unbind.
   */
  private View mTvTouchBalanceView;

  private View mTvWithdrawDepositView;

  private View mIvNullView;

  private View mLlCashNameView;

  public AvailableBalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error built from the description string when the id is
    // absent from the layout or the view is not of the given class.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvWithdrawMoney = finder.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    // For clickable views the lookup and cast are split so the same View can be stored, cast into
    // the field and given a listener; the description names both field and method for the error
    // text.
    view = finder.findRequiredView(source, R.id.tv_touch_balance, "field 'mTvTouchBalance' and method 'onViewClicked'");
    target.mTvTouchBalance = finder.castView(view, R.id.tv_touch_balance, "field 'mTvTouchBalance'", TextView.class);
    mTvTouchBalanceView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once; the tapped view is passed so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'mTvWithdrawDeposit' and method 'onViewClicked'");
    target.mTvWithdrawDeposit = finder.castView(view, R.id.tv_withdraw_deposit, "field 'mTvWithdrawDeposit'", TextView.class);
    mTvWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    mIvNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    target.mViewMain = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mViewMain'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvWithdrawItemName = finder.findRequiredViewAsType(source, R.id.tv_withdraw_item_name, "field 'mTvWithdrawItemName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_cash_name, "field 'mLlCashName' and method 'onViewClicked'");
    target.mLlCashName = finder.castView(view, R.id.ll_cash_name, "field 'mLlCashName'", RelativeLayout.class);
    mLlCashNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvWithdrawMoney = null;
    target.mTvTouchBalance = null;
    target.mTvWithdrawDeposit = null;
    target.mAppBar = null;
    target.mIvNull = null;
    target.mRlNull = null;
    target.mViewMain = null;
    target.mSmartRefreshLayout = null;
    target.mTvWithdrawItemName = null;
    target.mLlCashName = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    mTvTouchBalanceView.setOnClickListener(null);
    mTvTouchBalanceView = null;
    mTvWithdrawDepositView.setOnClickListener(null);
    mTvWithdrawDepositView = null;
    mIvNullView.setOnClickListener(null);
    mIvNullView = null;
    mLlCashNameView.setOnClickListener(null);
    mLlCashNameView = null;

    this.target = null;
  }
}
