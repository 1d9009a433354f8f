/*
 * Creates the view binding for a CardShelvesFragment; the returned Unbinder is what later releases
 * the bound views and listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardShelvesFragment_ViewBinder implements ViewBinder<CardShelvesFragment> {
  @Override
  public Unbinder bind(Finder finder, CardShelvesFragment target, Object source) {
    return new CardShelvesFragment_ViewBinding<>(target, finder, source);
  }
}
