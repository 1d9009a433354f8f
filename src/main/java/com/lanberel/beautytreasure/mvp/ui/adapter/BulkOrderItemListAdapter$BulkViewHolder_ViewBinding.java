/*
 * Fills and later clears the ten view fields of a BulkViewHolder. The constructor looks up each
 * view by id within source, casts it to its widget type and stores it on the holder. unbind nulls
 * the same ten fields and drops the holder reference, so construction and unbind pair once per
 * binding.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class BulkOrderItemListAdapter$BulkViewHolder_ViewBinding<T extends BulkOrderItemListAdapter.BulkViewHolder> implements Unbinder {
  protected T target;

  public BulkOrderItemListAdapter$BulkViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view of the wrong widget type, throws, naming
    // the field given in the quoted text.
    target.mTvBulkOrderNo = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_no, "field 'mTvBulkOrderNo'", TextView.class);
    target.mTvBulkOrderTitleVerify = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_title_verify, "field 'mTvBulkOrderTitleVerify'", TextView.class);
    target.mIvBulkOrderPhoto = finder.findRequiredViewAsType(source, R.id.iv_bulk_order_photo, "field 'mIvBulkOrderPhoto'", ImageView.class);
    target.mTvBulkPeNum = finder.findRequiredViewAsType(source, R.id.tv_bulk_pe_num, "field 'mTvBulkPeNum'", TextView.class);
    target.mTvBulkOrderTitle = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_title, "field 'mTvBulkOrderTitle'", TextView.class);
    target.mTvBulkOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_money, "field 'mTvBulkOrderMoney'", TextView.class);
    target.mTvBulkOrderNum = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_num, "field 'mTvBulkOrderNum'", TextView.class);
    target.mTvBulkOrderCounterPrice = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_counter_price, "field 'mTvBulkOrderCounterPrice'", TextView.class);
    target.mLlObjectOrder = finder.findRequiredViewAsType(source, R.id.ll_object_order, "field 'mLlObjectOrder'", LinearLayout.class);
    // mTvtotal_money is filled from the view tv_object_item_order_total_money, whose id does not
    // follow the field name.
    target.mTvtotal_money = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_total_money, "field 'mTvtotal_money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBulkOrderNo = null;
    target.mTvBulkOrderTitleVerify = null;
    target.mIvBulkOrderPhoto = null;
    target.mTvBulkPeNum = null;
    target.mTvBulkOrderTitle = null;
    target.mTvBulkOrderMoney = null;
    target.mTvBulkOrderNum = null;
    target.mTvBulkOrderCounterPrice = null;
    target.mLlObjectOrder = null;
    target.mTvtotal_money = null;

    this.target = null;
  }
}
