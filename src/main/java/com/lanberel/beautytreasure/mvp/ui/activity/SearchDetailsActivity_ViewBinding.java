/*
 * Fills the search screen's view fields: search box, result list, refresh layout, toolbar,
 * empty-state image and empty layout. Each is a required view looked up by id and cast to its
 * field type. The empty-state image also gets a debounced click listener that calls onViewClicked.
 * unbind clears every field and that listener.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDetailsActivity_ViewBinding<T extends SearchDetailsActivity> implements Unbinder {
  protected T target;

  private View ivNullView;

  public SearchDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mViewMain = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mViewMain'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    View view;
    // The image is first looked up as a plain View so the same view can be cast into mIvNull and
    // also given the click listener, which ButterKnife's debouncing wrapper limits to one call per
    // burst of taps.
    view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    ivNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
  }

  /**
   * Can only run once; a second call finds target null and throws IllegalStateException. Removing
   * the listener drops the anonymous class's hold on the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mViewMain = null;
    target.mSmartRefreshLayout = null;
    target.mTb = null;
    target.mIvNull = null;
    target.mRlNull = null;

    ivNullView.setOnClickListener(null);
    ivNullView = null;

    this.target = null;
  }
}
