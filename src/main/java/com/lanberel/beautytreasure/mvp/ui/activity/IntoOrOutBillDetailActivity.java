/*
 * Detail screen for a depot record chosen by the depot_id, depot_type and goods_id extras. initTb
 * reads the extras and sets the title and toolbar state. initTablayout builds one tab per titleArr
 * entry. initFragment puts a bill fragment and a record fragment into a pager driven by those
 * tabs. The toolbar's right button opens CreateVouchersActivity to change the record.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.IntoOrOutBillFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.IntoOrOutRecordFragment;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class IntoOrOutBillDetailActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.no_view_pager)
    NoScrollViewPager mNoViewPager;
    private String depot_id,depot_type,goods_id;
    /**
     * Instance array, not a constant: initTb rewrites the second title in the stock-check case,
     * and initTablayout reads it afterwards.
     */
    String[] titleArr = {"基本信息", "修改记录"};

    @Override
    protected int getLayout() {
        return R.layout.activity_into_or_out_detail;
    }


    @Override
    protected void initEventAndData() {
        // Order matters: initTb fills the extras and may rename the second tab before
        // initTablayout builds the tabs, and initFragment needs depot_id and goods_id.
        initTb();
        initTablayout();
        initFragment();
    }

    private void initTb() {

        Intent intent = getIntent();
        depot_id = intent.getStringExtra("depot_id");
        depot_type = intent.getStringExtra("depot_type");
        goods_id = intent.getStringExtra("goods_id");
        String title = null;
        // depot_type "0" gives the inbound title, "1" the outbound title and "2" an empty title.
        // Any other value, including a missing extra, hides the right button, shows the
        // stock-check title and renames the second tab.
        if("0".equals(depot_type)){
            title = "入库单详情";
        }else if("1".equals(depot_type)) {
            title = "出库单详情";
        }else if("2".equals(depot_type)){
            title = "";
        }else{
            mTb.hideRightButton();
            titleArr[1] = "历史记录";
            title = "盘点详情";
        }
        mTb.setTitle(title);
        mTb.setListener(IntoOrOutBillDetailActivity.this);
    }

    private void initTablayout() {
        // Two tabs share the screen width: on a 1080-pixel screen each tab is set to 540 pixels,
        // converted to dp.
        mCommonTabLayout.setTabWidth(SystemUtil.px2dp(App.SCREEN_WIDTH / 2));
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            mTabEntities.add(new TabEntity(titleArr[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mNoViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        IntoOrOutBillFragment billFragment = IntoOrOutBillFragment.newInstance(); //基本信息
        IntoOrOutRecordFragment recordFragment = IntoOrOutRecordFragment.newInstance();  //修改记录
        Bundle arguments = new Bundle();
        arguments.putString("depot_id",depot_id);
        // goods_id is added only when it is neither null nor "", so otherwise the fragments find
        // no such key.
        if(!TextUtils.isEmpty(goods_id)){
            arguments.putString("goods_id",goods_id);
        }
        arguments.putString("depot_id",depot_id);
        billFragment.setArguments(arguments);
        recordFragment.setArguments(arguments);
        fragments.add(billFragment);
        fragments.add(recordFragment);
        // Page order follows tab order: position 0 is the bill fragment and 1 the record fragment,
        // matching titleArr.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments);
        mNoViewPager.setAdapter(mAdapter);
        mNoViewPager.setNoScroll(true);
        mCommonTabLayout.setCurrentTab(0);
    }

    /**
     * rl_left closes the screen. rl_right opens CreateVouchersActivity in change mode for this
     * depot_id, with type "into" only when depot_type is "0", so "1" and "2" both send "out".
     * Other ids are ignored.
     */
    @Override
    public void onFinishClick(View view) {
        int id = view.getId();
        if(id == R.id.rl_left){
            finish();
        }else if(id ==R.id.rl_right){
            Intent intent = new Intent(this, CreateVouchersActivity.class);
            intent.putExtra("depot_id",depot_id);
            intent.putExtra("change",true);
            if("0".equals(depot_type)){
                intent.putExtra("type","into");
            }else{
                intent.putExtra("type","out");
            }
            startActivity(intent);
        }
    }

}
