/*
 * Connects FinancialBooksActivity's annotated fields to the views found in source, and routes
 * clicks on seven of those views to onViewClicked. The constructor looks up every view, keeps each
 * clickable one in its own holder field and attaches a debouncing listener to it. unbind then
 * clears the activity's fields, removes those listeners and drops the target. unbind can run only
 * once, because a second call finds target null and throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class FinancialBooksActivity_ViewBinding<T extends FinancialBooksActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so that unbind can later remove the listener set
   * on it.
   */
  private View view2131297047;

  private View view2131297997;

  private View view2131297094;

  private View view2131297382;

  private View view2131297383;

  private View view2131297415;

  private View view2131296853;

  public FinancialBooksActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when a view with that id is missing or has another type. A layout
    // change that drops an id therefore shows up as soon as the activity binds, not later as a
    // null field.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    // A view that also takes clicks is found once, cast into the activity's field and kept in a
    // holder field. The description string names both the field and the method for error messages.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onViewClicked'");
    target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'", ImageView.class);
    view2131296853 = view;
    // DebouncingOnClickListener ignores clicks fired in quick succession, so a double tap does not
    // run onViewClicked twice and open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_day_income, "field 'mTvDayIncome' and method 'onViewClicked'");
    target.mTvDayIncome = finder.castView(view, R.id.tv_day_income, "field 'mTvDayIncome'", TextView.class);
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are just looked up and cast. They get no listener and so need no holder
    // field.
    target.mTvIncomeCount = finder.findRequiredViewAsType(source, R.id.tv_income_count, "field 'mTvIncomeCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_income_count, "field 'mLlIncomeCount' and method 'onViewClicked'");
    target.mLlIncomeCount = finder.castView(view, R.id.ll_income_count, "field 'mLlIncomeCount'", LinearLayout.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRefundCount = finder.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'mTvRefundCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_refund_count, "field 'mLlRefundCount' and method 'onViewClicked'");
    target.mLlRefundCount = finder.castView(view, R.id.ll_refund_count, "field 'mLlRefundCount'", LinearLayout.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBtnRecords = finder.findRequiredViewAsType(source, R.id.tv_btn_records, "field 'mTvBtnRecords'", TextView.class);
    target.mTvBtnReport = finder.findRequiredViewAsType(source, R.id.tv_btn_report, "field 'mTvBtnReport'", TextView.class);
    target.mTvBtnWithdrawal = finder.findRequiredViewAsType(source, R.id.tv_btn_withdrawal, "field 'mTvBtnWithdrawal'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_records, "field 'mRlRecords' and method 'onViewClicked'");
    target.mRlRecords = finder.castView(view, R.id.rl_records, "field 'mRlRecords'", RelativeLayout.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_report, "field 'mRlReport' and method 'onViewClicked'");
    target.mRlReport = finder.castView(view, R.id.rl_report, "field 'mRlReport'", RelativeLayout.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_withdrawal, "field 'mRlWithdrawal' and method 'onViewClicked'");
    target.mRlWithdrawal = finder.castView(view, R.id.rl_withdrawal, "field 'mRlWithdrawal'", RelativeLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with target already null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the views be released even while the activity object
    // lives on.
    target.mTb = null;
    target.mIvHelp = null;
    target.mTvDayIncome = null;
    target.mTvIncomeCount = null;
    target.mLlIncomeCount = null;
    target.mTvRefundCount = null;
    target.mLlRefundCount = null;
    target.mTvBtnRecords = null;
    target.mTvBtnReport = null;
    target.mTvBtnWithdrawal = null;
    target.mRlRecords = null;
    target.mRlReport = null;
    target.mRlWithdrawal = null;

    // Removing each listener drops that anonymous listener's reference to the target before the
    // holder is cleared. The holders are cleared in a different order than the constructor set
    // them, but each of the seven is handled once.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;

    // Nulling target last is what makes any later unbind call throw.
    this.target = null;
  }
}
