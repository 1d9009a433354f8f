/*
 * Fills ChangePwdActivity's bound fields by looking up each id in the source and casting it to the
 * field's type. It also routes clicks on the eye icon and on the button to onViewClicked. The
 * constructor does all binding at once; unbind reverses it by nulling the fields and listeners,
 * and it works only once.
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

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View ivHideClickView;

  private View buttonClickView;

  public ChangePwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtAuthCode = finder.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    // Looked up once and reused for both the field and the listener; the description names both so
    // a missing view reports each use.
    view = finder.findRequiredView(source, R.id.iv_hide, "field 'mIvHide' and method 'onViewClicked'");
    target.mIvHide = finder.castView(view, R.id.iv_hide, "field 'mIvHide'", ImageView.class);
    ivHideClickView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before it calls doClick.
    ivHideClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonClickView = view;
    buttonClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtAuthCode = null;
    target.mIvHide = null;
    target.mLinearLayout = null;
    target.mButton = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    ivHideClickView.setOnClickListener(null);
    ivHideClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;

    this.target = null;
  }
}
