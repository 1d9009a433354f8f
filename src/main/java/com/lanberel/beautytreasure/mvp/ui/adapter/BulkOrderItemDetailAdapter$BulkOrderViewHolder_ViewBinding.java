/*
 * Connects the ten TextView fields of a BulkOrderViewHolder to views in its order-info layout and
 * releases them. Every lookup runs in the constructor, so the holder is fully wired before setData
 * is ever called. unbind nulls the same ten fields and then the holder reference, and a repeated
 * unbind throws.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class BulkOrderItemDetailAdapter$BulkOrderViewHolder_ViewBinding<T extends BulkOrderItemDetailAdapter.BulkOrderViewHolder> implements Unbinder {
  /**
   * The bound holder; it is set in the constructor and nulled by unbind, which uses null to detect
   * a second call.
   */
  protected T target;

  public BulkOrderItemDetailAdapter$BulkOrderViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not a TextView.
    target.mTvBulkOrderDetailInfoTitle = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_title, "field 'mTvBulkOrderDetailInfoTitle'", TextView.class);
    target.mTvBulkOrderDetailInfoId = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_id, "field 'mTvBulkOrderDetailInfoId'", TextView.class);
    target.mTvBulkOrderDetailInfoSize = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_size, "field 'mTvBulkOrderDetailInfoSize'", TextView.class);
    target.mTvBulkOrderDetailInfoOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_original_price, "field 'mTvBulkOrderDetailInfoOriginalPrice'", TextView.class);
    target.mTvBulkOrderDetailInfoOrderId = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_order_id, "field 'mTvBulkOrderDetailInfoOrderId'", TextView.class);
    target.mTvBulkOrderDetailInfoRollStartITime = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_roll_startI_time, "field 'mTvBulkOrderDetailInfoRollStartITime'", TextView.class);
    target.mTvBulkOrderDetailInfoIntoTime = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_into_time, "field 'mTvBulkOrderDetailInfoIntoTime'", TextView.class);
    target.mTvBulkOrderDetailInfoPayState = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_info_pay_state, "field 'mTvBulkOrderDetailInfoPayState'", TextView.class);
    // Here the field name and the layout id differ, so both must be kept in step with the holder's
    // annotation when renaming.
    target.mTvCounterPrice = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detail_counter_price, "field 'mTvCounterPrice'", TextView.class);
    target.mTvBulkOrder5 = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_5, "field 'mTvBulkOrder5'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when unbind runs again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBulkOrderDetailInfoTitle = null;
    target.mTvBulkOrderDetailInfoId = null;
    target.mTvBulkOrderDetailInfoSize = null;
    target.mTvBulkOrderDetailInfoOriginalPrice = null;
    target.mTvBulkOrderDetailInfoOrderId = null;
    target.mTvBulkOrderDetailInfoRollStartITime = null;
    target.mTvBulkOrderDetailInfoIntoTime = null;
    target.mTvBulkOrderDetailInfoPayState = null;
    target.mTvCounterPrice = null;
    target.mTvBulkOrder5 = null;

    // Dropping the holder last makes later unbind calls fail fast.
    this.target = null;
  }
}
