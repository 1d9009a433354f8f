/*
 * Looks up every view the activity declares with BindView and assigns it to the matching field,
 * failing with the quoted field name if a required view is missing or of the wrong type. The
 * image, unit and intro rows also get click listeners that forward to onViewClicked. unbind
 * reverses this: it clears each field and listener, then drops the target, so a second unbind
 * throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class CreateProductActivity_ViewBinding<T extends CreateProductActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298082;

  private View view2131298426;

  private View view2131298058;

  public CreateProductActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    target.mTvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvImgTitle = finder.findRequiredViewAsType(source, R.id.tv_img_title, "field 'mTvImgTitle'", TextView.class);
    View view;
    // findRequiredView and castView are split here because the raw view is also needed to attach
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_img_name, "field 'mTvImgName' and method 'onViewClicked'");
    target.mTvImgName = finder.castView(view, R.id.tv_img_name, "field 'mTvImgName'", TextView.class);
    view2131298082 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start a picker
    // or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvSpecTitle = finder.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'mTvSpecTitle'", TextView.class);
    target.mEtSpecName = finder.findRequiredViewAsType(source, R.id.et_spec_name, "field 'mEtSpecName'", EditText.class);
    target.mTvUnitTitle = finder.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'mTvUnitTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_unit_name, "field 'mTvUnitName' and method 'onViewClicked'");
    target.mTvUnitName = finder.castView(view, R.id.tv_unit_name, "field 'mTvUnitName'", TextView.class);
    view2131298426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtNote = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mTvNoteNo = finder.findRequiredViewAsType(source, R.id.tv_note_no, "field 'mTvNoteNo'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_graphic, "field 'mTvGraphic' and method 'onViewClicked'");
    target.mTvGraphic = finder.castView(view, R.id.tv_graphic, "field 'mTvGraphic'", TextView.class);
    view2131298058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the bindings can be cleared only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clears the view fields so the activity no longer holds its views after unbinding.
    target.mTb = null;
    target.mTvMark = null;
    target.mTvNameTitle = null;
    target.mEtName = null;
    target.mTvImgTitle = null;
    target.mTvImgName = null;
    target.mTvSpecTitle = null;
    target.mEtSpecName = null;
    target.mTvUnitTitle = null;
    target.mTvUnitName = null;
    target.mEtNote = null;
    target.mTvNoteNo = null;
    target.mTvGraphic = null;

    // Listeners are removed so the views no longer refer back to the target.
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131298426.setOnClickListener(null);
    view2131298426 = null;
    view2131298058.setOnClickListener(null);
    view2131298058 = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
