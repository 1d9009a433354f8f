/*
 * Connects CreateVouchersActivity's annotated view fields and click handler to the views found in
 * source, and undoes that in unbind. The constructor looks up each view by id and fails if it is
 * missing or of the wrong type. The three clickable TextViews are also kept in fields of this
 * object so unbind can remove their listeners. unbind nulls the activity's fields, detaches those
 * listeners and drops the target, so a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class CreateVouchersActivity_ViewBinding<T extends CreateVouchersActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds one clickable view, so unbind can still clear its listener after the
   * activity's own field is set to null.
   */
  private View view2131297856;

  private View view2131297868;

  private View view2131297870;

  public CreateVouchersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mTvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_btn_type, "field 'mTvBtnType' and method 'onViewClicked'");
    target.mTvBtnType = finder.castView(view, R.id.tv_btn_type, "field 'mTvBtnType'", TextView.class);
    view2131297870 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and each click
    // routes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_time, "field 'mTvBtnTime' and method 'onViewClicked'");
    target.mTvBtnTime = finder.castView(view, R.id.tv_btn_time, "field 'mTvBtnTime'", TextView.class);
    view2131297868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_product, "field 'mTvBtnProduct' and method 'onViewClicked'");
    target.mTvBtnProduct = finder.castView(view, R.id.tv_btn_product, "field 'mTvBtnProduct'", TextView.class);
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mEtNote = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mTvNoteNo = finder.findRequiredViewAsType(source, R.id.tv_note_no, "field 'mTvNoteNo'", TextView.class);
    target.mTvBtnTypeTitle = finder.findRequiredViewAsType(source, R.id.tv_btn_type_title, "field 'mTvBtnTypeTitle'", TextView.class);
    target.mTvBtnTimeTitle = finder.findRequiredViewAsType(source, R.id.tv_btn_time_title, "field 'mTvBtnTimeTitle'", TextView.class);
    target.mTvBtnProductTitle = finder.findRequiredViewAsType(source, R.id.tv_btn_product_title, "field 'mTvBtnProductTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mTvMark = null;
    target.mTvBtnType = null;
    target.mTvBtnTime = null;
    target.mTvBtnProduct = null;
    target.mRecyView = null;
    target.mEtNote = null;
    target.mTvNoteNo = null;
    target.mTvBtnTypeTitle = null;
    target.mTvBtnTimeTitle = null;
    target.mTvBtnProductTitle = null;

    // Listeners are removed through the kept views because the activity fields were cleared above.
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;

    // Clearing target last is what the check at the top of unbind relies on.
    this.target = null;
  }
}
