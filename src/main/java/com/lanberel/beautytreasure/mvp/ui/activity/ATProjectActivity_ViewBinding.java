/*
 * Binds ATProjectActivity's toolbar, its two tab labels and its pager by id. It routes clicks on
 * the two tabs to the single onViewClicked handler. The tab views are kept here so that unbind can
 * remove their listeners, clear the target's fields and end this one-time binding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class ATProjectActivity_ViewBinding<T extends ATProjectActivity> implements Unbinder {
  protected T target;

  private View mTvRightView;
  private View mTvLeftView;

  public ATProjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    View view;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    // The same looked-up view becomes both the mTvRight field and the owner of the click listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // Repeated clicks that arrive before the first has been handled are dropped, so a quick double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    mTvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; after that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvRight = null;
    target.mTvLeft = null;
    target.mViewPager = null;

    // Listeners hold target, so they are removed in case the views outlive the activity.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mTvLeftView.setOnClickListener(null);
    mTvLeftView = null;

    this.target = null;
  }
}
