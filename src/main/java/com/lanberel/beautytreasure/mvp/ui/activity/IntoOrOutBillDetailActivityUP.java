/*
 * Single-page form of the depot detail screen. It reads the same extras and sets the same titles,
 * but shows one IntoOrOutBillFragment in fl_content instead of tabs. Any toolbar click closes the
 * screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.IntoOrOutBillFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class IntoOrOutBillDetailActivityUP extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    private String depot_id,depot_type,goods_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_into_or_out_detail_up;
    }


    @Override
    protected void initEventAndData() {
        initTb();
        initFragment();
    }

    private void initTb() {

        Intent intent = getIntent();
        depot_id = intent.getStringExtra("depot_id");
        depot_type = intent.getStringExtra("depot_type");
        goods_id = intent.getStringExtra("goods_id");
        String title = null;
        // Same depot_type mapping as IntoOrOutBillDetailActivity, except that the fallback case
        // only hides the right button and sets the stock-check title.
        if("0".equals(depot_type)){
            title = "入库单详情";
        }else if("1".equals(depot_type)) {
            title = "出库单详情";
        }else if("2".equals(depot_type)){
            title = "";
        }else{
            mTb.hideRightButton();
            title = "盘点详情";
        }
        mTb.setTitle(title);
        mTb.setListener(IntoOrOutBillDetailActivityUP.this);
    }

    private void initFragment() {
        // On recreation the fragment manager restores the fragment tagged "detail", so returning
        // here avoids stacking a second copy in fl_content.
        if (getSupportFragmentManager().findFragmentByTag("detail") != null) {
            return;
        }

        IntoOrOutBillFragment billFragment = IntoOrOutBillFragment.newInstance(); //基本信息
        Bundle arguments = new Bundle();
        arguments.putString("depot_id",depot_id);
        // goods_id is passed only when it is neither null nor empty.
        if(!TextUtils.isEmpty(goods_id)){
            arguments.putString("goods_id",goods_id);
        }
        arguments.putString("depot_id",depot_id);
        billFragment.setArguments(arguments);
        // Committed under the tag "detail". An existing fragment under that tag is kept and none is
        // added.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,billFragment,"detail").commit();
    }

    /**
     * Finishes for any clicked view, so the right button, when visible, also just closes the
     * screen.
     */
    @Override
    public void onFinishClick(View view) {

        finish();
    }

}
