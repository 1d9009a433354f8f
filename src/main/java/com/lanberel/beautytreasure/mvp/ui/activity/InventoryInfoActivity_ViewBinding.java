/*
 * Fills the content frame and toolbar fields of an InventoryInfoActivity from its view source when
 * constructed, and nulls them again on unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class InventoryInfoActivity_ViewBinding<T extends InventoryInfoActivity> implements Unbinder {
  protected T target;

  public InventoryInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field text if the id is missing or the view has another
    // type.
    target.mFlContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContent = null;
    target.mTb = null;

    this.target = null;
  }
}
