/*
 * Fills the four view fields of a SelectAdapter.SelectHolder from its item layout and clears them
 * again on unbind. The constructor keeps the holder as its target. unbind sets every field and the
 * target to null, so a second unbind call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class SelectAdapter$SelectHolder_ViewBinding<T extends SelectAdapter.SelectHolder> implements Unbinder {
  protected T target;

  public SelectAdapter$SelectHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or is not of the
    // requested class, and the quoted field name goes into that error.
    target.mTvSelectTitle = finder.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", TextView.class);
    target.mTvSelectChildTitle = finder.findRequiredViewAsType(source, R.id.tv_select_child_title, "field 'mTvSelectChildTitle'", TextView.class);
    target.mTvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mRvChild = finder.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectTitle = null;
    target.mTvSelectChildTitle = null;
    target.mTvAll = null;
    target.mRvChild = null;

    this.target = null;
  }
}
