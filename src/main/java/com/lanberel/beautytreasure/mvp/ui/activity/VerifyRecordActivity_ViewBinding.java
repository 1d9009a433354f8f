/*
 * Binds the views of a VerifyRecordActivity layout onto the activity's fields and wires one click
 * handler, then clears them again. The constructor looks up each view by resource id through the
 * Finder and checks it against the expected type. It keeps the clickable search row in a private
 * field so that unbind() can detach its listener. unbind() nulls every bound field, removes that
 * listener and drops the target, so a second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerifyRecordActivity_ViewBinding<T extends VerifyRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the search row view reachable after binding, because unbind() has to remove the
     * listener set on it.
     */
    private View view2131297102;

    public VerifyRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbarOrderVerify = finder.findRequiredViewAsType(source, R.id.toolbar_order_verify, "field 'mToolbarOrderVerify'", ToolBar.class);
        target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
        View view;
        // The search row is fetched once as a plain View so the same instance can both be cast
        // into mLlSerach and receive the click listener; the description string names both uses in
        // the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.ll_serach, "field 'mLlSerach' and method 'onViewClicked'");
        target.mLlSerach = finder.castView(view, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
        view2131297102 = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding one
        // to onViewClicked().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked();
            }
        });
        target.mIvNull = finder.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
        target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
        target.mViewMain = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mViewMain'", RecyclerView.class);
        target.mSmartRefreshOrderVerify = finder.findRequiredViewAsType(source, R.id.smart_refresh_order_verify, "field 'mSmartRefreshOrderVerify'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // this.target is set to null at the end of unbind(), so this check makes a repeated unbind
        // fail at once instead of touching cleared state.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbarOrderVerify = null;
        target.mTvSerach = null;
        target.mLlSerach = null;
        target.mIvNull = null;
        target.mRlNull = null;
        target.mViewMain = null;
        target.mSmartRefreshOrderVerify = null;

        // Removing the listener drops the anonymous class's hold on target, which would otherwise
        // keep the activity reachable through the view.
        view2131297102.setOnClickListener(null);
        view2131297102 = null;

        this.target = null;
    }
}
