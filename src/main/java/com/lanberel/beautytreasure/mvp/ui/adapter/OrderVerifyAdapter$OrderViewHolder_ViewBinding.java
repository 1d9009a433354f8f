/*
 * Looks up the order section's list by id as a MaxRecyclerView and stores it in the holder,
 * throwing if it is missing or of another type. unbind clears that field and the target, so a
 * second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;

public class OrderVerifyAdapter$OrderViewHolder_ViewBinding<T extends OrderVerifyAdapter.OrderViewHolder> implements Unbinder {
  protected T target;

  public OrderVerifyAdapter$OrderViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_order_verify_order, "field 'mRecyclerView'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
