/*
 * Connects ButterKnife to ObjectSerachViewHolder: bind creates the matching ViewBinding, which
 * fills the holder's view fields and is returned as the Unbinder that later clears them.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderItemAdapter$ObjectSerachViewHolder_ViewBinder implements ViewBinder<ObjectOrderItemAdapter.ObjectSerachViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ObjectOrderItemAdapter.ObjectSerachViewHolder target, Object source) {
    return new ObjectOrderItemAdapter$ObjectSerachViewHolder_ViewBinding<>(target, finder, source);
  }
}
