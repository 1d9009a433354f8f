/*
 * Fills the management fragment's view fields by id from a source view and routes clicks on the
 * search button and the state view to onViewClicked; unbind undoes all of it. Each field uses a
 * required-view lookup, so a layout missing any of these ids fails at bind time instead of leaving
 * a null field. The two clickable views are kept in their own fields only so unbind can detach
 * their listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryManagementFragment_ViewBinding<T extends InventoryManagementFragment> implements Unbinder {
  protected T target;

  private View tvSearchView;
  private View stateView;

  public InventoryManagementFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
      target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
      tvSearchView = view;
      // Butter Knife's debouncing listener ignores rapid repeated clicks, so a quick double tap
      // starts only one reload.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
  });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.state_view, "field 'mStateView' and method 'onViewClicked'");
      target.mStateView = finder.castView(view, R.id.state_view, "field 'mStateView'", StateView.class);
      stateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
  });
    target.mActionButton = finder.findRequiredViewAsType(source, R.id.fl_ab, "field 'mActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mAppBar = null;
    target.mStateView = null;
    target.mActionButton = null;
      // Listeners are detached before the references are dropped, so the views no longer call into
      // a fragment whose fields are now null.
      tvSearchView.setOnClickListener(null);
      this.tvSearchView = null;
      stateView.setOnClickListener(null);
      this.stateView = null;
    this.target = null;
  }
}
