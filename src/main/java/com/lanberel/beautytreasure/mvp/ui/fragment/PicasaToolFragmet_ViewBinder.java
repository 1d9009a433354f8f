/*
 * Lets ButterKnife bind a PicasaToolFragmet by building a PicasaToolFragmet_ViewBinding over the
 * given source.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicasaToolFragmet_ViewBinder implements ViewBinder<PicasaToolFragmet> {
  @Override
  public Unbinder bind(Finder finder, PicasaToolFragmet target, Object source) {
    return new PicasaToolFragmet_ViewBinding<>(target, finder, source);
  }
}
