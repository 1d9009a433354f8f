/*
 * Binds LoginActivity's eight view fields from the source and attaches a debounced click listener
 * to five of them, each forwarding to onViewClicked. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind nulls the activity's fields, removes the
 * listeners and clears the stored target, so a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * The login button, kept so unbind can remove its click listener.
   */
  private View view2131296406;

  /**
   * The password-visibility icon, kept so unbind can remove its click listener.
   */
  private View view2131296854;

  /**
   * The forgot-password text, kept so unbind can remove its click listener.
   */
  private View view2131298045;

  /**
   * The host-settings button, kept so unbind can remove its click listener.
   */
  private View view2131296401;

  /**
   * The clear-account icon, kept so unbind can remove its click listener.
   */
  private View view2131296784;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required: if the view is missing or of the wrong type, Butter Knife fails and
    // uses the quoted description in its error message.
    target.mEtUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    View view;
    // The lookup and the cast are separate steps because the same view is both stored in a field
    // and given a listener.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view2131296406 = view;
    // Butter Knife's debouncing listener ignores taps that arrive before its reset runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hide, "field 'mIvHide' and method 'onViewClicked'");
    target.mIvHide = finder.castView(view, R.id.iv_hide, "field 'mIvHide'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarLogin = finder.findRequiredViewAsType(source, R.id.toolbar_login, "field 'mToolbarLogin'", ToolBar.class);
    view = finder.findRequiredView(source, R.id.btn_host_set, "field 'mBtnHostSet' and method 'onViewClicked'");
    target.mBtnHostSet = finder.castView(view, R.id.btn_host_set, "field 'mBtnHostSet'", Button.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_close, "field 'mIvBtnClose' and method 'onViewClicked'");
    target.mIvBtnClose = finder.castView(view, R.id.iv_btn_close, "field 'mIvBtnClose'", ImageView.class);
    view2131296784 = view;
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
    // A second unbind fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtUsername = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;
    target.mIvHide = null;
    target.mTvForgetPwd = null;
    target.mToolbarLogin = null;
    target.mBtnHostSet = null;
    target.mIvBtnClose = null;

    // Removing the listeners stops the views calling back into an activity whose fields are now
    // null.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;

    this.target = null;
  }
}
