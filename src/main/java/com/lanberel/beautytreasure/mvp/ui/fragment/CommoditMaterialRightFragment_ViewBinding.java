/*
 * Stores the fragment's required right-hand RecyclerView, found by id in source, in
 * mRecyViewRight, failing if the id is missing. unbind clears the field and the target reference,
 * and throws IllegalStateException if it is called again.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;

public class CommoditMaterialRightFragment_ViewBinding<T extends CommoditMaterialRightFragment> implements Unbinder {
  protected T target;

  public CommoditMaterialRightFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyViewRight = finder.findRequiredViewAsType(source, R.id.recy_view_right, "field 'mRecyViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyViewRight = null;

    this.target = null;
  }
}
