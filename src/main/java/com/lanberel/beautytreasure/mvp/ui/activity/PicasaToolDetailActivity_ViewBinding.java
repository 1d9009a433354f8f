/*
 * Binds PicasaToolDetailActivity's toolbar, RecyclerView and two button fields to views in the
 * source, and routes both buttons to onViewClicked. It keeps the two clickable views so that
 * unbind can remove their listeners.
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

public class PicasaToolDetailActivity_ViewBinding<T extends PicasaToolDetailActivity> implements Unbinder {
  protected T target;

  private View view2131297842;

  private View view2131297841;

  public PicasaToolDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups, so binding fails here when a view id is absent or the view has
    // the wrong type.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_btn_confim, "field 'mTvBtnConfim' and method 'onViewClicked'");
    target.mTvBtnConfim = finder.castView(view, R.id.tv_btn_confim, "field 'mTvBtnConfim'", TextView.class);
    view2131297842 = view;
    // The debounced listener drops a rapid repeat tap; onViewClicked tells the two buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_clear, "field 'mTvBtnClear' and method 'onViewClicked'");
    target.mTvBtnClear = finder.castView(view, R.id.tv_btn_clear, "field 'mTvBtnClear'", TextView.class);
    view2131297841 = view;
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
    // A second unbind throws, since the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mTvBtnConfim = null;
    target.mTvBtnClear = null;

    // The listeners capture the target, so they are detached before the view references are
    // dropped.
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;

    this.target = null;
  }
}
