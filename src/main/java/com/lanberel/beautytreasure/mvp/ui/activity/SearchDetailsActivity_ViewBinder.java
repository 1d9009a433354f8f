/*
 * Lets ButterKnife bind a SearchDetailsActivity: bind builds a SearchDetailsActivity_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDetailsActivity_ViewBinder implements ViewBinder<SearchDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchDetailsActivity target, Object source) {
    return new SearchDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
