/*
 * Hands each bind call to a new CreateProductActivity_ViewBinding and returns it as the Unbinder
 * that later releases the views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateProductActivity_ViewBinder implements ViewBinder<CreateProductActivity> {

  @Override
  public Unbinder bind(Finder finder, final CreateProductActivity target, Object source) {
    return new CreateProductActivity_ViewBinding<>(target, finder, source);
  }

}
