/*
 * Connects an InputCardDetailsActivity to its layout. Each required view is looked up in source,
 * cast and stored in the target, and the photo and camera image views forward clicks to the
 * target's onViewClicked through debouncing listeners. unbind reverses this once: it nulls the
 * fields, removes the two listeners and drops the target.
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

public class InputCardDetailsActivity_ViewBinding<T extends InputCardDetailsActivity> implements Unbinder {
  protected T target;

  private View viewIvBtnPhoto;

  private View viewIvBtnCamear;

  public InputCardDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type, so the layout must contain every one of these ids.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mEtExplain = finder.findRequiredViewAsType(source, R.id.et_explain, "field 'mEtExplain'", EditText.class);
    target.mEtOther = finder.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_btn_photo, "field 'mIvBtnPhoto' and method 'onViewClicked'");
    target.mIvBtnPhoto = finder.castView(view, R.id.iv_btn_photo, "field 'mIvBtnPhoto'", ImageView.class);
    // Kept so unbind can clear this view's listener, which holds the target through the anonymous
    // class.
    viewIvBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_camear, "field 'mIvBtnCamear' and method 'onViewClicked'");
    target.mIvBtnCamear = finder.castView(view, R.id.iv_btn_camear, "field 'mIvBtnCamear'", ImageView.class);
    viewIvBtnCamear = view;
    // The debouncing listener drops rapid repeat taps on the camera image before they reach the
    // handler.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtExplain = null;
    target.mEtOther = null;
    target.mIvBtnPhoto = null;
    target.mIvBtnCamear = null;
    target.mEtRichText = null;

    // Listeners are cleared after the fields are nulled. The views stay reachable through these
    // private copies until this point.
    viewIvBtnPhoto.setOnClickListener(null);
    viewIvBtnPhoto = null;
    viewIvBtnCamear.setOnClickListener(null);
    viewIvBtnCamear = null;

    this.target = null;
  }
}
