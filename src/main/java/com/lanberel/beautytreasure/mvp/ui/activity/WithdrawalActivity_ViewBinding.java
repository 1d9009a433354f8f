/*
 * Wires WithdrawalActivity's layout views into its fields and routes clicks on the code and
 * confirm views to onViewClicked. The constructor looks up each required view by id and assigns it
 * to the target. unbind reverses this by nulling the fields and detaching the two click listeners,
 * and it can run only once.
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

public class WithdrawalActivity_ViewBinding<T extends WithdrawalActivity> implements Unbinder {
  protected T target;

  private View mGetAuthCodeView;

  private View mButtonView;

  /**
   * Views are looked up in the same order as the fields are declared. A required view that is
   * missing or of the wrong type fails here, so a layout change surfaces at bind time.
   */
  public WithdrawalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    // The clickable views are fetched untyped first, because the same View is both cast into the
    // field and kept for attaching and later removing the listener.
    view = finder.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = finder.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    mGetAuthCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", RelativeLayout.class);
    target.mEtAuthCode = finder.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = finder.castView(view, R.id.button, "field 'mButton'", TextView.class);
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target marks the binding as spent, so a second unbind call throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtAccount = null;
    target.mTvGetAuthCode = null;
    target.mLinearLayout = null;
    target.mEtAuthCode = null;
    target.mButton = null;

    // Listeners are removed from the kept views so they no longer reference the activity after
    // unbinding.
    mGetAuthCodeView.setOnClickListener(null);
    mGetAuthCodeView = null;
    mButtonView.setOnClickListener(null);
    mButtonView = null;

    this.target = null;
  }
}
