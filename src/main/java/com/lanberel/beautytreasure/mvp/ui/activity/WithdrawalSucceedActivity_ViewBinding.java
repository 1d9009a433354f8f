/*
 * Binds WithdrawalSucceedActivity's toolbar field and routes clicks on that view to onViewClicked;
 * unbind clears both, and it can run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class WithdrawalSucceedActivity_ViewBinding<T extends WithdrawalSucceedActivity> implements Unbinder {
  protected T target;

  private View mTbView;

  public WithdrawalSucceedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The toolbar is fetched untyped first, because the same View is cast into mTb and also kept
    // in mTbView so its click listener can be removed on unbind.
    view = finder.findRequiredView(source, R.id.tb, "field 'mTb' and method 'onViewClicked'");
    target.mTb = finder.castView(view, R.id.tb, "field 'mTb'", ToolBar.class);
    mTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;

    mTbView.setOnClickListener(null);
    mTbView = null;

    this.target = null;
  }
}
