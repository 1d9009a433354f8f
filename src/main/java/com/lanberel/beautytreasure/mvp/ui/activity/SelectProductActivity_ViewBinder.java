/*
 * Butter Knife binder for SelectProductActivity that creates a SelectProductActivity_ViewBinding
 * and returns it as the Unbinder used later to release the views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SelectProductActivity_ViewBinder implements ViewBinder<SelectProductActivity> {
  @Override public Unbinder bind(Finder finder, SelectProductActivity target, Object source) {
    return new SelectProductActivity_ViewBinding<>(target, finder, source);
  }
}
