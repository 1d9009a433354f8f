/*
 * Wires an AddNumView to its layout: the constructor looks up the add button, the number field and
 * the subtract button through the Finder, stores them in the target's fields and sends both
 * buttons' clicks to target.onViewClicked. unbind reverses this once, nulling the fields and
 * detaching both listeners; a second unbind throws.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * 绑定 AddNumView 的视图和点击事件
 */
public class AddNumViewUnbinder<T extends AddNumView> implements Unbinder {
  protected T target;

  private View ivAddView;

  private View ivSubView;

  public AddNumViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    // The button view is kept here so that unbind can later remove the click listener attached
    // just below.
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNum = finder.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_sub, "field 'mIvSub' and method 'onViewClicked'");
    target.mIvSub = finder.castView(view, R.id.iv_sub, "field 'mIvSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAdd = null;
    target.mEtNum = null;
    target.mIvSub = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;

    this.target = null;
  }
}
