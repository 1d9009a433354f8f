/*
 * Butter Knife entry point for ATemplateRightFragment: bind creates an
 * ATemplateRightFragment_ViewBinding and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATemplateRightFragment_ViewBinder implements ViewBinder<ATemplateRightFragment> {
  @Override public Unbinder bind(Finder finder, ATemplateRightFragment target, Object source) {
    return new ATemplateRightFragment_ViewBinding<>(target, finder, source);
  }
}
