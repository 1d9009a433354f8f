/*
 * Fills five view fields of a BottonBarBulge (three radio buttons, their radio group and an image)
 * by required lookups in the source, and clears them again in unbind. No listeners are attached,
 * so unbind only nulls fields; calling it a second time throws IllegalStateException.
 */
package com.lanberel.beautytreasure.weigth;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * 绑定 BottonBarBulge 的视图
 */
public class BottomBarBulgeUnbinder<T extends BottonBarBulge> implements Unbinder {
  protected T target;

  public BottomBarBulgeUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing from source or the view is not
    // of the given class.
    target.mRdManagement = finder.findRequiredViewAsType(source, R.id.rd_management, "field 'mRdManagement'", RadioButton.class);
    target.mRdAdd = finder.findRequiredViewAsType(source, R.id.rd_add, "field 'mRdAdd'", RadioButton.class);
    target.mRdRecord = finder.findRequiredViewAsType(source, R.id.rd_record, "field 'mRdRecord'", RadioButton.class);
    target.mRgOper = finder.findRequiredViewAsType(source, R.id.rg_oper, "field 'mRgOper'", RadioGroup.class);
    target.mImgProtruding = finder.findRequiredViewAsType(source, R.id.img_protruding, "field 'mImgProtruding'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRdManagement = null;
    target.mRdAdd = null;
    target.mRdRecord = null;
    target.mRgOper = null;
    target.mImgProtruding = null;

    this.target = null;
  }
}
