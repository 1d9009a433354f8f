/*
 * Fills VerifySucceedFragment's three view fields by looking them up in source by resource id, and
 * clears them again on unbind. The binding keeps the fragment reference so that unbind can reach
 * the same fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class VerifySucceedFragment_ViewBinding<T extends VerifySucceedFragment> implements Unbinder {
  protected T target;

  public VerifySucceedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another class, makes binding
    // fail, and the quoted field name identifies which one.
    target.mIvVerifyState = finder.findRequiredViewAsType(source,R.id.iv_verify_state, "field 'mIvVerifyState'", ImageView.class);
    target.mTvVerifyState = finder.findRequiredViewAsType(source,R.id.tv_verify_state, "field 'mTvVerifyState'", TextView.class);
    target.mTvVerifiOrderNo = finder.findRequiredViewAsType(source,R.id.tv_verifi_order_no, "field 'mTvVerifiOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvVerifyState = null;
    target.mTvVerifyState = null;
    target.mTvVerifiOrderNo = null;

    this.target = null;
  }
}
