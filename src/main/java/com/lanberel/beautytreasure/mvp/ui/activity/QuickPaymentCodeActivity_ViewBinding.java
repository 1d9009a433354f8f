/*
 * Finds fl_content in the source as a FrameLayout and stores it in the activity's mFlContent;
 * unbind clears it. unbind works once only, because target becomes null and a second call throws
 * IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * Binds mFlContent, the frame that QuickPaymentCodeActivity fills.
 */
public class QuickPaymentCodeActivity_ViewBinding<T extends QuickPaymentCodeActivity> implements Unbinder {
  protected T target;

  public QuickPaymentCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mFlContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContent = null;

    this.target = null;
  }
}
