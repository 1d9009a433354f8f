/*
 * Binds PhotoPageActivity's toolbar and two button fields to their views in the source and routes
 * clicks on both buttons to onViewClicked. It keeps the two clickable views so that unbind can
 * detach their listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PhotoPageActivity_ViewBinding<T extends PhotoPageActivity> implements Unbinder {
  protected T target;

  private View view2131297842;

  private View view2131297841;

  public PhotoPageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups, so a missing or wrongly typed view fails here instead of leaving
    // a null field.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    view = finder.findRequiredView(source, R.id.tv_btn_confim, "field 'mTvBtnConfim' and method 'onViewClicked'");
    target.mTvBtnConfim = finder.castView(view, R.id.tv_btn_confim, "field 'mTvBtnConfim'", TextView.class);
    view2131297842 = view;
    // The listener is debounced, so a rapid repeat tap is dropped; both buttons share
    // onViewClicked, which tells them apart by view id.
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
    // unbind may run only once; a second call throws because the target reference is cleared at
    // the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvBtnConfim = null;
    target.mTvBtnClear = null;

    // The listeners capture the target, so they are cleared along with the stored view references.
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;

    this.target = null;
  }
}
