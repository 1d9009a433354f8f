/*
 * Assigns the toolbar, the category RecyclerView and the fragment container to the activity's
 * fields by id and checked type, and unbind nulls them again, only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class CommoditMaterialLibrarActivity_ViewBinding<T extends CommoditMaterialLibrarActivity> implements Unbinder {
  protected T target;

  public CommoditMaterialLibrarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRvSort = finder.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
    target.mRightFragment = finder.findRequiredViewAsType(source, R.id.right_fragment, "field 'mRightFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRvSort = null;
    target.mRightFragment = null;

    this.target = null;
  }
}
