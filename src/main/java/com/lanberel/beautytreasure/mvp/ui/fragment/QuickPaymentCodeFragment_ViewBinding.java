/*
 * Fills QuickPaymentCodeFragment's five view fields with views found by id. This binding has no
 * click handlers, so unbind only clears the fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickPaymentCodeFragment_ViewBinding<T extends QuickPaymentCodeFragment> implements Unbinder {
  protected T target;

  public QuickPaymentCodeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mCircleImage = finder.findRequiredViewAsType(source, R.id.circle_Image, "field 'mCircleImage'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mCircleImage = null;
    target.mTvName = null;
    target.mIvQrCode = null;
    target.mTvPrice = null;

    this.target = null;
  }
}
