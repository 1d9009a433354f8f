/*
 * Finds the content container, bottom bar and toolbar in source and assigns them to
 * InventoryActivityUP's fields. findRequiredViewAsType fails if an id is missing or its view has
 * another type. unbind clears the same three fields and releases the target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.BottonBarBulge;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class InventoryActivityUP_ViewBinding<T extends InventoryActivityUP> implements Unbinder {
  protected T target;

  public InventoryActivityUP_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mFlContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mBbBulge = finder.findRequiredViewAsType(source, R.id.bb_bulge, "field 'mBbBulge'", BottonBarBulge.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tb, "field 'mToolBar'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContent = null;
    target.mBbBulge = null;
    target.mToolBar = null;

    this.target = null;
  }
}
