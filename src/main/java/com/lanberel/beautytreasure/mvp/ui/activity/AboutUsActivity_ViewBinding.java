/*
 * Fills the about screen's view fields from the layout and wires the updates row to onViewClicked
 * through a debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

// Generated code from Butter Knife. Do not modify!
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the updates row view so that unbind can remove its click listener after the field on the
   * activity is set to null.
   */
  private View view2131297408;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mRlCall = finder.findRequiredViewAsType(source, R.id.rl_call, "field 'mRlCall'", RelativeLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvUpdates = finder.findRequiredViewAsType(source, R.id.tv_updates, "field 'mTvUpdates'", TextView.class);
    target.mTvNewVersion = finder.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    target.mTvRedMark = finder.findRequiredViewAsType(source, R.id.tv_red_mark, "field 'mTvRedMark'", TextView.class);
    // The updates row is looked up once and serves both the field and the click binding, and
    // castView then checks that it is a RelativeLayout.
    View view = finder.findRequiredView(source, R.id.rl_updates, "field 'mRlUpdates' and method 'onViewClicked'");
    target.mRlUpdates = finder.castView(view, R.id.rl_updates, "field 'mRlUpdates'", RelativeLayout.class);
    view2131297408 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVersion = null;
    target.mRlCall = null;
    target.mTb = null;
    target.mTvUpdates = null;
    target.mTvNewVersion = null;
    target.mTvRedMark = null;
    target.mRlUpdates = null;

    // Clearing the listener stops a later click from calling onViewClicked on an activity whose
    // fields are already null.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;

    this.target = null;
  }
}
