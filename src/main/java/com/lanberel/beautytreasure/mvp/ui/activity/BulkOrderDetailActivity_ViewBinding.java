/*
 * Wires BulkOrderDetailActivity's views. The constructor looks up each required view in source,
 * casts it and stores it in the activity's fields, and makes the iv_null image call onViewClicked.
 * unbind reverses all of this and may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BulkOrderDetailActivity_ViewBinding<T extends BulkOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The iv_null view, kept so unbind can detach the click listener set on it.
   */
  private View view2131296887;

  public BulkOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws, naming the quoted field description, if the id is missing from
    // source or the view is of another class.
    target.mRvBulkOrderDetail = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvBulkOrderDetail'", RecyclerView.class);
    target.mTbBulk = finder.findRequiredViewAsType(source, R.id.tb_bulk, "field 'mTbBulk'", ToolBar.class);
    View view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
    target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    view2131296887 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has
    // finished dispatching, so a quick double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first unbind ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBulkOrderDetail = null;
    target.mTbBulk = null;
    target.mIvNull = null;
    target.mRlNull = null;

    view2131296887.setOnClickListener(null);
    view2131296887 = null;

    this.target = null;
  }
}
