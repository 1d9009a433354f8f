/*
 * Builds an activity-management screen: a tab strip over a pager that cannot be swiped, with one
 * ActivityTemplateItemFragment per title string, plus a right-side drawer of filter tags.
 * initEventAndData sets up the toolbar, reads the titles, builds the tabs and pages, then the
 * drawer and its listener, in that order, because initContent needs mTitleArray. Tapping a status
 * or position tag stores its index in status or show. Confirm passes that pair to the fragment at
 * currentPostion and closes the drawer. onNewIntent rebuilds every page and returns to the first
 * tab.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.ActivityTemplateItemFragment;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 活动管理界面
 */
public class ActivityTemplateManagerActivity extends SimpleActivity implements ToolBar.OnFinishClickListener{

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.c_tab)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.viewpager_activity)
    NoScrollViewPager mViewpagerActivity;
    @BindView(R.id.rl_right_menu)
    RelativeLayout mRlRightMenu;
    @BindView(R.id.iv_screening)
    ImageView mIvScreening;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tf_position_tag)
    TagFlowLayout mTfPositionTag;
    @BindView(R.id.tf_status_tag)
    TagFlowLayout mTfStatusTag;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Titles from the string array; their count sets both the number of tabs and the number of
     * fragments.
     */
    private String[] mTitleArray;
    /**
     * Pages shown by the pager; the entry at index i is the fragment created with "type" i, so
     * currentPostion can index it directly.
     */
    private List<Fragment> mFragments;
    /**
     * Tab last sent to the pager, so onTabSelected can skip a selection that would not change the
     * page.
     */
    private int lastPosition = 0;
    /**
     * Tab currently selected; confirm reads it to pick which fragment receives the filter.
     */
    private int currentPostion = 0;
    private  TagAdapter<String> mStatusAdapter;
    /**
     * Stays null until the position list has loaded, which is why reset checks it before use.
     */
    private  TagAdapter<TemplateBean.ActivityBean> mPositionAdapter;
    /**
     * status is the index of the chosen status tag and show the index of the chosen position tag;
     * both start at 0, matching the first tag that each group preselects.
     */
    private  int status = 0,show=0;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_template_manager;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * The order matters: initTitle must run before initContent, which returns without building
     * anything when mTitleArray is null or empty.
     */
    @Override
    protected void initEventAndData() {
        initTb();
        initTitle();
        initContent();
        initRightMenu();
        initListener();
    }

    private void initListener() {
        // Only the opened callback does anything; once the drawer is open, the drawer layout is
        // marked clickable.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //重新返回此页面时，移除重新添加以作刷新
        if(mFragments !=null && mFragments.size()>0){
            mFragments.clear();
        }
        createContent();
    }

    /**
     * 初始化右侧菜单
     */
    private void initRightMenu() {

        // Loads the position list through the data manager; initPosition builds the position tags
        // only on success, so mPositionAdapter stays null until then.
        App.getAppComponent().getDataManager()
                .getShow()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<List<TemplateBean.ActivityBean>>() {
                    @Override
                    public void accept(List<TemplateBean.ActivityBean> list) throws Exception {
                        initPosition(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The position tags stay empty when loading fails.
                    }
                });
        String[] statusArray = App.getInstance().getResources().getStringArray(R.array.activity_template_menu_status);
        // The filter icon toggles the right drawer open or closed.
        mIvScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(mRlRightMenu)) {
                    mDrawerLayout.closeDrawer(mRlRightMenu);
                } else {
                    mDrawerLayout.openDrawer(mRlRightMenu);
                }
            }
        });

        // One TextView tag is inflated for each status string from the resource array.
        mStatusAdapter = new TagAdapter<String>(Arrays.asList(statusArray)) {
            @Override
            public View getView(FlowLayout parent, int position, String realname) {
                TextView tv = (TextView) LayoutInflater.from(ActivityTemplateManagerActivity.this).inflate(R.layout.activity_template_tag, mTfStatusTag, false);
                tv.setText(realname);
                return tv;
            }
        };
        // Only one status can be chosen, and the first tag is preselected to agree with status =
        // 0.
        mTfStatusTag.setMaxSelectCount(1);
        mTfStatusTag.setAdapter(mStatusAdapter);
        mStatusAdapter.setSelectedList(0);
        mTfStatusTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the index is recorded here; the fragment sees it only after confirm is
                // pressed.
                status = position;
                return false;
            }
        });
    }

    private void initPosition(List<TemplateBean.ActivityBean> list) {
        // Same pattern as the status tags, built from the loaded beans and labelled with each
        // bean's name; a tapped index goes into show.
        mPositionAdapter = new TagAdapter<TemplateBean.ActivityBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TemplateBean.ActivityBean bean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityTemplateManagerActivity.this).inflate(R.layout.activity_template_tag, mTfPositionTag, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
        mTfPositionTag.setMaxSelectCount(1);
        mTfPositionTag.setAdapter(mPositionAdapter);
        mPositionAdapter.setSelectedList(0);
        mTfPositionTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                show = position;
                return false;
            }
        });
    }

    private void initContent() {
        if (mTitleArray != null && mTitleArray.length > 0) {
            initTabLayout();

            // mFragments is created on the first call and cleared otherwise, so createContent
            // always starts from an empty list.
            if(mFragments == null){
                mFragments = new ArrayList<>();
            }else{
                mFragments.clear();
            }
            createContent();
        }
    }

    private void initTitle() {
        mTitleArray = App.getInstance().getResources().getStringArray(R.array.activity_template_title);
    }

    /**
     * Creates one fragment per title, tagging each with its tab index as "type" (three titles give
     * types 0, 1 and 2), and attaches a fresh MyPagerAdapter over the list.
     */
    private void createContent() {
        for (int i = 0; i < mTitleArray.length; i++) {
            ActivityTemplateItemFragment fragment = ActivityTemplateItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewpagerActivity.setAdapter(myPagerAdapter);
        //设置不可滑动
        mViewpagerActivity.setNoScroll(true);
        // Tab and pager both go back to page 0, and lastPosition and currentPostion with them.
        lastPosition = 0;
        currentPostion = 0;
        mCommonTabLayout.setCurrentTab(0);
        mViewpagerActivity.setCurrentItem(0);
    }

    /**
     * Each tab entity carries only its title, with 0 for both icons; selecting a tab is forwarded
     * to onTabSelected, and reselecting it does nothing.
     */
    private void initTabLayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitleArray.length; i++) {
            mTabEntities.add(new TabEntity(mTitleArray[i], 0, 0));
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

    private void initTb() {
        // The left side is a back control and the right side an add icon, which starts hidden.
        mTb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("活动管理").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark).setRightIcon(R.drawable.add_client).setRightVisible(false).setListener(this);
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // The add screen opens only while the filter drawer is closed.
                if(!mDrawerLayout.isDrawerOpen(mRlRightMenu)){
                    startActivity(new Intent(this,ATemplateActivity.class));
                }
                break;
        }
    }

    /**
     * Example: on tab 0, tapping tab 2 sets currentPostion to 2; since lastPosition 0 differs, it
     * becomes 2 and the pager moves to item 2. Tapping tab 2 again updates currentPostion, then
     * returns early.
     */
    public void onTabSelected(int position) {
        currentPostion = position;
        if (lastPosition == position)
            return;
        lastPosition = position;
        mViewpagerActivity.setCurrentItem(position);
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // Reset returns both tag groups to their first tag and zeroes both indexes; the
                // drawer stays open and no fragment is told.
                mStatusAdapter.setSelectedList(0);
                if (mPositionAdapter != null) {
                    mPositionAdapter.setSelectedList(0);
                }
                show = 0;
                status = 0;
                break;
            case R.id.btn_confirm:
                // Example: on tab 1 with status tag 2 and position tag 0 chosen, this calls
                // setParam(0, 2) on mFragments.get(1).
                ActivityTemplateItemFragment itemFragment = (ActivityTemplateItemFragment) mFragments.get(currentPostion);
                itemFragment.setParam(show,status);
                mDrawerLayout.closeDrawer(mRlRightMenu);
                break;
        }
    }
}
