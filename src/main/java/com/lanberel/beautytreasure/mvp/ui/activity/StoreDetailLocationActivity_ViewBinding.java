/*
 * Fills in the toolbar, address field and confirm button of StoreDetailLocationActivity by
 * resource id, and routes confirm clicks to onViewClicked. unbind nulls those fields, detaches the
 * listener and can run only once.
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

public class StoreDetailLocationActivity_ViewBinding<T extends StoreDetailLocationActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  public StoreDetailLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtDetailLocation = finder.findRequiredViewAsType(source, R.id.et_detail_location, "field 'mEtDetailLocation'", EditText.class);
    // This lookup throws when the view is absent, and the description names the field and method.
    View view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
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

    target.mTb = null;
    target.mEtDetailLocation = null;
    target.mBtnConfirm = null;

    // The click listener is detached so that the released view no longer calls into the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
