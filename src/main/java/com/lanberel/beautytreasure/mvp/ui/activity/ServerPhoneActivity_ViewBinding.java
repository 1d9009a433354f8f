/*
 * Looks up each view of ServerPhoneActivity by resource id, casts it and stores it in the
 * activity's fields. The code label and the submit button also get click listeners that forward to
 * onViewClicked. Both views are kept so that unbind can detach their listeners before it nulls
 * every field and the target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class ServerPhoneActivity_ViewBinding<T extends ServerPhoneActivity> implements Unbinder {
  protected T target;

  private View tvGetAuthCodeView;

  private View buttonView;

  /**
   * Each required lookup throws when its view is absent, and the description string names the
   * field and method for that error.
   */
  public ServerPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    View view = finder.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = finder.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    // This listener drops a repeat click that arrives before the previous one has been handled,
    // and then passes the view through so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", RelativeLayout.class);
    target.mEtPhoneCode = finder.findRequiredViewAsType(source, R.id.et_Phone_code, "field 'mEtPhoneCode'", EditText.class);
    target.mLlPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtTelArea = finder.findRequiredViewAsType(source, R.id.et_tel_area, "field 'mEtTelArea'", EditText.class);
    target.mEtTelCode = finder.findRequiredViewAsType(source, R.id.et_tel_code, "field 'mEtTelCode'", EditText.class);
    target.mLlTel = finder.findRequiredViewAsType(source, R.id.ll_tel, "field 'mLlTel'", LinearLayout.class);
    View view_1 = finder.findRequiredView(source, R.id.btn, "field 'mButton' and method 'onViewClicked'");
    target.mButton = finder.castView(view_1, R.id.btn, "field 'mButton'", Button.class);
    buttonView = view_1;
    // The button shares the same handler, and the activity tells the two apart by view id.
    view_1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtAccount = null;
    target.mTvGetAuthCode = null;
    target.mLinearLayout = null;
    target.mEtPhoneCode = null;
    target.mLlPhone = null;
    target.mEtTelArea = null;
    target.mEtTelCode = null;
    target.mLlTel = null;
    target.mButton = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
