/*
 * Connects the activity's @BindView fields and its @OnClick method to the views in its layout. The
 * constructor looks up each id in source through the Finder, casts the view to the field's type
 * and stores it on the target. The verify button also gets a click listener that calls
 * onViewClicked. unbind reverses all of this: it nulls every field, detaches the listener and
 * drops the target, so calling it a second time throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QueryVerifiCodeSucceedActivity_ViewBinding<T extends QueryVerifiCodeSucceedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener.
   */
  private View viewTvQueryBtnVerifi;

  public QueryVerifiCodeSucceedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tb, "field 'mToolBar'", ToolBar.class);
    target.mIvQueryPhoto = finder.findRequiredViewAsType(source, R.id.iv_query_photo, "field 'mIvQueryPhoto'", ImageView.class);
    target.mTvQueryOrderNo = finder.findRequiredViewAsType(source, R.id.tv_query_order_no, "field 'mTvQueryOrderNo'", TextView.class);
    target.mTvQueryName = finder.findRequiredViewAsType(source, R.id.tv_query_name, "field 'mTvQueryName'", TextView.class);
    target.mTvQueryTitle = finder.findRequiredViewAsType(source, R.id.tv_query_title, "field 'mTvQueryTitle'", TextView.class);
    target.mTvQueryMoney = finder.findRequiredViewAsType(source, R.id.tv_query_money, "field 'mTvQueryMoney'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view feeds both the field and the click
    // handler. The description names both, so an error for a missing id points at each of them.
    view = finder.findRequiredView(source, R.id.tv_query_btn_verifi, "field 'mTvQueryBtnVerifi' and method 'onViewClicked'");
    target.mTvQueryBtnVerifi = finder.castView(view, R.id.tv_query_btn_verifi, "field 'mTvQueryBtnVerifi'", TextView.class);
    viewTvQueryBtnVerifi = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send the verify
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvCardTitle = finder.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    target.mTvCardNum = finder.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mLlCardGroup = finder.findRequiredViewAsType(source, R.id.ll_card_group, "field 'mLlCardGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mIvQueryPhoto = null;
    target.mTvQueryOrderNo = null;
    target.mTvQueryName = null;
    target.mTvQueryTitle = null;
    target.mTvQueryMoney = null;
    target.mTvQueryBtnVerifi = null;
    target.mTvCard = null;
    target.mTvCardTitle = null;
    target.mTvCardNum = null;
    target.mLlCardGroup = null;

    // Removing the listener stops the view from holding a listener that references the target.
    viewTvQueryBtnVerifi.setOnClickListener(null);
    viewTvQueryBtnVerifi = null;

    this.target = null;
  }
}
