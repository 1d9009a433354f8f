/*
 * Confirms a completed withdrawal. Tapping the toolbar view opens MainActivity and closes this
 * screen, while the toolbar's finish callback only closes it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class WithdrawalSucceedActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_succeed;
    }


    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
    }

    /**
     * Starting MainActivity before finishing gives the user a destination other than the
     * withdrawal flow.
     */
    @OnClick(R.id.tb)
    public void onViewClicked() {
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }
}
