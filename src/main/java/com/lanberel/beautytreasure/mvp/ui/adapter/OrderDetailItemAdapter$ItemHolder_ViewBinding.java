/*
 * Fills the six view fields of an ItemHolder from a detail row, and clears them again later. The
 * constructor looks up each view, checks its type and stores it on the holder. unbind nulls the
 * same six fields and then drops the holder, so a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class OrderDetailItemAdapter$ItemHolder_ViewBinding<T extends OrderDetailItemAdapter.ItemHolder> implements Unbinder {
  protected T target;

  public OrderDetailItemAdapter$ItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvDetailProjectPhoto = finder.findRequiredViewAsType(source, R.id.iv_detail_project_photo, "field 'mIvDetailProjectPhoto'", ImageView.class);
    target.mTvDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvDetailMoney = finder.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'mTvDetailMoney'", TextView.class);
    target.mTvDetailNum = finder.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'mTvDetailNum'", TextView.class);
    target.mTvDetailCounterPrice = finder.findRequiredViewAsType(source, R.id.tv_detail_counter_price, "field 'mTvDetailCounterPrice'", TextView.class);
    // This id is also used by the order list's item row, so the detail row layout must define
    // tv_object_item_order_verify as a TextView as well.
    target.mTvObjectItemOrderVerify = finder.findRequiredViewAsType(source, R.id.tv_object_item_order_verify, "field 'mTvObjectItemOrderVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so this check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mIvDetailProjectPhoto = null;
    target.mTvDetailTitle = null;
    target.mTvDetailMoney = null;
    target.mTvDetailNum = null;
    target.mTvDetailCounterPrice = null;
    target.mTvObjectItemOrderVerify = null;

    this.target = null;
  }
}
