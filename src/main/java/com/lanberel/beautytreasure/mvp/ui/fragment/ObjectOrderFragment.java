/*
 * Top-level order screen that puts five ObjectOrderItemFragment pages, with types 0 to 4, behind a
 * tab bar. initFragments builds the pages and a pager with swiping turned off. initListerer makes
 * tab selection the only way to change page. initTitle fills the tabs from the object_order_title
 * string array and selects the first one. lastPosition mirrors the selected tab, so selecting the
 * same tab again does nothing.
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
import java.util.List;

/**
 * 描述：一级页面
 */
public class ObjectOrderFragment extends SimpleFragment {
    @BindView(R.id.viewpager_object)
    NoScrollViewPager mViewpagerObject;
    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    private int lastPosition = 0;
    private String[] mStringArray;
    private MyPagerAdapter mMyPagerAdapter;
    private List<Fragment> mFragments;

    public static ObjectOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        ObjectOrderFragment fragment = new ObjectOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        initFragments();
        initListerer();
        initTitle();
    }

    /**
     * 标题试图状态
     */
    private void initTitle() {
        // One tab per array entry; tabs map to pages by index, so tab i shows the page whose type
        // is i.
        mStringArray = App.getInstance().getResources().getStringArray(R.array.object_order_title);
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        for (int i = 0; i < mStringArray.length; i++) {
            list.add(new TabEntity(mStringArray[i], 0, 0));
        }
        mCTab.setTabData(list);
        mCTab.setCurrentTab(0);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ObjectOrderItemFragment objectOrderItemFragment = ObjectOrderItemFragment.newInstance();
            // Each page gets its type through setType before it starts, and its first load depends
            // on that.
            objectOrderItemFragment.setType(i);
            mFragments.add(objectOrderItemFragment);
        }
        mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        mViewpagerObject.setAdapter(mMyPagerAdapter);
        // With swiping off, the pager moves only through setCurrentItem in the tab listener.
        mViewpagerObject.setNoScroll(true);
    }

    /**
     * 初始化事件
     */
    private void initListerer() {
        mCTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (lastPosition == position) {
                    return;
                }
                lastPosition = position;
                mViewpagerObject.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_object_order;
    }
}
