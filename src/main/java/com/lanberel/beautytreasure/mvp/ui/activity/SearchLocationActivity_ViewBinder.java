/*
 * Butter Knife factory that builds a SearchLocationActivity_ViewBinding for a target activity and
 * its view source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchLocationActivity_ViewBinder implements ViewBinder<SearchLocationActivity> {

  @Override
  public Unbinder bind(Finder finder, SearchLocationActivity target, Object source) {
    return new SearchLocationActivity_ViewBinding<>(target, finder, source);
  }
}
