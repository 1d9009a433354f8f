/*
 * Shows three product tabs over a ViewPager with swiping turned off. Each tab has one
 * CommodityItemFragment, which gets its index as "type". A toolbar action opens a bottom dialog
 * that launches one of three screens. initFragment builds the tab entries and fragments in the
 * same loop so tab i matches page i. Tab selection drives the pager through onTabSelected, and
 * currentPostion records which fragment onNewIntent asks to refresh. getCountRefreshSuc rebuilds
 * the tab strip from the fixed titles.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CommodityManagementControl;
import com.lanberel.beautytreasure.mvp.model.bean.ProductTitleBean;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.presenter.CommodityManagementPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.CommodityItemFragment;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class CommodityManagementActivity extends BaseActivity<CommodityManagementPresenter> implements View.OnClickListener, CommodityManagementControl.View, ToolBar.OnFinishClickListener {
    private static String TAG="CommodityManagementActivity";
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    @BindView(R.id.viewpager_activity)
    NoScrollViewPager mViewpager;
    private List<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mEntities;
    private IosDialog mCreateDialog;
    /**
     * lastPosition is the tab the pager last moved to; currentPostion is the last tab selected,
     * which onNewIntent uses.
     */
    private int lastPosition = 0;
    private int currentPostion = 0;
    /**
     * The array order sets the type each fragment gets: the first title is 0, the second 1, the
     * third 2.
     */
    private String[] titleArr = new String[]{"已上架", "已下架", "审核"};

    @Override
    protected void initEventAndData() {
        initTab();
        initFragment();
    }

    private void initFragment() {
        // The null check keeps a repeated call from adding a second set of tabs and fragments.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mEntities = new ArrayList<>();
            for (int i = 0; i < titleArr.length; i++) {
                mEntities.add(new TabEntity(titleArr[i], 0, 0));
                CommodityItemFragment status = CommodityItemFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                status.setArguments(bundle);
                mFragments.add(status);
            }
            initTabLayout(mEntities.size());
            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewpager.setAdapter(adapter);
            // Swiping is turned off, so pages change only through the tab strip.
            mViewpager.setNoScroll(true);
            mCTab.setCurrentTab(lastPosition);
        }
    }

    /**
     * Passes the isClean flag straight to the presenter's count request.
     */
    public void getData(boolean isClean) {
        mPresenter.getCount(isClean);
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG,"onStart");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG,"onNewIntent");
        ((CommodityItemFragment) mFragments.get(currentPostion)).startRefresh();
    }
    private void initTab() {
        mTb.setListener(this);
    }

    //初始化Tablayout的标题栏
    private void initTabLayout(int count) {
        // Each tab gets an equal share of the screen width, converted to dp; for example, 1080 px
        // over 3 tabs gives 360 px before px2dp.
        mCTab.setTabWidth(SystemUtil.px2dp(App.SCREEN_WIDTH / count));
        mCTab.setTabData(mEntities);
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
    //Tablayout 点击事件监听
    public void onTabSelected(int position1) {
        currentPostion = position1;
        // currentPostion is updated even when the same tab is chosen again, but the pager moves
        // only when the tab differs from lastPosition.
        if (lastPosition == position1) return;
        lastPosition = position1;
        mViewpager.setCurrentItem(position1);
    }

    @Override
    public void onFinishClick(View view) {
        // The toolbar passes the tapped view: rl_left closes the screen and rl_right opens the
        // bottom dialog.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                showButtomDialog();
                break;
        }
    }

    private void showButtomDialog() {
        // A new dialog is built on every open, and the field is replaced so onClick dismisses the
        // latest one.
        mCreateDialog = new IosDialog(this, R.layout.dialog_new_inventory_buttom, true, true);
        mCreateDialog.show();
        View view = mCreateDialog.findViewById(R.id.tv_new_check);
        // The activity listens on all four options, and onClick dispatches them by id.
        view.setOnClickListener(this);

        View viewInto = mCreateDialog.findViewById(R.id.tv_new_into);
        viewInto.setOnClickListener(this);

        View viewOut = mCreateDialog.findViewById(R.id.tv_new_out);
        viewOut.setOnClickListener(this);

        View viewFinish = mCreateDialog.findViewById(R.id.tv_new_finish);
        viewFinish.setOnClickListener(this);

    }

    @Override
    public void getCountSuc(List<ProductTitleBean> list) {
        if(list!=null){
            list.size();
        }
    }

    @Override
    public void getCountRefreshSuc(List<ProductTitleBean> list) {
        // A null or empty list keeps the existing tabs; otherwise mEntities is reset to the three
        // fixed titles and handed to the tab layout again.
        if (list != null && list.size() > 0) {
            mEntities.clear();
            for (String title : titleArr) {
                mEntities.add(new TabEntity(title, 0, 0));
            }
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ProductTitleBean productTitleBean = list.get(i);
            }
            initTabLayout(mEntities.size());
        }
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_management;
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so every option closes it; tv_new_finish does only that.
        mCreateDialog.dismiss();
        switch (v.getId()) {
            case R.id.tv_new_check:
                goToTarge(CommoditMaterialLibrarActivity.class,"material");
                break;
            case R.id.tv_new_into:
                goToTarge(CreateCommodityActivityUp.class,"create");
                break;
            case R.id.tv_new_out:
                goToTarge(SelectProductActivity.class,"create_product");
                break;
            case R.id.tv_new_finish:
                break;
        }
    }

    /**
     * Each target activity gets a string under "type": material, create or create_product,
     * depending on the option chosen.
     */
    private void goToTarge(Class clazz,String type) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("type",type);
        startActivity(intent);
    }

}
