/*
 * Implements Butter Knife's ViewBinder for CustomerFragment by returning a new
 * CustomerFragment_ViewBinding that does the field lookups.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerFragment_ViewBinder implements ViewBinder<CustomerFragment> {
  @Override public Unbinder bind(final Finder finder, final CustomerFragment target,
      Object source) {
    return new CustomerFragment_ViewBinding<>(target, finder, source);
  }
}
