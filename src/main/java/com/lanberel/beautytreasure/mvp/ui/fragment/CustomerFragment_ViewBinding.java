/*
 * Fills CustomerFragment's toolbar, progress bar and DWebView fields from the source and nulls
 * them on unbind. Bind runs in the constructor, and unbind is allowed once: it clears target at
 * the end, so a repeat call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

import wendu.dsbridge.DWebView;

public class CustomerFragment_ViewBinding<T extends CustomerFragment> implements Unbinder {
  protected T target;

  public CustomerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if a view id is missing or the view has another type.
    // The quoted field name appears in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mPbar = finder.findRequiredViewAsType(source, R.id.pbar, "field 'mPbar'", ProgressBar.class);
    target.mDWebView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'mDWebView'", DWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so this second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mPbar = null;
    target.mDWebView = null;

    this.target = null;
  }
}
