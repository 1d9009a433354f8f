/*
 * Fills VerifyPhoneActivity's view fields by looking up each id through the Finder; each lookup
 * fails at once if the required view is missing or has the wrong type. Clicks on the code and
 * submit buttons go to onViewClicked through DebouncingOnClickListener. Those two views are kept
 * so that unbind can detach their listeners. unbind then nulls every bound field and the target,
 * and a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class VerifyPhoneActivity_ViewBinding<T extends VerifyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View tvGetAuthCodeView;

  private View buttonView;

  public VerifyPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = finder.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", RelativeLayout.class);
    target.mEtAuthCode = finder.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtAccount = null;
    target.mTvGetAuthCode = null;
    target.mLinearLayout = null;
    target.mEtAuthCode = null;
    target.mButton = null;

    // Removing the listeners stops clicks from reaching a target whose fields are now null.
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
