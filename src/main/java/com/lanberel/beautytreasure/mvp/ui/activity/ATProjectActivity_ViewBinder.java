package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ATProjectActivity binding, which sets its view fields and wires both tab clicks to
 * onViewClicked.
 */
public final class ATProjectActivity_ViewBinder implements ViewBinder<ATProjectActivity> {
  @Override
  public Unbinder bind(Finder finder, ATProjectActivity target, Object source) {
    return new ATProjectActivity_ViewBinding<>(target, finder, source);
  }
}
