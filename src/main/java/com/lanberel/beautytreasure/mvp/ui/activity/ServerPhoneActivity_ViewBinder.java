/*
 * Creates the binding for a ServerPhoneActivity, passing on the finder and source, and returns it
 * as the Unbinder that clears them again.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServerPhoneActivity_ViewBinder implements ViewBinder<ServerPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, ServerPhoneActivity target, Object source) {
    return new ServerPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
