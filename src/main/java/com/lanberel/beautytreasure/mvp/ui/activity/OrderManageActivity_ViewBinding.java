/*
 * Binds OrderManageActivity's toolbar, tab bar and fragment container from the layout in the
 * constructor and sets them to null in unbind, which may run only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.OrderManageTablayout;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class OrderManageActivity_ViewBinding<T extends OrderManageActivity> implements Unbinder {
	protected T target;

	public OrderManageActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.mToolbarOrderManage = finder.findRequiredViewAsType(source, R.id.toolbar_order_manage, "field 'mToolbarOrderManage'", ToolBar.class);
		target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", OrderManageTablayout.class);
		// Despite its field name, the viewpager id is bound as a FrameLayout, the container the
		// order fragments are loaded into.
		target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mToolbarOrderManage = null;
		target.mTabLayout = null;
		target.mViewpager = null;

		this.target = null;
	}
}
