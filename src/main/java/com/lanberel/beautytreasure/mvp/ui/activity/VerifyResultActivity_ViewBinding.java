/*
 * Looks up the toolbar and result frame of a VerifyResultActivity by resource id and assigns them
 * to its fields, failing if either view is missing or of another type. unbind() nulls both fields
 * and drops the target. Because of the null check on target, calling unbind() a second time throws
 * IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class VerifyResultActivity_ViewBinding<T extends VerifyResultActivity> implements Unbinder {
    protected T target;


    public VerifyResultActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTbVerify = finder.findRequiredViewAsType(source, R.id.tb_verify, "field 'mTbVerify'", ToolBar.class);
        target.mFlVerifyResult = finder.findRequiredViewAsType(source, R.id.fl_verify_result, "field 'mFlVerifyResult'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTbVerify = null;
        target.mFlVerifyResult = null;
        this.target = null;
    }
}
