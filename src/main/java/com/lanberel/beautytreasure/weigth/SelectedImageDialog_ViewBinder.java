/*
 * Butter Knife binder for SelectedImageDialog: bind builds a SelectedImageDialogBinding from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedImageDialog_ViewBinder implements ViewBinder<SelectedImageDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectedImageDialog target, Object source) {
    return new SelectedImageDialogBinding<>(target, finder, source);
  }
}
