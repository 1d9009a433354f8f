/*
 * Factory for the activity's view binding: bind only constructs a
 * QueryVerifiCodeSucceedActivity_ViewBinding, whose constructor does every view lookup and
 * listener hookup.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueryVerifiCodeSucceedActivity_ViewBinder implements ViewBinder<QueryVerifiCodeSucceedActivity> {
  @Override public Unbinder bind(Finder finder, QueryVerifiCodeSucceedActivity target, Object source) {
    return new QueryVerifiCodeSucceedActivity_ViewBinding<>(target, finder, source);
  }
}
