/*
 * Wires PayOrderFragment's views and click handlers from a view source, and undoes it all in
 * unbind. The constructor looks up each required id, casts the view into the fragment's field, and
 * gives each of the three clickable views a listener that forwards to one of the fragment's
 * onViewClicked overloads. It keeps those three views so that unbind can remove their listeners
 * after it clears the fragment's fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayOrderFragment_ViewBinding<T extends PayOrderFragment> implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  private View llSerachView;

  private View ivNullView;

  private View rlNullView;

  public PayOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or has a
    // different view type.
    target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_serach, "field 'mLlSerach' and method 'onViewClicked'");
    target.mLlSerach = finder.castView(view, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
    llSerachView = view;
    // The debouncing listener drops rapid repeat clicks. The search bar calls the no-argument
    // overload, which opens the search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mMrvPayOrder = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mMrvPayOrder'", RecyclerView.class);
    target.mSlPayOrder = finder.findRequiredViewAsType(source, R.id.sl_pay_order, "field 'mSlPayOrder'", SmartRefreshLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    ivNullView = view;
    // Both placeholder views call the View overload, which acts only for iv_null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_null, "field 'mRlNull' and method 'onViewClicked'");
    target.mRlNull = finder.castView(view, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    rlNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvSerach = null;
    target.mLlSerach = null;
    target.mMrvPayOrder = null;
    target.mSlPayOrder = null;
    target.mAppBar = null;
    target.mIvNull = null;
    target.mRlNull = null;

    // Removing the listeners stops the kept views from calling into the fragment.
    llSerachView.setOnClickListener(null);
    llSerachView = null;
    ivNullView.setOnClickListener(null);
    ivNullView = null;
    rlNullView.setOnClickListener(null);
    rlNullView = null;

    this.target = null;
  }
}
