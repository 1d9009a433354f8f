/*
 * Lists poster entries in a two-column staggered grid under a pull-to-refresh layout and opens the
 * tapped poster in WebViewActivity. initEventAndData sets the status bar colour, installs the
 * refresh header and the listeners, then requests the list through the presenter. A
 * pull-to-refresh repeats that same request. getPosterBrowseListSucceed builds the grid and its
 * listeners on the first non-empty result and only swaps in new data after that. Both it and
 * stateError end the refresh animation.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PosterBrowseControl;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterBrowsePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterBrowseAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.SpacesItemDecoration;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 海报浏览
 */
public class PosterBrowseActivity extends BaseActivity<PosterBrowsePresenter> implements PosterBrowseControl.View, ToolBar.OnFinishClickListener, OnRefreshListener {

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.space)
    View mSpace;

    /**
     * Holds the latest non-empty result; the item click handler indexes into it, so the field is
     * replaced on each successful load.
     */
    private List<PosterBrowseBean> mPosterBrowseBeans;
    private PosterBrowseAdapter mPosterModeAdapter;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_browse;
    }

    @Override
    protected void initEventAndData() {
        //沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.tb_bg_5).init();

        //SmartRefreshLayout
        initRefreshHearder();
        initListener();
        loadData();

    }

    /**
     * 下拉刷新Header
     */
    private void initRefreshHearder() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColorId(android.R.color.white);
        classicsHeader.setPrimaryColorId(R.color.tb_bg_4);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
    }

    private void initListener() {
        mToolbar.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        mPresenter.getPosterBrowseList();
    }

    @Override
    public void onFinishClick(View tv) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void getPosterBrowseListSucceed(List<PosterBrowseBean> posterBrowseBeans) {
        // The refresh animation ends before the empty check, so a null or empty result still stops
        // the spinner and leaves the shown list as it was.
        mSmartRefreshLayout.finishRefresh();
        if (posterBrowseBeans != null && posterBrowseBeans.size() > 0) {
            this.mPosterBrowseBeans = posterBrowseBeans;
            // The grid is set up once, when the adapter is first needed; later loads only call
            // setNewData, so the decoration and listeners are not added twice.
            if (mPosterModeAdapter == null) {
                // Gives 8 dp of padding around the grid plus 8 dp of spacing between items in the
                // two columns.
                mRecyView.setPadding(SystemUtil.dp2px(8), SystemUtil.dp2px(8), SystemUtil.dp2px(8), SystemUtil.dp2px(8));
                mRecyView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                mRecyView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(8)));
                mPosterModeAdapter = new PosterBrowseAdapter(R.layout.adapter_poster_browse, posterBrowseBeans);
                mRecyView.setAdapter(mPosterModeAdapter);
                mPosterModeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PosterBrowseBean bean = mPosterBrowseBeans.get(position);
                        Intent intent = new Intent(PosterBrowseActivity.this, WebViewActivity.class);
                        intent.putExtra("step", 12);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                        // After the web page starts, App's finishWebActivity is called and this
                        // screen finishes, so going back does not return to the poster list.
                        App.getInstance().finishWebActivity();
                        finish();
                    }
                });
                mRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        //首个可见条目为第一项时刷新列表
                        int[] ints = ((StaggeredGridLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
                        // Passing null lets the manager allocate one slot per span; only span 0 is
                        // checked, and while it shows position 0 every scroll event triggers a
                        // full notifyDataSetChanged.
                        if(ints!=null && ints[0] == 0){
                            if (mPosterModeAdapter != null) {
                                mPosterModeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                mPosterModeAdapter.notifyDataSetChanged();
            } else {
                // Later loads replace the adapter's data; mPosterBrowseBeans was already set
                // above, so click positions index into the new list.
                mPosterModeAdapter.setNewData(posterBrowseBeans);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initEventAndData.
        if (mImmersionBar != null) {mImmersionBar.destroy();}
    }

    @Override
    public boolean getIsLoadingShow() {
        // Answers false to the base class's loading-display query for this screen.
        return false;
    }

    @Override
    public void stateError() {
        super.stateError();
        // A failed load also ends the pull-to-refresh animation, which is otherwise ended only on
        // success.
        mSmartRefreshLayout.finishRefresh();
    }
}
