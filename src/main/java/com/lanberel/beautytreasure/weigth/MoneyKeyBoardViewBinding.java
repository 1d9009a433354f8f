/*
 * Binds a MoneyKeyBoardView to its layout. It stores the key RecyclerView, the delete ImageButton
 * and the settlement Button in the target's fields, and routes clicks on the latter two through
 * debouncing listeners to target.onViewClicked. unbind clears those fields and listeners once,
 * then throws on any later call.
 */
package com.lanberel.beautytreasure.weigth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class MoneyKeyBoardViewBinding<T extends MoneyKeyBoardView> implements Unbinder {
  protected T target;

  private View deleteView;

  private View settlementView;

  public MoneyKeyBoardViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The RecyclerView gets no click listener here, so only its field is set and cleared.
    target.mRecyKey = finder.findRequiredViewAsType(source, R.id.recy_key, "field 'mRecyKey'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_settlement, "field 'mTvSettlement' and method 'onViewClicked'");
    // castView throws unless the view with id tv_settlement is a Button.
    target.mTvSettlement = finder.castView(view, R.id.tv_settlement, "field 'mTvSettlement'", Button.class);
    settlementView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyKey = null;
    target.mIvDelete = null;
    target.mTvSettlement = null;

    // Removing the listeners drops the anonymous classes holding target, so the views stop
    // forwarding clicks.
    deleteView.setOnClickListener(null);
    deleteView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;

    this.target = null;
  }
}
