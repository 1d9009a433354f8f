/*
 * Binds the search holder's single LinearLayout and gives it a debounced click listener that calls
 * the holder's no-argument onViewClicked. The view is also kept in a private field, so unbind can
 * detach the listener after clearing the holder's field. unbind then drops the target, and a
 * repeated call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanberel.beautytreasure.R;

public class OrderVerifyAdapter$SerachViewHolder_ViewBinding<T extends OrderVerifyAdapter.SerachViewHolder> implements Unbinder {
  protected T target;

  private View view2131297102;

  public OrderVerifyAdapter$SerachViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_serach, "field 'mLlSerach' and method 'onViewClicked'");
    target.mLlSerach = finder.castView(view, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
    view2131297102 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlSerach = null;

    view2131297102.setOnClickListener(null);
    view2131297102 = null;

    this.target = null;
  }
}
