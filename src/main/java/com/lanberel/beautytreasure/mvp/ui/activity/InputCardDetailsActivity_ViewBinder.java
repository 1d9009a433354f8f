/*
 * Lets ButterKnife bind an InputCardDetailsActivity: bind builds the matching
 * InputCardDetailsActivity_ViewBinding, which wires the views at once, and returns it for later
 * unbinding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputCardDetailsActivity_ViewBinder implements ViewBinder<InputCardDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InputCardDetailsActivity target, Object source) {
    return new InputCardDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
