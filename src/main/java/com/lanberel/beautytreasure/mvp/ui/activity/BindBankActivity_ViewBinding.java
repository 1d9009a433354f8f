/*
 * Assigns BindBankActivity's view fields from the layout and routes submit-button clicks to
 * onViewClicked, then undoes both in unbind. The constructor fills every field in one pass. unbind
 * clears the fields and the click listener, and refuses to run a second time.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BindBankActivity_ViewBinding<T extends BindBankActivity> implements Unbinder {
  protected T target;

  /**
   * The submit button is kept here so that unbind can remove its click listener after the target's
   * field has been cleared.
   */
  private View view2131297836;

  public BindBankActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // not of the given type.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtBankName = finder.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtPerId = finder.findRequiredViewAsType(source, R.id.et_per_id, "field 'mEtPerId'", EditText.class);
    target.mEtBankNo = finder.findRequiredViewAsType(source, R.id.et_bank_no, "field 'mEtBankNo'", EditText.class);
    // The button is found first and cast separately because the same view instance also receives
    // the click listener below.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onViewClicked'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view2131297836 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtName = null;
    target.mEtBankName = null;
    target.mEtPerId = null;
    target.mEtBankNo = null;
    target.mTvBtn = null;

    view2131297836.setOnClickListener(null);
    view2131297836 = null;

    this.target = null;
  }
}
