/*
 * Finds the fragment's required RecyclerView in source and assigns it to mRecyView, throwing if it
 * is absent. unbind sets the field and the target to null, and a repeated unbind throws
 * IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;

public class PicasaToolFragmet_ViewBinding<T extends PicasaToolFragmet> implements Unbinder {
  protected T target;

  public PicasaToolFragmet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;

    this.target = null;
  }
}
