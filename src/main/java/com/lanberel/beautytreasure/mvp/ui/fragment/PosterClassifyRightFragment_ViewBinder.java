/*
 * Gives ButterKnife a binder that, for a PosterClassifyRightFragment, creates its _ViewBinding,
 * which fills the bound view fields and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterClassifyRightFragment_ViewBinder implements ViewBinder<PosterClassifyRightFragment> {
  @Override public Unbinder bind(Finder finder, PosterClassifyRightFragment target, Object source) {
    return new PosterClassifyRightFragment_ViewBinding<>(target, finder, source);
  }
}
