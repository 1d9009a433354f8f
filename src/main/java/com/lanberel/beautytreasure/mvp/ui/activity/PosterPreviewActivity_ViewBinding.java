/*
 * Fills the view fields of a PosterPreviewActivity from its layout and sends taps on the close
 * icon, the copy text and the use button to the one onViewClicked method, which tells them apart
 * by view id. Each lookup is required, so a missing id or wrong view type fails in the constructor
 * with the quoted field description. The three clickable views are kept in fields so unbind can
 * detach their listeners before it clears the target, after which any further unbind throws.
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

import me.iwf.photopicker.widget.TouchImageView;

public class PosterPreviewActivity_ViewBinding<T extends PosterPreviewActivity> implements Unbinder {
  protected T target;

  private View view2131296835;

  private View view2131297978;

  private View view2131297854;

  public PosterPreviewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // No click binding is set for the image here; the activity sets its own click and touch
    // listeners on it in initTouchListener.
    target.mIvPager = finder.findRequiredViewAsType(source, R.id.iv_pager, "field 'mIvPager'", TouchImageView.class);
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = finder.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    // The close icon view, kept so unbind can clear its listener.
    view2131296835 = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPosterIntroduce = finder.findRequiredViewAsType(source, R.id.tv_poster_introduce, "field 'mTvPosterIntroduce'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = finder.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    view2131297978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPrent = finder.findRequiredViewAsType(source, R.id.rl_prent, "field 'mRlPrent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_btn_poster_use, "field 'mTvBtnPosterUse' and method 'onViewClicked'");
    target.mTvBtnPosterUse = finder.castView(view, R.id.tv_btn_poster_use, "field 'mTvBtnPosterUse'", TextView.class);
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPager = null;
    target.mIvFinish = null;
    target.mTvPosterIntroduce = null;
    target.mTvCopy = null;
    target.mRlPrent = null;
    target.mTvBtnPosterUse = null;

    // Each listener is removed before its field is nulled, and then the target is dropped last.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;

    this.target = null;
  }
}
