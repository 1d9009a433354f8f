/*
 * Fills the activity's BindView fields from the layout and sends clicks on the get-code label and
 * the submit button to onViewClicked. The two clickable views are kept in fields so that unbind
 * can drop their listeners before it nulls every view field and the target.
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

public class ChangeBindedPhoneActivity_ViewBinding<T extends ChangeBindedPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear the get-code label's click listener.
   */
  private View view2131298046;

  /**
   * Kept only so that unbind can clear the submit button's click listener.
   */
  private View view2131296428;

  public ChangeBindedPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the field's name, so
    // layout mistakes show up at bind time.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_auth_code, "field 'mTvGetAuthCode' and method 'onViewClicked'");
    target.mTvGetAuthCode = finder.castView(view, R.id.tv_get_auth_code, "field 'mTvGetAuthCode'", TextView.class);
    view2131298046 = view;
    // Debouncing filters rapid repeat taps, so taps made almost at once reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtAccount = null;
    target.mTvGetAuthCode = null;
    target.mLinearLayout = null;
    target.mEtAuthCode = null;
    target.mButton = null;

    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;

    this.target = null;
  }
}
