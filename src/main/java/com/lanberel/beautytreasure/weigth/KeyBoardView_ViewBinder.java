/*
 * ButterKnife binder for KeyBoardView. bind casts the target and delegates to createUnbinder,
 * which returns a KeyBoardViewBinding built from the target, finder and source as the Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeyBoardView_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (KeyBoardView) target, source);
  }

  public Unbinder createUnbinder(Finder finder, KeyBoardView target, Object source) {
    return new KeyBoardViewBinding<>(target, finder, source);
  }
}
