/*
 * Finds the crop screen's toolbar, UCropView and save button in the given source and stores them
 * in the activity's fields. unbind() nulls those fields and drops the target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.design.widget.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.kevin.crop.view.UCropView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class CropActivity_ViewBinding<T extends CropActivity> implements Unbinder {
  protected T target;

  public CropActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. If an id is missing, the bind fails and the quoted field name
    // appears in the error.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mActUcrop = finder.findRequiredViewAsType(source, R.id.weixin_act_ucrop, "field 'mActUcrop'", UCropView.class);
    target.mCropActSaveFab = finder.findRequiredViewAsType(source, R.id.crop_act_save_fab, "field 'mCropActSaveFab'", FloatingActionButton.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mActUcrop = null;
    target.mCropActSaveFab = null;

    this.target = null;
  }
}
