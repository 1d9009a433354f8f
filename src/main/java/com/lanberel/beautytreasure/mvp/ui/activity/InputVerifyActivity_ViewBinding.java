/*
 * Binds the toolbar, code field and check button of an InputVerifyActivity, and sends debounced
 * check-button clicks to the target's no-argument onViewClicked. unbind nulls those fields,
 * removes the click listener and drops the target; a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class InputVerifyActivity_ViewBinding<T extends InputVerifyActivity> implements Unbinder {
  protected T target;

  private View viewBtnCheck;

  public InputVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTbInput = finder.findRequiredViewAsType(source, R.id.tb_input, "field 'mTbInput'", ToolBar.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The check button is fetched as a plain View so the same instance can take the listener and
    // be kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = finder.castView(view, R.id.btn_check, "field 'mBtnCheck'", Button.class);
    viewBtnCheck = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTbInput = null;
    target.mEtCode = null;
    target.mBtnCheck = null;

    // Removing the listener releases the button's reference to the target, which is held by the
    // anonymous class.
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;

    this.target = null;
  }
}
