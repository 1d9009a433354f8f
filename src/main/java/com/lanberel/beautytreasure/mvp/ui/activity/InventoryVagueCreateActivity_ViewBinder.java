/*
 * Binds an InventoryVagueCreateActivity by building an InventoryVagueCreateActivity_ViewBinding,
 * which sets its view fields and click listeners, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryVagueCreateActivity_ViewBinder implements ViewBinder<InventoryVagueCreateActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryVagueCreateActivity target, Object source) {
    return new InventoryVagueCreateActivity_ViewBinding<>(target, finder, source);
  }
}
