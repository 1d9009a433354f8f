/*
 * Hosts a two-tab photo screen: a CommonTabLayout drives a NoScrollViewPager whose first page is a
 * ShopMainPhotoFragment and whose second is a PicasaToolFragmet. initEventAndData sets up the tabs
 * before the fragments, so the tab bar already has its entries when initFragment selects
 * currentPostion. Swiping is turned off, so pages change only through tab selection. The
 * "img_srcs" intent extra is passed to the main-photo fragment as an argument, and activity
 * results are forwarded to that same fragment.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.PicasaToolFragmet;
import com.lanberel.beautytreasure.mvp.ui.fragment.ShopMainPhotoFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;

public class StorePhotoAlbumActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {
    @BindView(R.id.viewpager_object)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.c_tab)
    CommonTabLayout mCommonTabLayout;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    /**
     * The page index last moved to; onTabSelected compares against it to skip redundant
     * setCurrentItem calls.
     */
    private int lastPosition = 0;
    private ShopMainPhotoFragment mShopMainPhotoFragment;
    /**
     * Records the most recently selected tab; initFragment uses it to set both the tab bar and the
     * pager, starting at 0.
     */
    private int currentPostion=0;

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mViewPager.setNoScroll(true);
        initTabLayout();
        initFragment();
    }

    private void initTabLayout() {
        mTitles = new ArrayList<>();
        mTitles.add("店铺主图");
        mTitles.add("相册管理");
        // One entity per title, in the same order as the fragments added in initFragment, so tab i
        // shows fragment i.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabSelected(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    /**
     * currentPostion is updated before the early return. For example, on page 0, selecting tab 1
     * sets both positions to 1 and moves the pager; selecting tab 1 again returns after updating
     * currentPostion only.
     */
    public void onTabSelected(int position) {
        currentPostion=position;
        if (lastPosition == position) return;
        lastPosition = position;
        mViewPager.setCurrentItem(position);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mShopMainPhotoFragment = ShopMainPhotoFragment.newInstance();
        // The extra may be absent; the result, null or not, is stored unchanged in the bundle for
        // the fragment to read.
        String img_srcs = getIntent().getStringExtra("img_srcs");
        Bundle bundle = new Bundle();
        bundle.putString("img_srcs",img_srcs);
        mShopMainPhotoFragment.setArguments(bundle);

        mFragments.add(mShopMainPhotoFragment);
        mFragments.add(PicasaToolFragmet.newInstance());
        if (null == mTitles || null == mFragments)
            ;
        else {
            // The adapter receives the fragments in tab order, and the pager shows them in that
            // order.
            MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setNoScroll(true);
            mCommonTabLayout.setCurrentTab(currentPostion);
            mViewPager.setCurrentItem(currentPostion);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_photo_album;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the main-photo fragment, which is kept in a field for this purpose;
        // the second page gets nothing from here.
        mShopMainPhotoFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onFinishClick(View view) {
        // The toolbar's finish action simply closes the screen.
        finish();
    }
}
