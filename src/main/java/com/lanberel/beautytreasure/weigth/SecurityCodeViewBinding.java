/*
 * Binds a SecurityCodeView to eleven Buttons, btn_0 to btn_10, and a delete ImageButton. Each view
 * is stored in the target's matching field and gets a debouncing click listener that hands the
 * clicked view to target.onViewClicked. Every one of the twelve views is also kept in a private
 * View field so that unbind can remove the listeners. unbind clears the target's fields, then the
 * listeners, then its own target reference, and throws if called again.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * Works for SecurityCodeView and its subclasses; the widget fields and onViewClicked are reached
 * directly on T.
 */
public class SecurityCodeViewBinding<T extends SecurityCodeView> implements Unbinder {
  protected T target;

  /**
   * btn1View through btn0View and delView mirror the target's button fields as plain Views; they
   * exist only so unbind can detach the listeners.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  private View btn7View;

  private View btn8View;

  private View btn9View;

  private View btn10View;

  private View btn0View;

  private View delView;

  /**
   * Views are looked up in the order 1 to 10, then 0, then delete. The first lookup or cast that
   * fails throws and stops binding there, with the earlier listeners already attached.
   */
  public SecurityCodeViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description names the field and method that need this view, and is used in the
    // exception message when btn_1 is missing.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'mBtn1' and method 'onViewClicked'");
    target.mBtn1 = finder.castView(view, R.id.btn_1, "field 'mBtn1'", Button.class);
    btn1View = view;
    // The debounce in ButterKnife's listener is shared by all its instances, so a tap on one key
    // right after a tap on another, before the main looper re-enables clicks, is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Target is the final constructor parameter captured by this anonymous class, so the
        // listener keeps the target alive until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'mBtn2' and method 'onViewClicked'");
    target.mBtn2 = finder.castView(view, R.id.btn_2, "field 'mBtn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_3, "field 'mBtn3' and method 'onViewClicked'");
    target.mBtn3 = finder.castView(view, R.id.btn_3, "field 'mBtn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_4, "field 'mBtn4' and method 'onViewClicked'");
    target.mBtn4 = finder.castView(view, R.id.btn_4, "field 'mBtn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_5, "field 'mBtn5' and method 'onViewClicked'");
    target.mBtn5 = finder.castView(view, R.id.btn_5, "field 'mBtn5'", Button.class);
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_6, "field 'mBtn6' and method 'onViewClicked'");
    target.mBtn6 = finder.castView(view, R.id.btn_6, "field 'mBtn6'", Button.class);
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_7, "field 'mBtn7' and method 'onViewClicked'");
    target.mBtn7 = finder.castView(view, R.id.btn_7, "field 'mBtn7'", Button.class);
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_8, "field 'mBtn8' and method 'onViewClicked'");
    target.mBtn8 = finder.castView(view, R.id.btn_8, "field 'mBtn8'", Button.class);
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_9, "field 'mBtn9' and method 'onViewClicked'");
    target.mBtn9 = finder.castView(view, R.id.btn_9, "field 'mBtn9'", Button.class);
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_10, "field 'mBtn10' and method 'onViewClicked'");
    target.mBtn10 = finder.castView(view, R.id.btn_10, "field 'mBtn10'", Button.class);
    btn10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_0, "field 'mBtn0' and method 'onViewClicked'");
    target.mBtn0 = finder.castView(view, R.id.btn_0, "field 'mBtn0'", Button.class);
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the others, the delete view must be an ImageButton, or castView throws.
    view = finder.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = finder.castView(view, R.id.btn_del, "field 'mBtnDel'", ImageButton.class);
    delView = view;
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
    // Throws on a second call instead of failing with a NullPointerException on the View fields
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;
    target.mBtn8 = null;
    target.mBtn9 = null;
    target.mBtn10 = null;
    target.mBtn0 = null;
    target.mBtnDel = null;

    // Each listener is removed before its View field is nulled, since the field is the only
    // reference this class has to the view.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btn10View.setOnClickListener(null);
    btn10View = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    delView.setOnClickListener(null);
    delView = null;

    // Nulled last so the guard only trips once all other references are released.
    this.target = null;
  }
}
