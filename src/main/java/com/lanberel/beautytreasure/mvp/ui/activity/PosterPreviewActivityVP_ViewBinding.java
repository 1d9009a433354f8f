/*
 * Fills the view fields of a PosterPreviewActivityVP from its layout and sends taps on the copy
 * text and the use button to onViewClicked; unbind undoes both. Each lookup is required, so a
 * missing id or a view of the wrong type fails in the constructor, and the error quotes the field
 * description passed in. The two clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class PosterPreviewActivityVP_ViewBinding<T extends PosterPreviewActivityVP> implements Unbinder {
  protected T target;

  /**
   * The copy view, kept so unbind can clear its listener.
   */
  private View view2131297978;

  /**
   * The use button view, kept for the same reason.
   */
  private View view2131297854;

  public PosterPreviewActivityVP_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvPosterIntroduce = finder.findRequiredViewAsType(source, R.id.tv_poster_introduce, "field 'mTvPosterIntroduce'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = finder.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    view2131297978 = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_poster_use, "field 'mTvBtnPosterUse' and method 'onViewClicked'");
    target.mTvBtnPosterUse = finder.castView(view, R.id.tv_btn_poster_use, "field 'mTvBtnPosterUse'", TextView.class);
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPrent = finder.findRequiredViewAsType(source, R.id.rl_prent, "field 'mRlPrent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTvPosterIntroduce = null;
    target.mTvCopy = null;
    target.mTvBtnPosterUse = null;
    target.mRlPrent = null;

    // Removing the listeners means the views no longer reach back to the activity through them.
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;

    this.target = null;
  }
}
