/*
 * bind creates a BankInfoActivity_ViewBinding, whose constructor does all view lookups, and
 * returns it as the Unbinder for later release.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankInfoActivity_ViewBinder implements ViewBinder<BankInfoActivity> {
  @Override public Unbinder bind(Finder finder, BankInfoActivity target, Object source) {
    return new BankInfoActivity_ViewBinding<>(target, finder, source);
  }
}
