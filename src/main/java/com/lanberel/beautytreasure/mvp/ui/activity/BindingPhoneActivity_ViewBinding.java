/*
 * Assigns BindingPhoneActivity's view fields from the layout and wires the code button and the
 * submit button to the activity's shared onViewClicked handler. unbind clears every field and both
 * listeners, and it throws if called again after the bindings are gone.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so that unbind can clear their listeners after the target's
   * fields are set to null.
   */
  private View view2131298046;

  private View view2131296428;

  public BindingPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing or the view is
    // not of the given type.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mIvBindState = finder.findRequiredViewAsType(source, R.id.iv_bind_state, "field 'mIvBindState'", ImageView.class);
    target.mTvBindTitle = finder.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'mTvBindTitle'", TextView.class);
    target.mTvBindPhone = finder.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = finder.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    view2131298046 = view;
    // Both listeners pass the clicked view on to onViewClicked(View), which lets the activity
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field named mLinearLayout is bound and cast as a RelativeLayout; the cast follows the
    // field's type, not its name.
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", RelativeLayout.class);
    target.mEtAuthCode = finder.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'", TextView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mIvBindState = null;
    target.mTvBindTitle = null;
    target.mTvBindPhone = null;
    target.mEtAccount = null;
    target.mTvGetAuthCode = null;
    target.mLinearLayout = null;
    target.mEtAuthCode = null;
    target.mButton = null;

    // Clearing the listeners releases the lambdas' reference to the target activity.
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;

    this.target = null;
  }
}
