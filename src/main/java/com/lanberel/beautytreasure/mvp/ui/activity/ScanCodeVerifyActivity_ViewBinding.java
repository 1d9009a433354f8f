/*
 * Looks up the activity's required views by id and stores them in its fields. The constructor also
 * sends debounced clicks on the ll_switch layout to onViewClicked. unbind reverses all of this.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ScanCodeVerifyActivity_ViewBinding<T extends ScanCodeVerifyActivity> implements Unbinder {
  protected T target;

  private View llSwitchView;

  public ScanCodeVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mIvSwitch = finder.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_switch, "field 'mLLSwitch' and method 'onViewClicked'");
    target.mLLSwitch = finder.castView(view, R.id.ll_switch, "field 'mLLSwitch'", LinearLayout.class);
    llSwitchView = view;
    // ButterKnife's DebouncingOnClickListener merges rapid repeat taps, so onViewClicked runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Can only run once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSwitch = null;
    target.mLLSwitch = null;

    llSwitchView.setOnClickListener(null);
    llSwitchView = null;

    this.target = null;
  }
}
