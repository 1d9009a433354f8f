/*
 * Returns an ObjectOrderItemFragment_ViewBinding that binds the fragment's views from the source;
 * its unbind releases them.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderItemFragment_ViewBinder
    implements ViewBinder<ObjectOrderItemFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ObjectOrderItemFragment target, Object source) {
    return new ObjectOrderItemFragment_ViewBinding<>(target, finder, source);
  }
}
