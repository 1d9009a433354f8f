/*
 * Creates the binding for a BulkOrderFragment. The returned Unbinder later clears the bound view
 * fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderFragment_ViewBinder implements ViewBinder<BulkOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderFragment target, Object source) {
    return new BulkOrderFragment_ViewBinding<>(target, finder, source);
  }
}
