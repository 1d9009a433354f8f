/*
 * Gives ButterKnife a binder that, for a PosterModeFragment, creates its _ViewBinding, which fills
 * the bound fields and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterModeFragment_ViewBinder implements ViewBinder<PosterModeFragment> {
  @Override public Unbinder bind(Finder finder, PosterModeFragment target, Object source) {
    return new PosterModeFragment_ViewBinding<>(target, finder, source);
  }
}
