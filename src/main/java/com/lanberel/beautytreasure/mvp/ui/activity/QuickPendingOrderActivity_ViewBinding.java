/*
 * Butter Knife binding for QuickPendingOrderActivity. The constructor looks up five required views
 * by id into the activity's fields and routes clicks on the delete view to onViewClicked. unbind
 * reverses all of this.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickPendingOrderActivity_ViewBinding<T extends QuickPendingOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the delete view.
   */
  private View ivDeleteView;

  public QuickPendingOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mCbEmployee = finder.findRequiredViewAsType(source, R.id.cb_employee, "field 'mCbEmployee'", CheckBox.class);
    target.mRlDelGroup = finder.findRequiredViewAsType(source, R.id.rl_del_group, "field 'mRlDelGroup'", RelativeLayout.class);
    View view;
    // This one view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'", TextView.class);
    ivDeleteView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mCbEmployee = null;
    target.mRlDelGroup = null;
    target.mIvDelete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
