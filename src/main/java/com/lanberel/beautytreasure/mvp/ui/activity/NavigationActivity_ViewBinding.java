/*
 * Wires NavigationActivity's layout to its fields. The constructor looks up the banner and both
 * buttons, keeps the buttons, and routes their clicks to onViewClicked. unbind reverses all of
 * this and may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.youth.banner.Banner;

public class NavigationActivity_ViewBinding<T extends NavigationActivity> implements Unbinder {
	protected T target;

	/**
	 * The login button is kept so unbind can detach the click listener set on it.
	 */
	private View view2131296404;

	private View view2131296405;

	public NavigationActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// If the view is missing or has the wrong type, the required lookup fails, and the quoted
		// text names the field in that error.
		target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		view = finder.findRequiredView(source, R.id.btn_launch_login, "field 'mBtnLaunchLogin' and method 'onViewClicked'");
		target.mBtnLaunchLogin = finder.castView(view, R.id.btn_launch_login, "field 'mBtnLaunchLogin'", Button.class);
		view2131296404 = view;
		// Clicks on any debounced view are ignored until a posted message re-enables them, so a
		// double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_launch_reg, "field 'mBtnLaunchReg' and method 'onViewClicked'");
		target.mBtnLaunchReg = finder.castView(view, R.id.btn_launch_reg, "field 'mBtnLaunchReg'", Button.class);
		view2131296405 = view;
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
		// A second call throws, because target is set to null at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mBanner = null;
		target.mBtnLaunchLogin = null;
		target.mBtnLaunchReg = null;

		view2131296404.setOnClickListener(null);
		view2131296404 = null;
		view2131296405.setOnClickListener(null);
		view2131296405 = null;

		this.target = null;
	}
}
