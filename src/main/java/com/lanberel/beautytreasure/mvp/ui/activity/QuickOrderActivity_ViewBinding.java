/*
 * Looks up the quick-order screen's views by id, stores them in the activity's fields, and sends
 * clicks on the pending badge, cart icon and complete button to onViewClicked. unbind undoes all
 * of this. Each required lookup fails, naming the quoted field, if the layout lacks that view.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickOrderActivity_ViewBinding<T extends QuickOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view found for cardView_num so unbind can remove its click listener; the next two
   * fields do the same for iv_shop_card and btn_complete.
   */
  private View view2131296445;

  private View view2131296933;

  private View view2131296385;

  public QuickOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvCvNum = finder.findRequiredViewAsType(source, R.id.tv_cv_num, "field 'mTvCvNum'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.cardView_num, "field 'mCardViewNum' and method 'onViewClicked'");
    target.mCardViewNum = finder.castView(view, R.id.cardView_num, "field 'mCardViewNum'", CardView.class);
    view2131296445 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRvLeft = finder.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRightFragment = finder.findRequiredViewAsType(source, R.id.right_fragment, "field 'mRightFragment'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_shop_card, "field 'mIvShopCard' and method 'onViewClicked'");
    target.mIvShopCard = finder.castView(view, R.id.iv_shop_card, "field 'mIvShopCard'", ImageView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopNum = finder.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
    target.mTvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = finder.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCvNum = null;
    target.mCardViewNum = null;
    target.mTb = null;
    target.mRvLeft = null;
    target.mRightFragment = null;
    target.mIvShopCard = null;
    target.mTvShopNum = null;
    target.mTvTotalAmount = null;
    target.mBtnComplete = null;
    target.mViewLine = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listener objects.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    this.target = null;
  }
}
