/*
 * Fills the view fields of a VerifyFailFragment from source by resource id. Clicks on the two
 * retry texts go to onViewClicked(View), which picks the action from the clicked view's id.
 * Lookups throw through the Finder when a required view is absent or has another type. Both
 * clickable views are held privately so unbind can remove their listeners before clearing the
 * fields. unbind throws once target has already been cleared.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * Fragment UI绑定
 */
public class VerifyFailFragment_ViewBinding<T extends VerifyFailFragment> implements Unbinder {
    protected T target;

    /**
     * Scan-retry view, held so unbind can remove its listener.
     */
    private View view2131297805;

    /**
     * Input-retry view, held for the same reason.
     */
    private View view2131297804;

    public VerifyFailFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view = finder.findRequiredView(source, R.id.tv_ag_scan_verify, "field 'mTvAgScanVerify' and method 'onViewClicked'");
        target.mTvAgScanVerify = finder.castView(view, R.id.tv_ag_scan_verify, "field 'mTvAgScanVerify'", TextView.class);
        view2131297805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0){ target.onViewClicked(p0);
            }
        });
        View view1 = finder.findRequiredView(source, R.id.tv_ag_input_verify, "field 'mTvAgInputVerify' and method 'onViewClicked'");
        target.mTvAgInputVerify = finder.castView(view1, R.id.tv_ag_input_verify, "field 'mTvAgInputVerify'", TextView.class);
        view2131297804 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0){ target.onViewClicked(p0);
            }
        });
        target.mIvVerifyState = finder.findRequiredViewAsType(source, R.id.iv_verify_state, "field 'mIvVerifyState'", ImageView.class);
        target.mTvVerifyState = finder.findRequiredViewAsType(source, R.id.tv_verify_state, "field 'mTvVerifyState'", TextView.class);
        target.mTvVerifiStateDescribeFail = finder.findRequiredViewAsType(source, R.id.tv_verifi_state_describe_fail, "field 'mTvVerifiStateDescribeFail'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvAgScanVerify = null;
        target.mTvAgInputVerify = null;
        target.mIvVerifyState = null;
        target.mTvVerifyState = null;
        target.mTvVerifiStateDescribeFail = null;

        // Removing the listeners drops their hold on target, so the fragment is no longer
        // referenced from its views after unbind.
        view2131297805.setOnClickListener(null);
        view2131297805 = null;
        view2131297804.setOnClickListener(null);
        view2131297804 = null;

        this.target = null;
    }
}
