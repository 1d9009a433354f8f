/*
 * Binds an OrderManageTablayout to four text views, for project, bulk, pay and card orders. A
 * click on any of them goes through a debouncing listener to target.onViewClicked with the clicked
 * view. Each view is kept twice, in the target's TextView field and in a plain View field here, so
 * unbind can clear the fields and detach the listeners. After unbind the binding is spent and a
 * second call throws.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class OrderManageTablayoutBinding<T extends OrderManageTablayout> implements Unbinder {
  protected T target;

  private View projectOrderView;

  private View bulkOrderView;

  private View payOrderView;

  private View cardOrderView;

  /**
   * A missing id or a view that is not a TextView makes the Finder throw, leaving earlier tabs
   * bound and later ones untouched.
   */
  public OrderManageTablayoutBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_project_order, "field 'mTvProjectOrder' and method 'onViewClicked'");
    target.mTvProjectOrder = finder.castView(view, R.id.tv_project_order, "field 'mTvProjectOrder'", TextView.class);
    projectOrderView = view;
    // All four tabs share the same handler, so which tab was chosen is known to onViewClicked only
    // through v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bulk_order, "field 'mTvBulkOrder' and method 'onViewClicked'");
    target.mTvBulkOrder = finder.castView(view, R.id.tv_bulk_order, "field 'mTvBulkOrder'", TextView.class);
    bulkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_order, "field 'mTvPayOrder' and method 'onViewClicked'");
    target.mTvPayOrder = finder.castView(view, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    payOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_card_order, "field 'mTvCardOrder' and method 'onViewClicked'");
    target.mTvCardOrder = finder.castView(view, R.id.tv_card_order, "field 'mTvCardOrder'", TextView.class);
    cardOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise fail on the already nulled View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProjectOrder = null;
    target.mTvBulkOrder = null;
    target.mTvPayOrder = null;
    target.mTvCardOrder = null;

    projectOrderView.setOnClickListener(null);
    projectOrderView = null;
    bulkOrderView.setOnClickListener(null);
    bulkOrderView = null;
    payOrderView.setOnClickListener(null);
    payOrderView = null;
    cardOrderView.setOnClickListener(null);
    cardOrderView = null;

    // A null target is the marker the guard above checks.
    this.target = null;
  }
}
