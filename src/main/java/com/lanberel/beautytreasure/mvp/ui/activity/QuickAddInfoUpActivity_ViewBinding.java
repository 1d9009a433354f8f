/*
 * Binds the quick-add screen's views to its activity's fields and routes clicks on four of those
 * views to one handler. The constructor looks up every view by resource id in one pass, failing if
 * any is missing or of the wrong type. It stores the four clickable views so that unbind() can
 * later detach their listeners. unbind() clears the activity's fields, detaches the listeners and
 * drops the target, and a second call throws instead of repeating the work.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Type parameter T lets a subclass of the activity reuse these bindings, since every field is
 * written through target.
 */
public class QuickAddInfoUpActivity_ViewBinding<T extends QuickAddInfoUpActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  protected T target;

  /**
   * Raw view kept only so unbind() can remove the click listener set on it; the same pattern holds
   * for the three fields below.
   */
  private View mTvSelClientView;

  private View mTvSelCodeView;

  private View mTvChangePriceView;

  private View mBtnCollectMoneyView;

  public QuickAddInfoUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mIvCircle = finder.findRequiredViewAsType(source, R.id.iv_customer_circle, "field 'mIvCircle'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvClientPhone = finder.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'mTvClientPhone'", TextView.class);
    // Found as a plain View first, then cast on the next line, so the uncast reference can be
    // stored and given a listener.
    view = finder.findRequiredView(source, R.id.tv_sel_client, "field 'mTvSelClient' and method 'onViewClicked'");
    target.mTvSelClient = finder.castView(view, R.id.tv_sel_client, "field 'mTvSelClient'", TextView.class);
    mTvSelClientView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked(View), so the activity must tell
        // them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_sel_code, "field 'mTvSelCode' and method 'onViewClicked'");
    target.mTvSelCode = finder.castView(view, R.id.tv_sel_code, "field 'mTvSelCode'", TextView.class);
    mTvSelCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDiscountsPrice = finder.findRequiredViewAsType(source, R.id.tv_discounts_price, "field 'mTvDiscountsPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_change_price, "field 'mTvChangePrice' and method 'onViewClicked'");
    target.mTvChangePrice = finder.castView(view, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    mTvChangePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collect_money, "field 'mBtnCollectMoney' and method 'onViewClicked'");
    target.mBtnCollectMoney = finder.castView(view, R.id.btn_collect_money, "field 'mBtnCollectMoney'", Button.class);
    mBtnCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvPaidInPrive = finder.findRequiredViewAsType(source, R.id.tv_paid_in_prive, "field 'mTvPaidInPrive'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mIvCircle = null;
    target.mTvName = null;
    target.mTvClientPhone = null;
    target.mTvSelClient = null;
    target.mRecyView = null;
    target.mTvSelCode = null;
    target.mTvPrice = null;
    target.mTvDiscountsPrice = null;
    target.mTvChangePrice = null;
    target.mBtnCollectMoney = null;
    target.mLlPrice = null;
    target.mTvPaidInPrive = null;

    // Removing the listeners breaks the link from each view to the anonymous class that holds
    // target, so the views no longer keep the activity reachable.
    mTvSelClientView.setOnClickListener(null);
    mTvSelClientView = null;
    mTvSelCodeView.setOnClickListener(null);
    mTvSelCodeView = null;
    mTvChangePriceView.setOnClickListener(null);
    mTvChangePriceView = null;
    mBtnCollectMoneyView.setOnClickListener(null);
    mBtnCollectMoneyView = null;

    this.target = null;
  }
}
