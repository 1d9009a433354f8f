/*
 * Fills the five view fields of an ItemListViewHolder from its order card layout, and clears them
 * again later. The constructor looks up each id in the source view, checks its type and stores the
 * view on the holder. unbind nulls the same fields and then drops the holder, so a second unbind
 * throws.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ObjectOrderItemListAdapter$ItemListViewHolder_ViewBinding<T extends ObjectOrderItemListAdapter.ItemListViewHolder> implements Unbinder {
  protected T target;

  public ObjectOrderItemListAdapter$ItemListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing or the view has
    // another class, so the card layout must define all five ids with these widget types.
    target.mTvObjectItemOrderNo = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_no, "field 'mTvObjectItemOrderNo'", TextView.class);
    target.mTvObjectItemOrderTitleVerify = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_title_verify, "field 'mTvObjectItemOrderTitleVerify'", TextView.class);
    target.mRvObjectItem = finder.findRequiredViewAsType(source, R.id.rv_object_item, "field 'mRvObjectItem'", RecyclerView.class);
    target.mTvObjectItemOrderTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_total_money, "field 'mTvObjectItemOrderTotalMoney'", TextView.class);
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_object_order, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTvObjectItemOrderNo = null;
    target.mTvObjectItemOrderTitleVerify = null;
    target.mRvObjectItem = null;
    target.mTvObjectItemOrderTotalMoney = null;
    target.mLinearLayout = null;

    this.target = null;
  }
}
