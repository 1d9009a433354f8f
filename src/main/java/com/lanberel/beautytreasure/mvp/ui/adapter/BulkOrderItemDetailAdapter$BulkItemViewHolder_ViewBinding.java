/*
 * Connects a BulkItemViewHolder's single MaxRecyclerView field to its layout view and clears it
 * again. The constructor fails at once if the view is missing or not a MaxRecyclerView, and unbind
 * throws on a second call because target is nulled last.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;

public class BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinding<T extends BulkOrderItemDetailAdapter.BulkItemViewHolder> implements Unbinder {
  protected T target;

  public BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMrvObjectOrderItem = finder.findRequiredViewAsType(source, R.id.mrv_object_order_item, "field 'mMrvObjectOrderItem'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMrvObjectOrderItem = null;

    this.target = null;
  }
}
