/*
 * Hosts a set of inventory record pages behind a tab bar, with one InventoryRecordItemFragment for
 * each title in the fragment_inventory_record_title array. Each page learns its index through the
 * "type" argument. Selecting a tab moves the pager and records lastPosition. initContent restores
 * that index to pager and tabs whenever it runs, and onStart asks the page at that index to reload
 * its data each time the fragment starts.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/***
 * 库存记录
 */
public class InventoryRecordFragment extends SimpleFragment {
    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    @BindView(R.id.viewpager_activity)
    NoScrollViewPager mViewpager;

    private String[] mTitleArray;

    private int lastPosition = 0;
    private int currentPostion = 0;
    private String TAG = "InventoryRecordFragment";
    private List<Fragment> mFragments;


    public static InventoryRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        InventoryRecordFragment fragment = new InventoryRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_record;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check skips the reload when the pages have not been built yet; the cast holds
        // because every entry is created as an InventoryRecordItemFragment.
        Log.e(TAG, "onStart");
        //库存记录再次显示自动切换到上次网络请求显示
        if (mFragments != null && mFragments.size() > 0)
            ((InventoryRecordItemFragment) mFragments.get(lastPosition)).getData();
    }

    @Override
    protected void initEventAndData() {
        initContent();

    }

    /**
     * 初始化内容
     */
    private void initContent() {
        mTitleArray = App.getInstance().getResources().getStringArray(R.array.fragment_inventory_record_title);
        // A missing or empty array returns here, before initTabLayout divides the screen width by
        // the title count.
        if (mTitleArray == null || mTitleArray.length <= 0) return;
        initTabLayout();
        // Pages are created only once; if this runs again for the same instance, the existing
        // fragments are kept and attached to the new view pager.
        if (mFragments == null) {
            mFragments = new ArrayList<>();

            for (int i = 0; i < mTitleArray.length; i++) {
                InventoryRecordItemFragment fragment = InventoryRecordItemFragment.newInstance();
                Bundle bundle = new Bundle();
                // The page index doubles as its type, 0 for the first title, 1 for the second and
                // so on.
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }
        // A new adapter is built on each run, but it wraps the same kept list of page fragments.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setNoScroll(true);
        // Restores the last selected page on both pager and tabs, so a rebuilt view opens on the
        // same tab.
        mViewpager.setCurrentItem(lastPosition);
        mCTab.setCurrentTab(lastPosition);
    }

    /**
     * 初始化tab
     */
    private void initTabLayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitleArray.length; i++) {
            mTabEntities.add(new TabEntity(mTitleArray[i], 0, 0));
        }
        // Each tab gets an equal share of the screen width, e.g. 1080 px over 3 titles gives 360
        // px, then converted to dp.
        mCTab.setTabWidth(SystemUtil.px2dp(App.SCREEN_WIDTH / mTitleArray.length));
        mCTab.setTabData(mTabEntities);

        mCTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabSelected(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void onTabSelected(int position) {
        // currentPostion takes every selection; lastPosition and the pager change only when a
        // different tab is picked, and lastPosition is what onStart and initContent use.
        currentPostion = position;
        if (lastPosition != position) {
            lastPosition = position;
            mViewpager.setCurrentItem(position);
        }
    }
}
