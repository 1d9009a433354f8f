/*
 * Returns an ObjectOrderFragment_ViewBinding for the given fragment and view source; the returned
 * Unbinder releases the bound views.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderFragment_ViewBinder
    implements ViewBinder<ObjectOrderFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ObjectOrderFragment target, Object source) {
    return new ObjectOrderFragment_ViewBinding<>(target, finder, source);
  }
}
