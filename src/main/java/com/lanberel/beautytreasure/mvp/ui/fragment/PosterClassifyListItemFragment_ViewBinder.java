/*
 * Gives ButterKnife a binder that, for a PosterClassifyListItemFragment, creates its _ViewBinding,
 * which fills the bound view fields and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterClassifyListItemFragment_ViewBinder implements ViewBinder<PosterClassifyListItemFragment> {
  @Override public Unbinder bind(Finder finder, PosterClassifyListItemFragment target, Object source) {
    return new PosterClassifyListItemFragment_ViewBinding<>(target, finder, source);
  }
}
