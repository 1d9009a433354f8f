/*
 * Shows the inventory check screen: a toolbar whose back action closes the activity, and a
 * container holding a single InventoryCheckFragment.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryCheckFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 进入盘点功能
 */
public class InventoryCheckActivity extends SimpleActivity {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.tb)
    ToolBar mTb;

    @Override
    protected void initEventAndData() {
        initTb();
        initFragment();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).init();
    }

    private void initTb() {
        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
                // Any click the toolbar reports here finishes the activity; unlike
                // InventoryActivityUP, this listener does not check which view was clicked.
                finish();
            }
        });
    }

    private void initFragment() {
        // The fragment is added under the tag "check" only when the manager does not already hold
        // one. This way a recreated activity keeps its restored fragment and does not stack a
        // second one in fl_content.
        if (getSupportFragmentManager().findFragmentByTag("check") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, InventoryCheckFragment.newInstance(), "check").commit();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_check;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


}
