/*
 * Assigns the activity's toolbar, type list and fragment container views from the layout, and
 * clears them again on unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

// Generated code from Butter Knife. Do not modify!
public class ATemplateActivity_ViewBinding<T extends ATemplateActivity> implements Unbinder {
  protected T target;

  public ATemplateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source or if its view is not of the requested
    // type.
    target.mRvSort = finder.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
    target.mLinFragment = finder.findRequiredViewAsType(source, R.id.lin_fragment, "field 'mLinFragment'", FrameLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSort = null;
    target.mLinFragment = null;
    target.mTb = null;

    this.target = null;
  }
}
