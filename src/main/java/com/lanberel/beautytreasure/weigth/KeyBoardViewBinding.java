/*
 * Wires a KeyBoardView to its layout. The constructor looks up each view by id through the Finder
 * and stores it in the matching field of the target. Every key, the cancel image and the verify
 * view also get a debouncing click listener that calls target.onViewClicked. The clickable views
 * are kept here as plain Views so that unbind can detach those listeners. unbind nulls the
 * target's fields, removes the listeners and marks this binding as spent, so it may be called only
 * once per constructor call.
 */
package com.lanberel.beautytreasure.weigth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * T may be KeyBoardView or a subclass. Its widget fields are assigned directly, so they have to be
 * visible from this package.
 */
public class KeyBoardViewBinding<T extends KeyBoardView> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * This and the following View fields hold the same objects as the target's widget fields, typed
   * as View, only so unbind can call setOnClickListener(null) on each one.
   */
  private View cancelView;

  private View key7View;

  private View key8View;

  private View key9View;

  private View key4View;

  private View key5View;

  private View key6View;

  private View key1View;

  private View key2View;

  private View key3View;

  private View key0View;

  private View verifyView;

  /**
   * Binding runs top to bottom and stops at the first view that cannot be found or cast, because
   * the Finder throws; fields and listeners set before that point stay in place.
   */
  public KeyBoardViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The edit text gets only a field and no listener, so no View is kept for it and unbind merely
    // nulls the field.
    target.mEtKeyBoard = finder.findRequiredViewAsType(source, R.id.et_key_board, "field 'mEtKeyBoard'", EditText.class);
    // The description string ends up in the exception message if R.id.iv_key_board_cancel is
    // absent from source.
    view = finder.findRequiredView(source, R.id.iv_key_board_cancel, "field 'mIvKeyBoardCancel' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout uses another type.
    target.mIvKeyBoardCancel = finder.castView(view, R.id.iv_key_board_cancel, "field 'mIvKeyBoardCancel'", ImageView.class);
    cancelView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main looper has
    // handled the re-enable it posts after an accepted click, so near-simultaneous taps reach
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key shares this one handler and passes the clicked view, so onViewClicked receives
        // the view itself and any per-key behavior has to be decided from v.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_7, "field 'mTvKeyBoard7' and method 'onViewClicked'");
    target.mTvKeyBoard7 = finder.castView(view, R.id.tv_key_board_7, "field 'mTvKeyBoard7'", TextView.class);
    key7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_8, "field 'mTvKeyBoard8' and method 'onViewClicked'");
    target.mTvKeyBoard8 = finder.castView(view, R.id.tv_key_board_8, "field 'mTvKeyBoard8'", TextView.class);
    key8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_9, "field 'mTvKeyBoard9' and method 'onViewClicked'");
    target.mTvKeyBoard9 = finder.castView(view, R.id.tv_key_board_9, "field 'mTvKeyBoard9'", TextView.class);
    key9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_4, "field 'mTvKeyBoard4' and method 'onViewClicked'");
    target.mTvKeyBoard4 = finder.castView(view, R.id.tv_key_board_4, "field 'mTvKeyBoard4'", TextView.class);
    key4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_5, "field 'mTvKeyBoard5' and method 'onViewClicked'");
    target.mTvKeyBoard5 = finder.castView(view, R.id.tv_key_board_5, "field 'mTvKeyBoard5'", TextView.class);
    key5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_6, "field 'mTvKeyBoard6' and method 'onViewClicked'");
    target.mTvKeyBoard6 = finder.castView(view, R.id.tv_key_board_6, "field 'mTvKeyBoard6'", TextView.class);
    key6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_1, "field 'mTvKeyBoard1' and method 'onViewClicked'");
    target.mTvKeyBoard1 = finder.castView(view, R.id.tv_key_board_1, "field 'mTvKeyBoard1'", TextView.class);
    key1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_2, "field 'mTvKeyBoard2' and method 'onViewClicked'");
    target.mTvKeyBoard2 = finder.castView(view, R.id.tv_key_board_2, "field 'mTvKeyBoard2'", TextView.class);
    key2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_3, "field 'mTvKeyBoard3' and method 'onViewClicked'");
    target.mTvKeyBoard3 = finder.castView(view, R.id.tv_key_board_3, "field 'mTvKeyBoard3'", TextView.class);
    key3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_0, "field 'mTvKeyBoard0' and method 'onViewClicked'");
    target.mTvKeyBoard0 = finder.castView(view, R.id.tv_key_board_0, "field 'mTvKeyBoard0'", TextView.class);
    key0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key_board_verify, "field 'mTvKeyBoardVerify' and method 'onViewClicked'");
    target.mTvKeyBoardVerify = finder.castView(view, R.id.tv_key_board_verify, "field 'mTvKeyBoardVerify'", TextView.class);
    verifyView = view;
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
    // A second call fails here rather than with a NullPointerException on the already nulled View
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtKeyBoard = null;
    target.mIvKeyBoardCancel = null;
    target.mTvKeyBoard7 = null;
    target.mTvKeyBoard8 = null;
    target.mTvKeyBoard9 = null;
    target.mTvKeyBoard4 = null;
    target.mTvKeyBoard5 = null;
    target.mTvKeyBoard6 = null;
    target.mTvKeyBoard1 = null;
    target.mTvKeyBoard2 = null;
    target.mTvKeyBoard3 = null;
    target.mTvKeyBoard0 = null;
    target.mTvKeyBoardVerify = null;

    // Detaching each listener drops the anonymous DebouncingOnClickListener, which captured
    // target, so the views no longer keep the target reachable or forward clicks to it.
    cancelView.setOnClickListener(null);
    cancelView = null;
    key7View.setOnClickListener(null);
    key7View = null;
    key8View.setOnClickListener(null);
    key8View = null;
    key9View.setOnClickListener(null);
    key9View = null;
    key4View.setOnClickListener(null);
    key4View = null;
    key5View.setOnClickListener(null);
    key5View = null;
    key6View.setOnClickListener(null);
    key6View = null;
    key1View.setOnClickListener(null);
    key1View = null;
    key2View.setOnClickListener(null);
    key2View = null;
    key3View.setOnClickListener(null);
    key3View = null;
    key0View.setOnClickListener(null);
    key0View = null;
    verifyView.setOnClickListener(null);
    verifyView = null;

    // Cleared last so the check above only starts failing once everything has been released.
    this.target = null;
  }
}
