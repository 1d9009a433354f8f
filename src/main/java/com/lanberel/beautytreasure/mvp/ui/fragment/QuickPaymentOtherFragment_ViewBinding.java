/*
 * Binds the views of a QuickPaymentOtherFragment to its fields and connects the settlement
 * button's click to the fragment's onViewClicked. Unbinding undoes all of this. The constructor
 * looks up each view in source by resource id. The Finder throws if a required view is missing or
 * has the wrong type, and the description string is used only in that error. The settlement button
 * is kept in a private field so unbind can detach its listener. unbind may run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Fragment UI绑定
 */
public class QuickPaymentOtherFragment_ViewBinding<T extends QuickPaymentOtherFragment> implements Unbinder {
    protected T target;
    /**
     * Holds the settlement button after binding so unbind can clear its click listener. The other
     * views have no listener, so they need no such handle.
     */
    private View view2131296420;

    public QuickPaymentOtherFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        target.mTvChangePrice = finder.findRequiredViewAsType(source, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
        target.mEtRemarks = finder.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
        // The button is first fetched as a plain View because the same object both fills
        // mBtnSettlement and receives the click listener.
        View view = finder.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onViewClicked'");
        target.mBtnSettlement = finder.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", Button.class);
        view2131296420 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0){ target.onViewClicked();
            }
        });
        target.mCircleImage = finder.findRequiredViewAsType(source, R.id.circle_Image, "field 'mCircleImage'", CircleImageView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTb = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mRecyView = null;
        target.mTvChangePrice = null;
        target.mEtRemarks = null;
        target.mBtnSettlement = null;
        target.mCircleImage = null;

        // Removing the listener drops its reference to target, so the button can no longer call
        // into a fragment whose view fields are now null.
        view2131296420.setOnClickListener(null);
        view2131296420 = null;

        this.target = null;
    }
}
