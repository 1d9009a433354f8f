/*
 * Assigns the content container and toolbar found in source to InventoryCheckActivity's fields,
 * failing if either id is missing or has the wrong type. unbind nulls them again and releases the
 * target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class InventoryCheckActivity_ViewBinding<T extends InventoryCheckActivity> implements Unbinder {
  protected T target;

  public InventoryCheckActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mFlContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContent = null;
    target.mTb = null;

    this.target = null;
  }
}
