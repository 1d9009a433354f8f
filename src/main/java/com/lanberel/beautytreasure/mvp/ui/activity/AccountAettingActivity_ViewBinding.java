/*
 * Wires the views of an AccountAettingActivity layout into the activity's fields, routes clicks
 * back to it, and later undoes that wiring. The constructor looks up each required view by id in
 * source, stores eight of them in the target's fields, and for five of them keeps a private
 * reference and installs a listener that calls target.onViewClicked with the clicked view. unbind
 * must then be called once: it clears the fields, detaches those five listeners and drops the
 * target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Generic over T so a subclass of the activity can reuse this binding; target becomes null after
 * unbind, which is how a repeated unbind is detected.
 */
public class AccountAettingActivity_ViewBinding<T extends AccountAettingActivity> implements Unbinder {
  protected T target;

  /**
   * These five view references exist only so unbind can remove each click listener after the
   * target's own fields have been nulled.
   */
  private View rlStoreAccountView;

  private View rlPwdChangeView;

  private View rlBindPhoneView;

  private View tvStoreReturnView;

  private View rlBindSecureView;

  public AccountAettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    // findRequiredView throws with this description when the layout lacks the id, and castView
    // then checks the type. All five clickable views share one handler, so the passed view is the
    // only thing telling onViewClicked which one was tapped.
    view = finder.findRequiredView(source, R.id.rl_store_account, "field 'mRlStoreAccount' and method 'onViewClicked'");
    target.mRlStoreAccount = finder.castView(view, R.id.rl_store_account, "field 'mRlStoreAccount'", RelativeLayout.class);
    rlStoreAccountView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd_change, "field 'mRlPwdChange' and method 'onViewClicked'");
    target.mRlPwdChange = finder.castView(view, R.id.rl_pwd_change, "field 'mRlPwdChange'", RelativeLayout.class);
    rlPwdChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'mRlBindPhone' and method 'onViewClicked'");
    target.mRlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'mRlBindPhone'", RelativeLayout.class);
    rlBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store_return, "field 'mTvStoreReturn' and method 'onViewClicked'");
    target.mTvStoreReturn = finder.castView(view, R.id.tv_store_return, "field 'mTvStoreReturn'", TextView.class);
    tvStoreReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views are bound for the activity to use but get no listener, so unbind has no
    // extra view to detach for them.
    target.mTvSecure = finder.findRequiredViewAsType(source, R.id.tv_secure, "field 'mTvSecure'", TextView.class);
    target.mTvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_bind_secure, "field 'mRlBindSecure' and method 'onViewClicked'");
    target.mRlBindSecure = finder.castView(view, R.id.rl_bind_secure, "field 'mRlBindSecure'", RelativeLayout.class);
    rlBindSecureView = view;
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
    // The first unbind sets target to null at its end, so calling it again fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRlStoreAccount = null;
    target.mRlPwdChange = null;
    target.mRlBindPhone = null;
    target.mTvStoreReturn = null;
    target.mTvSecure = null;
    target.mTvPrompt = null;
    target.mRlBindSecure = null;

    // Each anonymous listener holds the target, so leaving it attached would keep the activity
    // reachable through its views.
    rlStoreAccountView.setOnClickListener(null);
    rlStoreAccountView = null;
    rlPwdChangeView.setOnClickListener(null);
    rlPwdChangeView = null;
    rlBindPhoneView.setOnClickListener(null);
    rlBindPhoneView = null;
    tvStoreReturnView.setOnClickListener(null);
    tvStoreReturnView = null;
    rlBindSecureView.setOnClickListener(null);
    rlBindSecureView = null;

    this.target = null;
  }
}
