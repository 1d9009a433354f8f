/*
 * Binds a SelectedImageDialog to its take-photo, pick-picture and cancel text views, each with a
 * debouncing listener that passes the clicked view to target.onViewClicked. It also binds a
 * pop_layout LinearLayout that gets only a field. unbind clears all four fields and the three
 * listeners, after which the binding is spent and a further call throws.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class SelectedImageDialogBinding<T extends SelectedImageDialog> implements Unbinder {
  protected T target;

  private View takePhotoView;

  private View pickPictureView;

  private View cancelView;

  /**
   * Views are bound top to bottom; the Finder throws on a missing id or a view that is not the
   * expected type, leaving earlier views bound.
   */
  public SelectedImageDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.picture_selector_take_photo_btn, "field 'mPictureSelectorTakePhotoBtn' and method 'onViewClicked'");
    target.mPictureSelectorTakePhotoBtn = finder.castView(view, R.id.picture_selector_take_photo_btn, "field 'mPictureSelectorTakePhotoBtn'", TextView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.picture_selector_pick_picture_btn, "field 'mPictureSelectorPickPictureBtn' and method 'onViewClicked'");
    target.mPictureSelectorPickPictureBtn = finder.castView(view, R.id.picture_selector_pick_picture_btn, "field 'mPictureSelectorPickPictureBtn'", TextView.class);
    pickPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.picture_selector_cancel_btn, "field 'mPictureSelectorCancelBtn' and method 'onViewClicked'");
    target.mPictureSelectorCancelBtn = finder.castView(view, R.id.picture_selector_cancel_btn, "field 'mPictureSelectorCancelBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up after the three listeners are attached, so if pop_layout is missing those
    // listeners stay in place when the constructor throws.
    target.mPopLayout = finder.findRequiredViewAsType(source, R.id.pop_layout, "field 'mPopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPictureSelectorTakePhotoBtn = null;
    target.mPictureSelectorPickPictureBtn = null;
    target.mPictureSelectorCancelBtn = null;
    target.mPopLayout = null;

    // Removing each listener lets go of the anonymous class holding target.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pickPictureView.setOnClickListener(null);
    pickPictureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
