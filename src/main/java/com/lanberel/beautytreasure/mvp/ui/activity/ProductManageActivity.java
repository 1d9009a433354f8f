/*
 * Shows three pages of products, one for each status tab, in a pager that changes page when a tab
 * is selected. initEventAndData first fills the tab strip with the three titles, selects the first
 * tab and registers this activity as the tab listener. It then makes one ProductMangerFragment per
 * status, gives each the type 0, 1 or 2, and puts them in the pager. The tab index, the fragment's
 * type and the pager position all use the same number.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.ProductMangerFragment;
import com.lanberel.beautytreasure.weigth.MyTabLayout;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProductManageActivity extends SimpleActivity implements MyTabLayout.TabSelectListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.viewpager_object)
    NoScrollViewPager mViewPager;
    @BindView(R.id.my_tab)
    MyTabLayout mMyTab;

    private MyPagerAdapter mMyPagerAdapter;
    private List<Fragment> mFragments;


    @Override
    protected void initEventAndData() {
        initTab();
        initFragments();
    }

    private void initTab() {
        // The order of the titles fixes the numbering: index 0 is the first tab, pager page 0 and
        // fragment type 0.
        String[] statusTitles = {"已上架", "已下架", "审核"};
        mMyTab.setData(statusTitles);
        mMyTab.setTabSelect(0);
        mMyTab.setTabSelectListener(this);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        // The count of 3 must match statusTitles, or some tabs would have no page, or some pages
        // no tab.
        for (int i = 0; i < 3; i++) {
            ProductMangerFragment instance = ProductMangerFragment.newInstance();
            instance.setType(i);
            mFragments.add(instance);
        }
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mMyPagerAdapter);
        mViewPager.setNoScroll(true);
    }


    @Override
    public void onTabSelect(int position) {
        // A tab position is used directly as a pager index, so tab 2 opens the fragment of type 2;
        // true asks for an animated move.
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_control;
    }
}
