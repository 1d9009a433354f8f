/*
 * Connects a BulkHeadViewHolder's ten annotated fields to views in its inflated header layout, and
 * releases them again. The constructor does every lookup at once, so a missing or wrongly typed
 * view fails at binding time rather than on first use. unbind nulls each field and then drops the
 * holder, and it may succeed only once.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class BulkOrderItemDetailAdapter$BulkHeadViewHolder_ViewBinding<T extends BulkOrderItemDetailAdapter.BulkHeadViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public BulkOrderItemDetailAdapter$BulkHeadViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it, throwing with the quoted
    // field name when the view is absent or of another type.
    target.mIvBulkHeadState = finder.findRequiredViewAsType(source, R.id.iv_bulk_head_state, "field 'mIvBulkHeadState'", ImageView.class);
    target.mTvBulkHeadState = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_state, "field 'mTvBulkHeadState'", TextView.class);
    target.mTvBulkHeadStartTime = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_start_time, "field 'mTvBulkHeadStartTime'", TextView.class);
    target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvBulkHeadPhoto = finder.findRequiredViewAsType(source, R.id.iv_bulk_head_photo, "field 'mIvBulkHeadPhoto'", ImageView.class);
    target.mTvBulkHeadTitle = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_title, "field 'mTvBulkHeadTitle'", TextView.class);
    target.mTvBulkHeadPric = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_pric, "field 'mTvBulkHeadPric'", TextView.class);
    target.mTvBulkHeadMarketPrice = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_market_price, "field 'mTvBulkHeadMarketPrice'", TextView.class);
    target.mRlBulkHeadOrder = finder.findRequiredViewAsType(source, R.id.rl_bulk_head_order, "field 'mRlBulkHeadOrder'", RelativeLayout.class);
    target.mTvBulkHeadMemberTitle = finder.findRequiredViewAsType(source, R.id.tv_bulk_head_member_title, "field 'mTvBulkHeadMemberTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBulkHeadState = null;
    target.mTvBulkHeadState = null;
    target.mTvBulkHeadStartTime = null;
    target.mRelativeLayout = null;
    target.mIvBulkHeadPhoto = null;
    target.mTvBulkHeadTitle = null;
    target.mTvBulkHeadPric = null;
    target.mTvBulkHeadMarketPrice = null;
    target.mRlBulkHeadOrder = null;
    target.mTvBulkHeadMemberTitle = null;

    // Clearing target last is what makes a repeated unbind throw above.
    this.target = null;
  }
}
