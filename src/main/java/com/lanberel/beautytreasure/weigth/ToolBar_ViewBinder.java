/*
 * Casts the bind target to ToolBar and returns a new ToolBarBinding built from it, the finder and
 * the source; a target of any other type fails the cast.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToolBar_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (ToolBar) target, source);
  }

  public Unbinder createUnbinder(Finder finder, ToolBar target, Object source) {
    return new ToolBarBinding<>(target, finder, source);
  }
}
