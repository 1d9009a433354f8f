/*
 * Fills OrderItemViewHolder's mMrvObjectOrderItem from the source view and sets it back to null on
 * unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;

public class ObjectOrderItemAdapter$OrderItemViewHolder_ViewBinding<T extends ObjectOrderItemAdapter.OrderItemViewHolder> implements Unbinder {
  protected T target;

  public ObjectOrderItemAdapter$OrderItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws, naming the field, if mrv_object_order_item is missing or is not a MaxRecyclerView.
    target.mMrvObjectOrderItem = finder.findRequiredViewAsType(source, R.id.mrv_object_order_item, "field 'mMrvObjectOrderItem'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMrvObjectOrderItem = null;

    this.target = null;
  }
}
