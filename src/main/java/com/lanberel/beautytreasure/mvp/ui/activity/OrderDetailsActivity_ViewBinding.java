/*
 * Binds OrderDetailsActivity's toolbar and list fields from the layout in the constructor and sets
 * them to null in unbind; no listeners are attached here.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
	protected T target;

	public OrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.mTbOrderDetail = finder.findRequiredViewAsType(source, R.id.tb_order_detail, "field 'mTbOrderDetail'", ToolBar.class);
		// The list field maps to the generic view_main id, not to an id specific to order details.
		target.mRvDetail = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvDetail'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, since the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTbOrderDetail = null;
		target.mRvDetail = null;

		this.target = null;
	}
}
