/*
 * Lets ButterKnife bind a TestActivity. For each target and view source it creates a
 * TestActivity_ViewBinding, which sets the tab layout field and later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestActivity_ViewBinder implements ViewBinder<TestActivity> {
  @Override
  public Unbinder bind(Finder finder, TestActivity target, Object source) {
    return new TestActivity_ViewBinding<>(target, finder, source);
  }
}
