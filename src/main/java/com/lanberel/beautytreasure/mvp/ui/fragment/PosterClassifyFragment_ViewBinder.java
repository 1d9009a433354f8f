/*
 * Lets ButterKnife bind a PosterClassifyFragment by building a PosterClassifyFragment_ViewBinding
 * over the given source.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterClassifyFragment_ViewBinder implements ViewBinder<PosterClassifyFragment> {
  @Override
  public Unbinder bind(Finder finder, PosterClassifyFragment target, Object source) {
    return new PosterClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
