/*
 * Shows the group-buy orders screen as a tab strip over a pager of four list pages of the same
 * class, each given type 0 to 3. initEventAndData builds the tabs, then the pages, and then turns
 * off swiping. After that a tab tap is the only way to change page, and the listener sends the tab
 * position straight to the pager. Tab i selects page i, so titles match pages only in array order.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 拼团订单
 */
public class BulkOrderFragment extends SimpleFragment {

    @BindView(R.id.viewpager_bulk)
    NoScrollViewPager mViewpagerBulk;
    @BindView(R.id.c_bulk_tab)
    CommonTabLayout mCBulkTab;
    private String[] mStringArray;

    public static BulkOrderFragment newInstance() {
        Bundle args = new Bundle();
        BulkOrderFragment fragment = new BulkOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bulk_order;
    }

    @Override
    protected void initEventAndData() {
        initToolbar();
        initFragment();
        // Swiping is off because no code here moves the tab strip when the page changes. A swipe
        // would leave the highlighted tab on a different page.
        mViewpagerBulk.setNoScroll(true);
    }


    private void initFragment() {
        //设置当前Fragment
        mViewpagerBulk.setCurrentItem(0);

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        BulkOrderItemFragment fragment1 = BulkOrderItemFragment.newInstance();
        BulkOrderItemFragment fragment2 = BulkOrderItemFragment.newInstance();
        BulkOrderItemFragment fragment3 = BulkOrderItemFragment.newInstance();
        BulkOrderItemFragment fragment4 = BulkOrderItemFragment.newInstance();

        // setType also writes the type into each page's arguments, and each page passes its type
        // to its load calls.
        fragment1.setType(0);
        fragment2.setType(1);
        fragment3.setType(2);
        fragment4.setType(3);
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);
        mFragmentList.add(fragment4);
        //初始化适配器
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewpagerBulk.setAdapter(mPagerAdapter);
        // This is the call that selects page 0. The call at the top of the method runs while the
        // pager has no adapter yet.
        mViewpagerBulk.setCurrentItem(0);
    }

    private void initToolbar() {
        mStringArray = App.getInstance().getResources().getStringArray(R.array.bulk_order_title);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        // One tab per title. The tab count follows the array length, not the four pages built in
        // initFragment.
        for (int i = 0; i < mStringArray.length; i++) {
            mTabEntities.add(new TabEntity(mStringArray[i], 0, 0));
        }
        mCBulkTab.setTabData(mTabEntities);

        mCBulkTab.setCurrentTab(0);

        initListener();

    }


    private void initListener() {
        mCBulkTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpagerBulk.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
