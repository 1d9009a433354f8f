/*
 * Fills the five @BindView fields of an ATProjectFragmet by looking up each id in the given
 * source, requiring every view to exist with the declared type, and sets them back to null on
 * unbind. The binding holds its target only between construction and the first unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ATProjectFragmet_ViewBinding<T extends ATProjectFragmet> implements Unbinder {
  protected T target;

  public ATProjectFragmet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    target.mTvNull = finder.findRequiredViewAsType(source, R.id.tv_null, "field 'mTvNull'", TextView.class);
    target.mIvNull = finder.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mRlNull = null;
    target.mTvNull = null;
    target.mIvNull = null;

    // Dropping the target makes this binding single-use and lets the fragment be released.
    this.target = null;
  }
}
