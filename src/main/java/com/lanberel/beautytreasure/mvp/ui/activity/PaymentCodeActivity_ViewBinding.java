/*
 * Links PaymentCodeActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. It also adds debounced click listeners
 * to the amount and save views, and both call onViewClicked. unbind undoes this by clearing every
 * field, removing both listeners and dropping the target, so it can run only once; a second call
 * throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PaymentCodeActivity_ViewBinding<T extends PaymentCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the amount view.
   */
  private View tvInputMoneyView;

  /**
   * Kept so unbind can remove the click listener from the save view.
   */
  private View tvBtnSaveView;

  public PaymentCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // string names the field in that message.
    target.mCvCodePhoto = finder.findRequiredViewAsType(source, R.id.cv_code_photo, "field 'mCvCodePhoto'", CircleImageView.class);
    target.mTvCodeName = finder.findRequiredViewAsType(source, R.id.tv_code_name, "field 'mTvCodeName'", TextView.class);
    // Looked up as a plain View so the same reference can take the listener, then cast for the
    // field on the next line.
    view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
    target.mTvInputMoney = finder.castView(view, R.id.tv_input_money, "field 'mTvInputMoney'", TextView.class);
    tvInputMoneyView = view;
    // Taps that come too close together are dropped, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mIvQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mIvCodePayIcon = finder.findRequiredViewAsType(source, R.id.iv_code_pay_icon, "field 'mIvCodePayIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_btn_save, "field 'mTvBtnSave' and method 'onViewClicked'");
    target.mTvBtnSave = finder.castView(view, R.id.tv_btn_save, "field 'mTvBtnSave'", TextView.class);
    tvBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tb, "field 'mToolBar'", ToolBar.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoading'", LinearLayout.class);
    target.mCodeGroup = finder.findRequiredViewAsType(source, R.id.ll_code_group, "field 'mCodeGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCvCodePhoto = null;
    target.mTvCodeName = null;
    target.mTvInputMoney = null;
    target.mTvMoney = null;
    target.mIvQrCode = null;
    target.mIvCodePayIcon = null;
    target.mTvBtnSave = null;
    target.mToolBar = null;
    target.mLoading = null;
    target.mCodeGroup = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the inner listener.
    tvInputMoneyView.setOnClickListener(null);
    tvInputMoneyView = null;
    tvBtnSaveView.setOnClickListener(null);
    tvBtnSaveView = null;

    this.target = null;
  }
}
