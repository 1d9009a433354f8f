/*
 * Looks up the toolbar, RecyclerView and confirm button of an IntoOrOutTypeActivity in source,
 * assigns them to its fields, and routes button clicks to the activity's onViewClicked. unbind
 * reverses each step: it clears the fields, removes the click listener and drops the target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class IntoOrOutTypeActivity_ViewBinding<T extends IntoOrOutTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same button the constructor attached it
   * to.
   */
  private View btnConfirmView;

  public IntoOrOutTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked runs
    // once for a quick double tap.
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
    // The first unbind sets target to null, so a second call ends up here and throws rather than
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mBtnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
