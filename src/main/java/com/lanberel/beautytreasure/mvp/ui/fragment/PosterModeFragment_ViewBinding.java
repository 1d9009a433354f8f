/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from source into mRecyView and
 * mSmartRefreshLayout, throwing if either is missing. unbind nulls them so the fragment no longer
 * holds views from a destroyed layout.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PosterModeFragment_ViewBinding<T extends PosterModeFragment> implements Unbinder {
  protected T target;

  public PosterModeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared; unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
