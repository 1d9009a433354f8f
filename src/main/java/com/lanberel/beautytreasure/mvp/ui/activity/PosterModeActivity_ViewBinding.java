/*
 * Finds the container, bottom bar, top bar and the two clickable views of PosterModeActivity and
 * stores them in its fields, sending clicks on the finish icon and the circle entry to
 * onViewClicked. The two clickable views are kept so unbind can remove their listeners after
 * clearing the fields. A second unbind throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.BottomBar;

public class PosterModeActivity_ViewBinding<T extends PosterModeActivity> implements Unbinder {
  protected T target;

  /**
   * The iv_finish view, kept only so unbind can detach its listener; the next field does the same
   * for ll_circle.
   */
  private View view2131296835;

  private View view2131297010;

  public PosterModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookup: a missing view or one of the wrong type fails the bind, and the quoted text
    // names the field in the error.
    target.mFlPoster = finder.findRequiredViewAsType(source, R.id.fl_poster, "field 'mFlPoster'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = finder.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    view2131296835 = view;
    // Repeated quick clicks are dropped before reaching onViewClicked, which tells the two views
    // apart by id.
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
    target.mBottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBar.class);
    target.mLlBar = finder.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.mFlPoster = null;
    target.mIvFinish = null;
    target.mLlCircle = null;
    target.mBottomBar = null;
    target.mLlBar = null;

    // The listeners are removed after the fields are cleared; they capture target, so leaving them
    // would keep it reachable from these views.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297010.setOnClickListener(null);
    view2131297010 = null;
  }
}
