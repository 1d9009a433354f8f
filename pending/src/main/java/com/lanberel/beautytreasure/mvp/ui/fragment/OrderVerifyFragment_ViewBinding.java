/*
 * Binds the views of an order-verification screen into fields of an OrderVerifyFragment and routes
 * clicks on four of them to its onViewClicked method. The constructor looks up each view by
 * resource id in source through the Finder and keeps private references to the four clickable
 * views. unbind reverses this by clearing the fragment's fields, detaching the listeners and
 * dropping the target, so it may run only once per binding.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderVerifyFragment_ViewBinding<T extends OrderVerifyFragment> implements Unbinder {
    /**
     * Set until unbind runs; null afterwards and marks the bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are kept here as well so that unbind can still detach their listeners
     * after the fragment's fields are nulled.
     */
    private View llInputVerifyView;

    private View llScanVerifyView;

    private View llSerachView;

    private View ivNullView;

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, and the
     * quoted description names the field in that error.
     */
    public OrderVerifyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbarOrderVerify = finder.findRequiredViewAsType(source, R.id.toolbar_order_verify, "field 'mToolbarOrderVerify'", ToolBar.class);
        View view;
        view = finder.findRequiredView(source, R.id.ll_input_verify, "field 'mLlInputVerify' and method 'onViewClicked'");
        target.mLlInputVerify = finder.castView(view, R.id.ll_input_verify, "field 'mLlInputVerify'", LinearLayout.class);
        llInputVerifyView = view;
        // The debouncing listener ignores a click that comes before the previous click's reset has
        // run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four views share this handler, so onViewClicked must tell them apart by the
                // clicked view, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_scan_verify, "field 'mLlScanVerify' and method 'onViewClicked'");
        target.mLlScanVerify = finder.castView(view, R.id.ll_scan_verify, "field 'mLlScanVerify'", LinearLayout.class);
        llScanVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_serach, "field 'mLlSerach' and method 'onViewClicked'");
        target.mLlSerach = finder.castView(view, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
        llSerachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // This field is bound to the id view_main, so renaming that id in the layout means
        // changing this line.
        target.mRvOrderVerify = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvOrderVerify'", RecyclerView.class);
        target.mSmartRefreshOrderVerify = finder.findRequiredViewAsType(source, R.id.smart_refresh_order_verify, "field 'mSmartRefreshOrderVerify'", SmartRefreshLayout.class);
        // The image for the empty state is clickable too and goes to the same handler as the three
        // rows above.
        view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
        target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
        ivNullView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws here instead of failing later on the listener references,
        // which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the view hierarchy be released while the fragment object stays
        // alive.
        target.mToolbarOrderVerify = null;
        target.mLlInputVerify = null;
        target.mLlScanVerify = null;
        target.mTvSerach = null;
        target.mLlSerach = null;
        target.mAppBar = null;
        target.mRvOrderVerify = null;
        target.mSmartRefreshOrderVerify = null;
        target.mIvNull = null;
        target.mRlNull = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // holding the fragment.
        llInputVerifyView.setOnClickListener(null);
        llInputVerifyView = null;
        llScanVerifyView.setOnClickListener(null);
        llScanVerifyView = null;
        llSerachView.setOnClickListener(null);
        llSerachView = null;
        ivNullView.setOnClickListener(null);
        ivNullView = null;

        this.target = null;
    }
}
