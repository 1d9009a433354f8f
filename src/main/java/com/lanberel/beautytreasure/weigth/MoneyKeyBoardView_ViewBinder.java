/*
 * ButterKnife binder for MoneyKeyBoardView. bind casts the target and hands it to createUnbinder,
 * which returns a MoneyKeyBoardViewBinding built from the target, finder and source as the
 * Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyKeyBoardView_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MoneyKeyBoardView) target, source);
  }

  public Unbinder createUnbinder(Finder finder, MoneyKeyBoardView target, Object source) {
    return new MoneyKeyBoardViewBinding<>(target, finder, source);
  }
}
