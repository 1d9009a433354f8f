/*
 * Entry point for view binding: creates a ChangeBindedPhoneActivity_ViewBinding that wires the
 * activity's views and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeBindedPhoneActivity_ViewBinder implements ViewBinder<ChangeBindedPhoneActivity> {
  @Override public Unbinder bind(Finder finder, ChangeBindedPhoneActivity target, Object source) {
    return new ChangeBindedPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
