/*
 * Binds the header holder's two LinearLayout fields from its item view. It gives each one a
 * debounced click listener that calls the holder's onViewClicked with the clicked view, and that
 * method tells the two apart by id. A lookup throws if the id is missing or the view is not a
 * LinearLayout. unbind undoes the work in order: it clears the holder's fields, detaches both
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanberel.beautytreasure.R;

public class OrderVerifyAdapter$HeadViewHolder_ViewBinding<T extends OrderVerifyAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the holder's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View view2131297049;

  private View view2131297098;

  public OrderVerifyAdapter$HeadViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_input_verify, "field 'mLlInputVerify' and method 'onViewClicked'");
    target.mLlInputVerify = finder.castView(view, R.id.ll_input_verify, "field 'mLlInputVerify'", LinearLayout.class);
    view2131297049 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, which
    // stops one fast double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scan_verify, "field 'mLlScanVerify' and method 'onViewClicked'");
    target.mLlScanVerify = finder.castView(view, R.id.ll_scan_verify, "field 'mLlScanVerify'", LinearLayout.class);
    view2131297098 = view;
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

    target.mLlInputVerify = null;
    target.mLlScanVerify = null;

    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;

    this.target = null;
  }
}
