/*
 * Finds each view of a SelecteCityActivity by id and stores it in the activity's fields, and wires
 * the change-location text to onViewClicked through a debouncing listener. unbind nulls those
 * fields, detaches that listener and clears the target; calling it a second time throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

// Generated code from Butter Knife. Do not modify!
public class SelecteCityActivity_ViewBinding<T extends SelecteCityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the change-location view.
   */
  private View view2131297944;

  public SelecteCityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_change_location, "field 'mTvChangeLocation' and method 'onViewClicked'");
    target.mTvChangeLocation = finder.castView(view, R.id.tv_change_location, "field 'mTvChangeLocation'", TextView.class);
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_city_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvLocation = null;
    target.mTvChangeLocation = null;
    target.mRecyView = null;
    target.mTvTitle = null;

    view2131297944.setOnClickListener(null);
    view2131297944 = null;

    this.target = null;
  }
}
