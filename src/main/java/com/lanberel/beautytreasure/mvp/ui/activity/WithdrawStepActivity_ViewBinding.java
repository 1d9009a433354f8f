/*
 * Binds the thirteen views of WithdrawStepActivity: toolbar, status icons, dashed line, text
 * fields, cash button and button group. Each view is found by resource id and checked against its
 * field's type, so a missing view or a layout change that alters a view's class fails at bind
 * time. No listeners are attached here, because the activity registers its own in
 * initEventAndData. Because of that, unbind() only has to null the fields and the target. A
 * repeated unbind() throws, because target is then null.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.DashView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class WithdrawStepActivity_ViewBinding<T extends WithdrawStepActivity> implements Unbinder {
    protected T target;

    public WithdrawStepActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mIvRedclose = finder.findRequiredViewAsType(source, R.id.iv_redclose, "field 'mIvRedclose'", ImageView.class);
        // tv_line must be declared as a DashView in the layout, since the activity calls
        // setLineColor on it.
        target.mTvLine = finder.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", DashView.class);
        target.mIvMore = finder.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        target.mTvCreatTime = finder.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'mTvCreatTime'", TextView.class);
        target.mTvAuditStatusTitle = finder.findRequiredViewAsType(source, R.id.tv_audit_status_title, "field 'mTvAuditStatusTitle'", TextView.class);
        target.mTvAuditStatus = finder.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
        target.mTvPayStatusTitle = finder.findRequiredViewAsType(source, R.id.tv_pay_status_title, "field 'mTvPayStatusTitle'", TextView.class);
        target.mTvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
        target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        // btn_cash is bound under the generic name mButton; the activity attaches its own click
        // listener to it.
        target.mButton = finder.findRequiredViewAsType(source, R.id.btn_cash, "field 'mButton'", Button.class);
        target.mTvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mLlBtnGroup = finder.findRequiredViewAsType(source, R.id.ll_btn_group, "field 'mLlBtnGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // this.target is only null after a previous unbind(), so this guards against clearing
        // twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTb = null;
        target.mIvRedclose = null;
        target.mTvLine = null;
        target.mIvMore = null;
        target.mTvCreatTime = null;
        target.mTvAuditStatusTitle = null;
        target.mTvAuditStatus = null;
        target.mTvPayStatusTitle = null;
        target.mTvPayStatus = null;
        target.mTvMoney = null;
        target.mButton = null;
        target.mTvInfo = null;
        target.mLlBtnGroup = null;

        this.target = null;
    }
}
