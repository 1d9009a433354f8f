/*
 * Sets the single bound field, the toolbar mTb, of an IntoOrOutBillDetailActivityUP from source,
 * failing if R.id.tb is absent or not a ToolBar. unbind nulls it and the target, and throws if
 * called again.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class IntoOrOutBillDetailActivityUP_ViewBinding<T extends IntoOrOutBillDetailActivityUP> implements Unbinder {
  protected T target;

  public IntoOrOutBillDetailActivityUP_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;

    this.target = null;
  }
}
