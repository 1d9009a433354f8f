/*
 * Connects InventoryRecordItemFragment's annotated fields to views found in a layout source and
 * routes taps on the state view to onViewClicked. The constructor fills the fields and sets the
 * listener. unbind clears them and may run only once, since it leaves target null.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryRecordItemFragment_ViewBinding<T extends InventoryRecordItemFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the state view so unbind can remove the click listener set on it.
   */
  private View view2131297546;

  public InventoryRecordItemFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws when the view with that id is missing or has another type,
    // naming the field in the message.
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.state_view, "field 'mStateView' and method 'onViewClicked'");
    target.mStateView = finder.castView(view, R.id.state_view, "field 'mStateView'", StateView.class);
    view2131297546 = view;
    // DebouncingOnClickListener drops taps that come too soon after a handled one, so a burst of
    // taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mStateView = null;

    view2131297546.setOnClickListener(null);
    view2131297546 = null;

    this.target = null;
  }
}
