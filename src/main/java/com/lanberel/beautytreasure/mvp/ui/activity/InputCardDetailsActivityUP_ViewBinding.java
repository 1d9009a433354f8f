/*
 * Binds the views of an InputCardDetailsActivityUP from a Finder source and sends clicks on the
 * photo and camera images to its onViewClicked. The constructor looks up each view, stores it in
 * the target's fields, and keeps the two clickable views so unbind can detach their listeners.
 * unbind then clears everything, and may run only once per binding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.sendtion.xrichtext.RichTextEditor;

public class InputCardDetailsActivityUP_ViewBinding<T extends InputCardDetailsActivityUP> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener installed here. target.mIvBtnPhoto is nulled
   * separately.
   */
  private View viewIvBtnPhoto;

  private View viewIvBtnCamear;

  public InputCardDetailsActivityUP_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mEtExplain = finder.findRequiredViewAsType(source, R.id.et_explain, "field 'mEtExplain'", EditText.class);
    target.mEtOther = finder.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    // Found as a plain View first because it also gets a click listener. The description names
    // both the field and the method, for the failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_btn_photo, "field 'mIvBtnPhoto' and method 'onViewClicked'");
    target.mIvBtnPhoto = finder.castView(view, R.id.iv_btn_photo, "field 'mIvBtnPhoto'", ImageView.class);
    viewIvBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both image views call the same onViewClicked, so the target must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_camear, "field 'mIvBtnCamear' and method 'onViewClicked'");
    target.mIvBtnCamear = finder.castView(view, R.id.iv_btn_camear, "field 'mIvBtnCamear'", ImageView.class);
    viewIvBtnCamear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRichText = finder.findRequiredViewAsType(source, R.id.et_rich_text, "field 'mEtRichText'", RichTextEditor.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtExplain = null;
    target.mEtOther = null;
    target.mIvBtnPhoto = null;
    target.mIvBtnCamear = null;
    target.mEtRichText = null;

    viewIvBtnPhoto.setOnClickListener(null);
    viewIvBtnPhoto = null;
    viewIvBtnCamear.setOnClickListener(null);
    viewIvBtnCamear = null;

    this.target = null;
  }
}
