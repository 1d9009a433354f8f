/*
 * Connects ButterKnife to AddCardObjActivity: bind returns a new AddCardObjActivity_ViewBinding,
 * whose constructor does all the view lookups and click wiring.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCardObjActivity_ViewBinder implements ViewBinder<AddCardObjActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCardObjActivity target, Object source) {
    return new AddCardObjActivity_ViewBinding<>(target, finder, source);
  }
}
