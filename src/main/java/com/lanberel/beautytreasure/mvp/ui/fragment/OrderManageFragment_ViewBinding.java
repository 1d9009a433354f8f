/*
 * Binds the OrderManageFragment's toolbar, container, open button, open-prompt row and tab bar to
 * its fields, and forwards clicks on the open button to its no-argument onViewClicked(). unbind()
 * nulls those fields, removes the button listener and clears target, so a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class OrderManageFragment_ViewBinding<T extends OrderManageFragment> implements Unbinder {
    protected T target;
    /**
     * Held so unbind() can remove the button's listener once mBtnOpen is already null.
     */
    private View view2131296408;

    public OrderManageFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mToolbarOrderManage = finder.findRequiredViewAsType(source, R.id.toolbar_order_manage, "field 'mToolbarOrderManage'", ToolBar.class);
        target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", FrameLayout.class);
        view = finder.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
        target.mBtnOpen = finder.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view is dropped; only one view is
                // wired to it.
                target.onViewClicked();
            }
        });
        target.mLlOpen = finder.findRequiredViewAsType(source, R.id.ll_open, "field 'mLlOpen'", LinearLayout.class);
        target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbarOrderManage = null;
        target.mViewpager = null;
        target.mBtnOpen = null;
        target.mLlOpen = null;
        target.mCTab = null;

        // Runs after the fields are nulled, which is why the listener is removed through the
        // stored view.
        view2131296408.setOnClickListener(null);
        view2131296408 = null;

        this.target = null;
    }
}
