/*
 * Finds each view of PosterClassifyListActivity in source, stores it in the activity's fields, and
 * routes clicks on the finish icon, the circle entry and the title area to the activity's
 * onViewClicked. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class PosterClassifyListActivity_ViewBinding<T extends PosterClassifyListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_finish view so unbind can remove its listener; the next two fields do the same
   * for ll_circle and ll_tb_title.
   */
  private View view2131296835;

  private View view2131297010;

  private View view2131297117;

  /**
   * target is final because the click listeners below capture it.
   */
  public PosterClassifyListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same instance can be cast into the field, kept for
    // unbind and given a listener.
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = finder.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    view2131296835 = view;
    // The debouncing listener ignores further clicks until the first has been handled, then
    // forwards to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
    target.mLlCircle = finder.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
    view2131297010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Required lookups: a missing view or one of the wrong type fails the bind, and the quoted
    // text names the field in the error.
    target.mCommonTab = finder.findRequiredViewAsType(source, R.id.common_tab, "field 'mCommonTab'", CommonTabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRlTb = finder.findRequiredViewAsType(source, R.id.rl_tb, "field 'mRlTb'", RelativeLayout.class);
    target.mTvTbTitle = finder.findRequiredViewAsType(source, R.id.tv_tb_title, "field 'mTvTbTitle'", TextView.class);
    target.mIvTaArrow = finder.findRequiredViewAsType(source, R.id.iv_ta_arrow, "field 'mIvTaArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tb_title, "field 'mLlTbTitle' and method 'onViewClicked'");
    target.mLlTbTitle = finder.castView(view, R.id.ll_tb_title, "field 'mLlTbTitle'", LinearLayout.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBar = finder.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.mIvFinish = null;
    target.mLlCircle = null;
    target.mCommonTab = null;
    target.mViewPager = null;
    target.mRlTb = null;
    target.mTvTbTitle = null;
    target.mIvTaArrow = null;
    target.mLlTbTitle = null;
    target.mLlBar = null;

    // The listeners capture target, so detaching them keeps it from staying reachable through
    // these views after unbind.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297010.setOnClickListener(null);
    view2131297010 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
