/*
 * Shows the inventory info screen: a toolbar whose back action closes the activity, and a
 * container holding one InventoryInfoFragment, set up in that order by initEventAndData.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryInfoFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 *库存信息
 */
public class InventoryInfoActivity extends SimpleActivity {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_info;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initFragment();
    }

    private void initTb(){
        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
            // Every click the toolbar reports here finishes the activity, whichever view was
            // clicked.
            finish();
            }
        });
    }

    private void initFragment(){
        // Adds the fragment under the tag "info" only when none is present yet, so a recreated
        // activity reuses its restored fragment instead of adding a duplicate to fl_content.
        if (getSupportFragmentManager().findFragmentByTag("info") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, InventoryInfoFragment.newInstance(), "info").commit();
        }
    }


}
