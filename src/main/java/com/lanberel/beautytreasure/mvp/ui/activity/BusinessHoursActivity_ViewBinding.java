/*
 * Connects BusinessHoursActivity's toolbar, tag layout, both time pickers and confirm button to
 * its fields, and routes confirm taps to onViewClicked. unbind clears the fields, detaches that
 * listener and may be called only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.TimePicker;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BusinessHoursActivity_ViewBinding<T extends BusinessHoursActivity> implements Unbinder {
  protected T target;

  /**
   * The confirm button view, kept so unbind can remove its click listener.
   */
  private View view2131296386;

  public BusinessHoursActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has a different
    // class, naming the field in the message.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mFlHours = finder.findRequiredViewAsType(source, R.id.fl_hours, "field 'mFlHours'", TagFlowLayout.class);
    target.mTpStart = finder.findRequiredViewAsType(source, R.id.tp_start, "field 'mTpStart'", TimePicker.class);
    target.mTpEnd = finder.findRequiredViewAsType(source, R.id.tp_end, "field 'mTpEnd'", TimePicker.class);
    View view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296386 = view;
    // The debouncing listener ignores a second tap that arrives before the first has finished
    // dispatching, which collapses a quick double tap on confirm into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mFlHours = null;
    target.mTpStart = null;
    target.mTpEnd = null;
    target.mBtnConfirm = null;

    view2131296386.setOnClickListener(null);
    view2131296386 = null;

    this.target = null;
  }
}
