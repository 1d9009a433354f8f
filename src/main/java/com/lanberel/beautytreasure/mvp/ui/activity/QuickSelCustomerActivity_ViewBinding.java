/*
 * Fills QuickSelCustomerActivity's annotated view fields from the source and wires the confirm and
 * close views to onViewClicked; unbind undoes all of it. Each lookup is required, so a missing
 * view or one of the wrong type makes binding fail with a message naming the field.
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
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickSelCustomerActivity_ViewBinding<T extends QuickSelCustomerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can remove its click listener.
   */
  private View view2131297974;

  /**
   * Holds the close icon view for the same reason.
   */
  private View view2131296814;

  public QuickSelCustomerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131297974 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after a
    // click, so a quick double tap on confirm starts one load, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtSearch = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mTvConfirm = null;
    target.mIvClose = null;
    target.mStateView = null;

    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;

    this.target = null;
  }
}
