/*
 * Looks up the four required views of an InventoryVagueCreateActivity, casts each into its target
 * field, and gives each a debouncing click listener that forwards to onViewClicked. The views are
 * also kept in private fields, because unbind clears the target's fields first and still needs the
 * views to detach the listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class InventoryVagueCreateActivity_ViewBinding<T extends InventoryVagueCreateActivity> implements Unbinder {
  protected T target;

  /**
   * These four view references exist only so unbind can remove the listeners; they are nulled
   * afterwards.
   */
  private View viewLlNewInto;

  private View viewLlNewOut;

  private View viewLlNewCheck;

  private View viewIvClose;

  public InventoryVagueCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.ll_new_into, "field 'mLlNewInto' and method 'onViewClicked'");
    target.mLlNewInto = finder.castView(view, R.id.ll_new_into, "field 'mLlNewInto'", RelativeLayout.class);
    viewLlNewInto = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new_out, "field 'mLlNewOut' and method 'onViewClicked'");
    target.mLlNewOut = finder.castView(view, R.id.ll_new_out, "field 'mLlNewOut'", RelativeLayout.class);
    viewLlNewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new_check, "field 'mLlNewCheck' and method 'onViewClicked'");
    target.mLlNewCheck = finder.castView(view, R.id.ll_new_check, "field 'mLlNewCheck'", RelativeLayout.class);
    viewLlNewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Throws on a second call; otherwise it detaches all four listeners so the views no longer
   * reference the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlNewInto = null;
    target.mLlNewOut = null;
    target.mLlNewCheck = null;
    target.mIvClose = null;

    viewLlNewInto.setOnClickListener(null);
    viewLlNewInto = null;
    viewLlNewOut.setOnClickListener(null);
    viewLlNewOut = null;
    viewLlNewCheck.setOnClickListener(null);
    viewLlNewCheck = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
