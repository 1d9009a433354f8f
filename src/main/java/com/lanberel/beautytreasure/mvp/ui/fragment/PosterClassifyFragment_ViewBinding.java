/*
 * Fills PosterClassifyFragment's category-list and child-container fields from a view source and
 * clears them in unbind. Neither view gets a click listener, so unbind only nulls the two fields
 * and the target.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class PosterClassifyFragment_ViewBinding<T extends PosterClassifyFragment> implements Unbinder {
  protected T target;

  public PosterClassifyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvSort = finder.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
    target.mLinFragment = finder.findRequiredViewAsType(source, R.id.lin_fragment, "field 'mLinFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvSort = null;
    target.mLinFragment = null;

    this.target = null;
  }
}
