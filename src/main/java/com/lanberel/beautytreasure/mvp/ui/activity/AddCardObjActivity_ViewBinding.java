/*
 * Binds AddCardObjActivity's views and header clicks, and undoes both on unbind. The constructor
 * looks up each view in source through the finder, assigns it to the activity's field and routes
 * the three section headers' clicks to onViewClicked. unbind clears those fields and listeners,
 * and it may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class AddCardObjActivity_ViewBinding<T extends AddCardObjActivity> implements Unbinder {
  protected T target;

  /**
   * Header views are kept only so unbind can remove their click listeners.
   */
  private View mRlConventionView;

  private View mRlSelectableView;

  private View mRlGivingView;

  /**
   * All binding happens here, once per instance; the local view variable is reused for each
   * header.
   */
  public AddCardObjActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups: ButterKnife throws if a view is missing or of the wrong type,
    // naming the field in the message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mIvConventionArrows = finder.findRequiredViewAsType(source, R.id.iv_convention_arrows, "field 'mIvConventionArrows'", ImageView.class);
    target.mTvConventionNum = finder.findRequiredViewAsType(source, R.id.tv_convention_num, "field 'mTvConventionNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_convention, "field 'mRlConvention' and method 'onViewClicked'");
    target.mRlConvention = finder.castView(view, R.id.rl_convention, "field 'mRlConvention'", RelativeLayout.class);
    mRlConventionView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});

    target.mIvSelectableArrows = finder.findRequiredViewAsType(source, R.id.iv_selectable_arrows, "field 'mIvSelectableArrows'", ImageView.class);
    target.mTvSelectableNum = finder.findRequiredViewAsType(source, R.id.tv_selectable_num, "field 'mTvSelectableNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_selectable, "field 'mRlSelectable' and method 'onViewClicked'");
    target.mRlSelectable = finder.castView(view, R.id.rl_selectable, "field 'mRlSelectable'", RelativeLayout.class);
    mRlSelectableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});

    target.mIvGivingArrows = finder.findRequiredViewAsType(source, R.id.iv_giving_arrows, "field 'mIvGivingArrows'", ImageView.class);
    target.mTvGivingNum = finder.findRequiredViewAsType(source, R.id.tv_giving_num, "field 'mTvGivingNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_giving, "field 'mRlGiving' and method 'onViewClicked'");
    target.mRlGiving = finder.castView(view, R.id.rl_giving, "field 'mRlGiving'", RelativeLayout.class);
    mRlGivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }});
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mIvConventionArrows = null;
    target.mTvConventionNum = null;
    target.mRlConvention = null;
    target.mIvSelectableArrows = null;
    target.mTvSelectableNum = null;
    target.mRlSelectable = null;
    target.mIvGivingArrows = null;
    target.mTvGivingNum = null;
    target.mRlGiving = null;

    // Removing the listeners drops their references to the activity.
    mRlConventionView.setOnClickListener(null);
    mRlConventionView = null;

    mRlSelectableView.setOnClickListener(null);
    mRlSelectableView = null;

    mRlGivingView.setOnClickListener(null);
    mRlGivingView = null;

    this.target = null;
  }
}
