/*
 * Fills and later clears the view fields of a BulkDetailItemsViewHolder. The constructor looks up
 * six views by id inside source and stores each on the holder, cast to its widget type. unbind
 * sets those same six fields to null and drops the holder, so it can succeed only once per
 * binding.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class BulkOrderItemDetailItemsAdapter$BulkDetailItemsViewHolder_ViewBinding<T extends BulkOrderItemDetailItemsAdapter.BulkDetailItemsViewHolder> implements Unbinder {
  protected T target;

  public BulkOrderItemDetailItemsAdapter$BulkDetailItemsViewHolder_ViewBinding(T target,
      Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another widget type, makes the lookup
    // throw, and the quoted field name goes into that error message.
    target.mTvBulkMemberId = finder.findRequiredViewAsType(source, R.id.tv_bulk_member_id, "field 'mTvBulkMemberId'", TextView.class);
    target.mIvBulkMember = finder.findRequiredViewAsType(source, R.id.iv_bulk_member, "field 'mIvBulkMember'", ImageView.class);
    target.mTvBulkOrderDetialMemberName = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detial_member_name, "field 'mTvBulkOrderDetialMemberName'", TextView.class);
    target.mTvBulkOrderDetialMemberLeve = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detial_member_leve, "field 'mTvBulkOrderDetialMemberLeve'", TextView.class);
    target.mTvBulkOrderDetialMemberPayTime = finder.findRequiredViewAsType(source, R.id.tv_bulk_order_detial_member_pay_time, "field 'mTvBulkOrderDetialMemberPayTime'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding keeps a null target, so a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBulkMemberId = null;
    target.mIvBulkMember = null;
    target.mTvBulkOrderDetialMemberName = null;
    target.mTvBulkOrderDetialMemberLeve = null;
    target.mTvBulkOrderDetialMemberPayTime = null;
    target.mTvStatus = null;

    this.target = null;
  }
}
