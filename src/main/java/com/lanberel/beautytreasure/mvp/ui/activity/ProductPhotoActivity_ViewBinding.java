/*
 * Fills the toolbar, preview, set-cover button, recycler and add-button fields of a
 * ProductPhotoActivity from the view source. Taps on the set-cover button and the add button both
 * go to onViewClicked(View), with the view passed in. unbind clears the five fields, detaches both
 * listeners and drops the target, and it can run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class ProductPhotoActivity_ViewBinding<T extends ProductPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * The set-cover button and the add button are each kept here, so unbind can detach their
   * listeners after the target's fields are set to null.
   */
  private View view2131296418;

  private View view2131296755;

  public ProductPhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mIvPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_set_img, "field 'mBtnSetImg' and method 'onViewClicked'");
    target.mBtnSetImg = finder.castView(view, R.id.btn_set_img, "field 'mBtnSetImg'", Button.class);
    view2131296418 = view;
    // The clicked view is passed on, because the activity chooses its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    // The same local view is reused: it now holds the add button, while the set-cover button is
    // still held in view2131296418.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131296755 = view;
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

    target.mTb = null;
    target.mIvPhoto = null;
    target.mBtnSetImg = null;
    target.mRecyView = null;
    target.mIvAdd = null;

    // Detaching the listeners means the two views no longer hold a reference back to target.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    this.target = null;
  }
}
