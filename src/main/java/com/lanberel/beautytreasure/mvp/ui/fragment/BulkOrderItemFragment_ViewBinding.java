/*
 * Fills the list fragment's view fields by id and sends clicks on the search bar and the
 * empty-state image to onViewClicked. The two clickable views are also kept here, because unbind
 * must remove their listeners after the fragment's fields are nulled. unbind clears every bound
 * field, detaches both listeners and drops the target, so a second call throws.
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

public class BulkOrderItemFragment_ViewBinding<T extends BulkOrderItemFragment> implements Unbinder {
  protected T target;

  private View mLlSerachView;

  private View mIvNullView;

  public BulkOrderItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvObjectOrderItem = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvObjectOrderItem'", RecyclerView.class);
    target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
    View view;
    // The view is found first and cast afterwards because the same plain View is needed both for
    // the field and for attaching the listener.
    view = finder.findRequiredView(source, R.id.ll_serach_beavior, "field 'mLlSerach' and method 'onViewClicked'");
    target.mLlSerach = finder.castView(view, R.id.ll_serach_beavior, "field 'mLlSerach'", LinearLayout.class);
    mLlSerachView = view;
    // Clicks go through a debouncing listener, so a rapid second tap is dropped rather than
    // starting the search or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSrlObjectOrderItem = finder.findRequiredViewAsType(source, R.id.srl_object_order_item, "field 'mSrlObjectOrderItem'", SmartRefreshLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    mIvNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvObjectOrderItem = null;
    target.mTvSerach = null;
    target.mLlSerach = null;
    target.mSrlObjectOrderItem = null;
    target.mAppBar = null;
    target.mIvNull = null;
    target.mRlNull = null;

    // Listeners are removed through the stored views, since the fragment's fields were already
    // cleared above.
    mLlSerachView.setOnClickListener(null);
    mLlSerachView = null;
    mIvNullView.setOnClickListener(null);
    mIvNullView = null;

    this.target = null;
  }
}
