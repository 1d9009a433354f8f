/*
 * Fills the view fields of a QuickPaymentStateFragment from source by resource id. Clicks on both
 * the continue and examine buttons go to the single onViewClicked(View), which tells them apart by
 * the clicked view's id. Each lookup throws through the Finder if a required view is missing or
 * has the wrong type. The two clickable views are kept in private fields so unbind can detach
 * their listeners before clearing the rest. A second unbind throws because target is already null.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Fragment UI绑定
 */
public class QuickPaymentStateFragment_ViewBinding<T extends QuickPaymentStateFragment> implements Unbinder {
    protected T target;

    /**
     * Handle on the continue button, kept so unbind can remove its listener.
     */
    private View view2131296387;

    /**
     * Handle on the examine button, kept for the same reason.
     */
    private View view2131296395;

    public QuickPaymentStateFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mIvState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
        View view = finder.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onViewClicked'");
        target.mBtnContinue = finder.castView(view, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // p0 is the clicked view, which lets onViewClicked switch on its id to choose the
            // action.
            @Override public void doClick(View p0){ target.onViewClicked(p0);
            }
        });
        View view1 = finder.findRequiredView(source, R.id.btn_examine, "field 'mBtnExamine' and method 'onViewClicked'");
        target.mBtnExamine = finder.castView(view1, R.id.btn_examine, "field 'mBtnExamine'", Button.class);
        view2131296395 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0){ target.onViewClicked(p0);
            }
        });
        target.mLlBtnGroup = finder.findRequiredViewAsType(source, R.id.ll_btn_group, "field 'mLlBtnGroup'", LinearLayout.class);
        target.mTvPayState = finder.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTb = null;
        target.mIvState = null;
        target.mTvPrompt = null;
        target.mBtnContinue = null;
        target.mBtnExamine = null;
        target.mLlBtnGroup = null;
        target.mTvPayState = null;

        // Clearing the listeners drops their references to target, so a late click cannot reach a
        // fragment whose view fields are already null.
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;

        this.target = null;
    }
}
