/*
 * Looks up the toolbar, rich text editor and both image buttons in the source and assigns them to
 * the activity's fields, failing if a view is missing or of the wrong type. Both buttons send
 * clicks to onViewClicked, and their views are kept so unbind can detach those listeners. unbind
 * clears the fields and listeners and can run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.sendtion.xrichtext.RichTextEditor;

public class StoreIntroducedActivity_ViewBinding<T extends StoreIntroducedActivity> implements Unbinder {
  protected T target;

  private View view2131296786;

  private View view2131296782;

  public StoreIntroducedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtRichText = finder.findRequiredViewAsType(source, R.id.et_rich_text, "field 'mEtRichText'", RichTextEditor.class);
    view = finder.findRequiredView(source, R.id.iv_btn_photo, "field 'mIvBtnPhoto' and method 'onViewClicked'");
    target.mIvBtnPhoto = finder.castView(view, R.id.iv_btn_photo, "field 'mIvBtnPhoto'", ImageView.class);
    view2131296786 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // opens the picker or camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_camear, "field 'mIvBtnCamear' and method 'onViewClicked'");
    target.mIvBtnCamear = finder.castView(view, R.id.iv_btn_camear, "field 'mIvBtnCamear'", ImageView.class);
    view2131296782 = view;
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
    // A second call to unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtRichText = null;
    target.mIvBtnPhoto = null;
    target.mIvBtnCamear = null;

    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;

    this.target = null;
  }
}
