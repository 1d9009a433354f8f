/*
 * Fills the seven view fields of a ListItemViewHolder from one item row, and clears them again
 * later. The constructor looks up each id in the source view, checks its type and stores the view
 * on the holder. unbind nulls the same seven fields and then drops the holder, so a second call
 * throws.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ObjectOrderItemListItemAdapter$ListItemViewHolder_ViewBinding<T extends ObjectOrderItemListItemAdapter.ListItemViewHolder> implements Unbinder {
  protected T target;

  public ObjectOrderItemListItemAdapter$ListItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is absent from the row or the
    // view has a different class, so the row layout needs all seven ids with these widget types.
    target.mIvObjectItemOrder = finder.findRequiredViewAsType(source, R.id.iv_object_item_order, "field 'mIvObjectItemOrder'", ImageView.class);
    target.mTvObjectItemOrderTitle = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_title, "field 'mTvObjectItemOrderTitle'", TextView.class);
    target.mTvObjectItemOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_money, "field 'mTvObjectItemOrderMoney'", TextView.class);
    target.mTvObjectItemOrderNum = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_num, "field 'mTvObjectItemOrderNum'", TextView.class);
    target.mTvObjectItemOrderVerify = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_verify, "field 'mTvObjectItemOrderVerify'", TextView.class);
    target.mRlOrderContent = finder.findRequiredViewAsType(source, R.id.rl_order_content, "field 'mRlOrderContent'", RelativeLayout.class);
    target.mTvObjectItemOrderCounterPrice = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_counter_price, "field 'mTvObjectItemOrderCounterPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so repeated unbinding is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // The fields are cleared in the same order they were bound. A newly bound field must be added
    // both to the constructor and to this list.
    target.mIvObjectItemOrder = null;
    target.mTvObjectItemOrderTitle = null;
    target.mTvObjectItemOrderMoney = null;
    target.mTvObjectItemOrderNum = null;
    target.mTvObjectItemOrderVerify = null;
    target.mRlOrderContent = null;
    target.mTvObjectItemOrderCounterPrice = null;

    this.target = null;
  }
}
