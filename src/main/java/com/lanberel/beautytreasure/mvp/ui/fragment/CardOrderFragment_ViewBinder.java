/*
 * Returns a CardOrderFragment binding built from the finder and source. Its Unbinder later
 * releases those views.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardOrderFragment_ViewBinder implements ViewBinder<CardOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, CardOrderFragment target, Object source) {
    return new CardOrderFragment_ViewBinding<>(target, finder, source);
  }
}
