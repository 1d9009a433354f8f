/*
 * Binds FeedbackActivity's five annotated view fields and routes clicks on the submit and photo
 * views to onViewClicked. The two clickable views are kept in fields so unbind can detach their
 * listeners, not just null the activity's references. After unbind the target is cleared, and a
 * second unbind call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity field is nulled separately.
   */
  private View submitFeedClickView;

  private View photoClickView;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtFeedBack = finder.findRequiredViewAsType(source, R.id.et_feed_back, "field 'mEtFeedBack'", EditText.class);
    target.mEtEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    // Looked up as a plain View first so the same reference can get a listener and be stored, then
    // cast for the field; the message names both the field and the method for a failed lookup.
    view = finder.findRequiredView(source, R.id.tv_submit_feed, "field 'mTvSubmitFeed' and method 'onViewClicked'");
    target.mTvSubmitFeed = finder.castView(view, R.id.tv_submit_feed, "field 'mTvSubmitFeed'", TextView.class);
    submitFeedClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhoto' and method 'onViewClicked'");
    // The field is typed ImageView, so the cast fails at binding time if tv_phone is any other
    // view type.
    target.mTvPhoto = finder.castView(view, R.id.tv_phone, "field 'mTvPhoto'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeat unbinds fail fast here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtFeedBack = null;
    target.mEtEmail = null;
    target.mTvSubmitFeed = null;
    target.mTvPhoto = null;

    // Detaching the listeners drops their references to the target, so the views no longer call
    // into the activity.
    submitFeedClickView.setOnClickListener(null);
    submitFeedClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;

    this.target = null;
  }
}
