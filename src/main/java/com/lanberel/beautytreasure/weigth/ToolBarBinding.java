/*
 * Binds a ToolBar's views and click handling, ButterKnife style. The constructor finds each
 * required view in source and assigns it to the target's field. The left and right containers also
 * get click listeners that forward to target.onViewClicked. unbind nulls every field, detaches
 * both listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ToolBarBinding<T extends ToolBar> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that was attached to this view.
   */
  private View rlLeftView;

  private View rlRightView;

  public ToolBarBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", LinearLayout.class);
    target.mTvRightBtn = finder.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    target.mTvFinish = finder.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvBadge = finder.findRequiredViewAsType(source, R.id.tv_badge, "field 'mTvBadge'", TextView.class);
    // rl_left is both a bound field and a click source, so it is first found as a plain View and
    // then cast.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onViewClicked'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlRightIv = finder.findRequiredViewAsType(source, R.id.rl_right_iv, "field 'mRlRightIv'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
    target.mRlRight = finder.castView(view, R.id.rl_right, "field 'mRlRight'", LinearLayout.class);
    rlRightView = view;
    // Both containers call the same method, so onViewClicked must tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBtnRight = finder.findRequiredViewAsType(source, R.id.iv_btn_right, "field 'mIvBtnRight'", ImageView.class);
    target.mBLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mBLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvFinish = null;
    target.mTvTitle = null;
    target.mToolBar = null;
    target.mTvRightBtn = null;
    target.mTvFinish = null;
    target.mTvBadge = null;
    target.mRlLeft = null;
    target.mRlRightIv = null;
    target.mRlRight = null;
    target.mIvBtnRight = null;
    target.mBLine = null;

    // Clearing the listeners stops the views from keeping the anonymous listeners, which hold a
    // reference to target.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    this.target = null;
  }
}
