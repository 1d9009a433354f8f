/*
 * Butter Knife binding for SearchLocationActivity. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and routes clicks on the clear icon and the cancel text
 * to onViewClicked. unbind clears those fields and click listeners, and it may run only once per
 * binding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class SearchLocationActivity_ViewBinding<T extends SearchLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach this view's click listener after the activity's field has been
   * nulled.
   */
  private View viewIvClear;

  private View viewTvSearchClear;

  public SearchLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a temporary holder for each of the two clickable views.
    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mEtSerach = finder.findRequiredViewAsType(source, R.id.et_serach, "field 'mEtSerach'", EditText.class);
    // A missing id makes the lookup fail, and the quoted text names the field and method in that
    // error.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_clear, "field 'mTvSearchClear' and method 'onViewClicked'");
    target.mTvSearchClear = finder.castView(view, R.id.tv_search_clear, "field 'mTvSearchClear'", TextView.class);
    viewTvSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtSerach = null;
    target.mIvClear = null;
    target.mTvSearchClear = null;
    target.mRecyView = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvSearchClear.setOnClickListener(null);
    viewTvSearchClear = null;

    this.target = null;
  }
}
