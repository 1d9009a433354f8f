/*
 * Shows the poster templates of one category group as tabs, one PosterClassifyListItemFragment per
 * child category, and lets the user switch groups from a drop-down list under the title. The
 * launch intent gives the first-level id, the target group (the parent id) and the target child
 * (the id). The presenter is asked for the groups of the first-level id, and getTypeGroupSuc then
 * builds the tabs through setCommonTabData and initViewPage and creates the popup through
 * initPopData. The group list, the selected group index and the selected tab index are fields
 * shared by these steps, so the title popup only works after groups have arrived.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PosterClassifyListControl;
import com.lanberel.beautytreasure.mvp.model.bean.ATemplateRightBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterClassifyListPopAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterClassifyListItemFragment;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PosterClassifyListActivity extends BaseActivity<PosterClassifyListPresenter> implements PosterClassifyListControl.View {


    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    @BindView(R.id.ll_circle)
    LinearLayout mLlCircle;
    @BindView(R.id.common_tab)
    CommonTabLayout mCommonTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rl_tb)
    RelativeLayout mRlTb;
    @BindView(R.id.tv_tb_title)
    TextView mTvTbTitle;
    @BindView(R.id.iv_ta_arrow)
    ImageView mIvTaArrow;
    @BindView(R.id.ll_tb_title)
    LinearLayout mLlTbTitle;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    /**
     * Groups from the last non-empty getTypeGroupSuc; the popup adapter is given this same list.
     */
    private List<PCTypeGroupBean> mPcTypeGroupBeans;
    private PopupWindow mPCPopW;
    private RecyclerView mRecyPopw;
    private PosterClassifyListPopAdapter mPopAdapter;
    private String mFirstId;
    /**
     * Index in mPcTypeGroupBeans of the group whose id equals the intent's parent id, or 0 if none
     * matched. Only getTypeGroupSuc sets it, so picking another group in the popup leaves it
     * unchanged.
     */
    private int mSecondPosttion;
    private String mParent_id;
    private MyPagerAdapter mMyPagerAdapter;
    /**
     * Cleared and refilled by setCommonTabData for each group shown; the pager adapter is built on
     * this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab index to open: the child whose id equals mThird, otherwise whatever was already here (0
     * by default or after a popup pick).
     */
    private int mCommonTabPosition;
    /**
     * When this equals "all", initViewPage highlights the first tab instead of the mThird child.
     */
    private String mType;
    private String mThird;

    @Override
    protected void initEventAndData() {
        initIntent();
        initListener();
    }

    @Override
    protected void initImmersionBar() {
        // titleBar(mLlBar) keeps the top bar below the status bar, and dark status-bar icons are
        // requested, with 0.2 alpha darkening where dark icons are unavailable.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)//设置导航栏颜色
                .titleBar(mLlBar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initListener() {
        mCommonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs and fragments are added in the same order in setCommonTabData, so a tab
                // position is also the page index.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        // The intent must carry a "right" ATemplateRightBean: its parent id selects the group and
        // its own id selects the child tab.
        ATemplateRightBean right = intent.getParcelableExtra("right");
        mParent_id = right.getParent_id();
        mFirstId = intent.getStringExtra("first");
        mType = intent.getStringExtra("type");
        mThird = right.getId();
        // The tabs, pager and popup stay empty until the group list comes back in getTypeGroupSuc.
        mPresenter.getTypeGroup(mFirstId);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject( this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_classify_list;
    }

    @Override
    public void getTypeTemplate(List<PCTypeTemplateBean> list) {

    }

    @Override
    public void getTypeTemplateMoreSuc(List<PCTypeTemplateBean> list) {

    }

    @Override
    public void getTypeGroupSuc(List<PCTypeGroupBean> datas) {
        // A null or empty list is ignored: no tabs are built and no popup is created, so tapping
        // the title does nothing.
        if (datas != null && datas.size() > 0) {
            mPcTypeGroupBeans = datas;
            // The loop does not stop at the first match; if several groups share the parent id,
            // each one rebuilds the tabs and the last decides mSecondPosttion. Example: groups [A,
            // B, C] with the parent id equal to B's id give mSecondPosttion 1 and B's children as
            // tabs.
            for (int i = 0; i < mPcTypeGroupBeans.size(); i++) {
                PCTypeGroupBean pcTypeGroupBean = mPcTypeGroupBeans.get(i);
                if (pcTypeGroupBean.getId().equals(mParent_id)) {
                    mSecondPosttion = i;
                    setCommonTabData(pcTypeGroupBean);
                }
            }
            // Built after the loop so the popup's checked row uses the final mSecondPosttion.
            initPopData();
        }
    }

    private void setCommonTabData(PCTypeGroupBean postTypeGroupBean) {
        // A null group changes nothing; a group with a null child list only updates the title.
        if (postTypeGroupBean != null) {
            mTvTbTitle.setText(postTypeGroupBean.getName());
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            List<PCTypeGroupBean.ListBean> list = postTypeGroupBean.getList();
            if (list != null) {
                // Clearing first keeps exactly one fragment per tab; otherwise fragments of the
                // previous group would stay in front of the new ones.
                mFragments.clear();
                for (int i = 0; i < list.size(); i++) {
                    PCTypeGroupBean.ListBean listBean = list.get(i);
                    tabEntities.add(new TabEntity(listBean.getName(), 0, 0));
                    PosterClassifyListItemFragment instance = PosterClassifyListItemFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // Each fragment receives the group id as "second" and its own child id as
                    // "third".
                    bundle.putString("second",postTypeGroupBean.getId());
                    bundle.putString("third",listBean.getId());
                    instance.setArguments(bundle);
                    mFragments.add(instance);
                    // Example: children [x, y, z] with mThird equal to y's id set
                    // mCommonTabPosition to 1; with no match it keeps its old value.
                    if (listBean.getId().equals(mThird)) {
                        mCommonTabPosition = i;
                    }
                }
                mCommonTab.setTabData(tabEntities);
                initViewPage();
            }
        }

    }

    private void initViewPage() {
        try {
            // A new adapter is created each time a group is shown, over the rebuilt fragment list.
            mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mMyPagerAdapter);
            mViewPager.setNoScroll(true);
            // For "all" only the tab strip is set to 0; the pager item and the title are not set
            // here.
            if("all".equals(mType)) {
                mCommonTab.setCurrentTab(0);
            }else {
                mCommonTab.setCurrentTab(mCommonTabPosition);
                mViewPager.setCurrentItem(mCommonTabPosition);
                // The title is taken from the group list at the selected group's position.
                mTvTbTitle.setText(mPcTypeGroupBeans.get(mSecondPosttion).getName());
            }
        } catch (Exception e) {
            // Any failure is printed and the remaining setup steps are skipped, while the activity
            // stays open.
            e.printStackTrace();
        }
    }

    /**
     * 初始化 Pop 数据
     */

    private void initPopData() {
        // The popup layout's root is a RecyclerView; it becomes the content of a full-width,
        // content-height, focusable popup.
        mRecyPopw = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.view_popw_poster_clissify, null);
        mPCPopW = new PopupWindow(mRecyPopw, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPCPopW.setContentView(mRecyPopw);

        mRecyPopw.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mPcTypeGroupBeans, so a row position is also an index into that list.
        mPopAdapter = new PosterClassifyListPopAdapter(R.layout.adapter_pc_popw, mPcTypeGroupBeans);
        mRecyPopw.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reset so a newly chosen group opens on its first tab unless one of its children
                // has the id mThird.
                mCommonTabPosition=0;
                PCTypeGroupBean pcTypeGroupBean = mPcTypeGroupBeans.get(position);
                setCommonTabData(pcTypeGroupBean);
                mPopAdapter.setCheckedPosition(position);
                // Needed after setCommonTabData: initViewPage's non-"all" branch writes the name
                // of the group at mSecondPosttion, which this handler does not update, so the
                // chosen group's name is restored here.
                mTvTbTitle.setText(pcTypeGroupBean.getName());
                mPCPopW.dismiss();
            }
        });
        // Marks the group that matched the intent as the initially checked row.
        mPopAdapter.setCheckedPosition(mSecondPosttion);
        mPCPopW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Turns the arrow back whenever the popup closes; onViewClicked turned it 90
                // degrees when showing it.
                mIvTaArrow.animate().rotation(0);
            }
        });
    }


    @OnClick({R.id.iv_finish, R.id.ll_circle, R.id.ll_tb_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_circle:
                startActivity(new Intent(this,PosterBrowseActivity.class));
                break;
            case R.id.ll_tb_title:
                // The popup exists only after a non-empty group list has arrived.
                if (mPCPopW != null) {
                    mIvTaArrow.animate().rotation(90);
                    mPCPopW.showAsDropDown(mRlTb);
                }
                break;
        }
    }
}
