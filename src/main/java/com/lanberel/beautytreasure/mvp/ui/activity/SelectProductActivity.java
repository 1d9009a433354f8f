/*
 * Shows a paged, searchable list of products whose data source, title, toolbar button and choice
 * mode all depend on the "type" intent extra, and passes the chosen rows on to a next screen.
 * initEventAndData reads the intent, sets up the toolbar, refresh and row listeners, then requests
 * page one. Presenter callbacks go either to initRefreshData, which replaces the rows and
 * re-checks items passed in through "list", or to initMoreData, which appends rows. The selection
 * lives in the adapter's check list as string indexes into mDtats, so any change to mDtats must
 * reset or shift those indexes. The next button reads mPosition in single-choice modes and the
 * check list in multi-choice modes.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ProductListControl;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.SelectProductAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.SwipeItemLayout;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择产品 实现下拉刷新上拉加载更多功能
 */
public class SelectProductActivity extends BaseActivity<ProductListPresenter> implements
        ProductListControl.View, ToolBar.OnFinishClickListener,OnLoadMoreListener,OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * Rows on screen; the same list object is handed to the adapter, so changing it and then
     * calling notifyDataSetChanged redraws the view.
     */
    private List<ProductListBean> mDtats;
    /**
     * Refilled from the search box on every initData call, so refresh and load-more also use
     * whatever text is typed at that moment.
     */
    private String mKeyWord = "";
    /**
     * Set back to 1 by search and pull-to-refresh, and raised by one in onLoadMore before the next
     * request.
     */
    private int mPage = 1;     //默认页数为1
    /**
     * onLoadMore asks for another page only while this is at least 10.
     */
    private int mPageSize = 0;  //当前页数中的数据
    /**
     * Set when a row's delete button is tapped and read in delGoodsSuc once the delete succeeds.
     */
    private int mDelPos; //需要删除的商品位置
    private SelectProductAdapter mProductAdapter;
    /**
     * -1 means nothing is chosen; used only by the single-choice "create_product" and "material"
     * modes.
     */
    private int mPosition = -1;  //点击的条目
    private String mType;  //用来判断是出库 入库 还是盘点 还是从创建产品进入
    /**
     * Stays null when no "list" extra was sent; initSelItem matches its goods ids against each
     * freshly loaded first page.
     */
    private List<ProductListBean> mSelDtats; //传递进来的数据

    @Override
    protected int getLayout() {
        return R.layout.activity_select_product;
    }

    /**
     * initIntent must run first, because initTb, initRV and initData all branch on mType, and
     * initRV must create the adapter before initData so the result callbacks find it.
     */
    @Override
    protected void initEventAndData() {
        initIntent();
        mStateView.setContentView(mSmartRefreshLayout);
        initTb();
        initListener();
        initRV();
        initData(false);
    }

    /**
     * 获取传递过来的数据
     */
    private void initIntent() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // The extra is copied into a new list; without it mSelDtats stays null and initSelItem
        // leaves the selection alone.
        ArrayList<ProductListBean> list = intent.getParcelableArrayListExtra("list");
        if (list != null){
            mSelDtats = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                mSelDtats.add(list.get(i));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds the request from keyword and page, then picks the presenter call by mType: "into"
     * sends type 1 and "out" sends type 2 to getGoodsList, "material" adds category_id for
     * getSource, "create_product" uses getProductGoodsList, and any other value, null included,
     * goes to getDepotList. isLoadMore is only passed through to the presenter.
     */
    private void initData(boolean isLoadMore) {
        mKeyWord = mEtSearch.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyWord);
        map.put("page", mPage);
        if ("into".equals(mType)){
            //入库
            map.put("type",1);
            map.put("goods_id","");
            mPresenter.getGoodsList(map, isLoadMore);
        }else if ("out".equals(mType)){
            //出库
            map.put("type",2);
            map.put("goods_id","");
            mPresenter.getGoodsList(map, isLoadMore);
        }else if ("material".equals(mType)){
            //素材信息
            //传递 category_id
            map.put("category_id",getIntent().getStringExtra("category_id"));
            mPresenter.getSource(map,isLoadMore);
        }else if ("create_product".equals(mType)){
            //创建原料时 选择产品
            mPresenter.getProductGoodsList(map,isLoadMore);
        }else {
            //盘点
            mPresenter.getDepotList(map, isLoadMore);
        }
    }

    /**
     * Sets the title for each mode. "into" is the only mode that keeps the right toolbar button,
     * which onFinishClick turns into a create-product shortcut; "material" appends the "title"
     * extra to its title.
     */
    private void initTb() {
        mTb.setListener(this);
        String meesage = "";
        if ("into".equals(mType)){
            //入库
            meesage = "请选择入库产品";
        }else if ("out".equals(mType)){
            //出库
            mTb.hideRightButton();
            meesage = "请选择出库产品";
        }else if ("create_product".equals(mType)){
            //创建产品
            mTb.hideRightButton();
            meesage = "产品库";
        }else if ("material".equals(mType)){
            //素材
            meesage = "素材库-" + getIntent().getStringExtra("title");
            mTb.hideRightButton();
        }else {
            //盘点
            mTb.hideRightButton();
            meesage = "请选择盘点产品";
        }

        mTb.setTitle(meesage);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // Tapping the state view, for example on its empty or error screen, shows the loading
        // state and requests data again with the current page and keyword.
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateView.setState(StateView.STATE_LOADING); // 设置为正在加载的状态
                initData(false);
            }
        });
    }

    /**
     * Swipe handling on rows is attached only for "into". The adapter receives mType, and
     * "create_product" additionally calls setOnly(true).
     */
    private void initRV() {
        mDtats = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        if ("into".equals(mType)) {
            mRecyView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }
        mProductAdapter = new SelectProductAdapter(R.layout.adapter_select_product, mDtats, this,mType);
        mRecyView.setAdapter(mProductAdapter);
        if ("create_product".equals(mType)){
            mProductAdapter.setOnly(true);
        }
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductListBean bean = mDtats.get(position);
                switch (view.getId()) {
                    case R.id.ll_delete:
                        //删除
                        mDelPos = position;
                        mPresenter.delGoods(bean.getGoods_id());
                        break;
                    case R.id.ll_change:
                        //修改
                        Intent intent = new Intent(SelectProductActivity.this, CreateProductActivity.class);
                        intent.putExtra("goods_id", bean.getGoods_id());//通过 品名ID 重新获取
                        intent.putExtra("type", "change");
                        startActivity(intent);
                        break;
                    case R.id.rb_check:
                        //选择
                        boolean isChecked = ((CheckBox) view).isChecked();
                        List<String> list = mProductAdapter.getCheckList();
                        // Single choice: the check list holds at most one position and mPosition
                        // mirrors it. For example, checking row 3 and then row 5 leaves ["5"] with
                        // mPosition 5, and unchecking clears both.
                        if ("create_product".equals(mType)) {
                            //创建产品--单选
                            if (isChecked) {
                                mPosition = position;
                                list.clear();
                                list.add("" + position);
                            } else {
                                mPosition = -1;
                                list.clear();
                            }
                        }else if ("material".equals(mType)){
                            //素材--单选
                            if (isChecked) {
                                mPosition = position;
                                list.clear();
                                list.add("" + position);
                            } else {
                                mPosition = -1;
                                list.clear();
                            }
                        } else {
                            //入库、出库、盘点--多选
                            if (isChecked) {
                                // Multi choice: the list works as a set of index strings. The
                                // contains guard stops duplicates, and remove takes the string
                                // value, not an index.
                                if (!list.contains("" + position)) {
                                    list.add("" + position);
                                }
                            } else {
                                if (list.contains("" + position)) {
                                    list.remove("" + position);
                                }
                            }
                        }
                        // The list is written back and every row is redrawn, so a box cleared by
                        // single choice also shows as unchecked.
                        mProductAdapter.settCheckList(list);
                        mProductAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    /**
     * 选择已经选中的选项
     */
    private void initSelItem() {
        // For each passed-in item, marks the index of every loaded row with the same goods id. For
        // example, passed ids [A, C] over rows [A, B, C] give ["0", "2"]. An empty passed-in list
        // clears the selection.
        if (mSelDtats != null) {
            if (mSelDtats.size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mSelDtats.size(); i++) {
                    ProductListBean bean1 = mSelDtats.get(i);
                    for (int j = 0; j < mDtats.size(); j++) {
                        ProductListBean bean2 = mDtats.get(j);
                        if (bean1.getGoods_id().equals(bean2.getGoods_id())) {
                            list.add("" + j);
                        }
                    }
                }
                mProductAdapter.settCheckList(list);
            } else {
                mProductAdapter.settCheckList(null);
            }

        }
    }


    /**
     * Search resets the page to 1 and drops the single choice before reloading; the reload also
     * rebuilds the check list through initRefreshData.
     */
    @OnClick({R.id.tv_search, R.id.btn_next})
    public void onViewClicked(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                hideSoftInput();
                mPosition = -1;
                mKeyWord = mEtSearch.getText().toString().trim();
                mPage = 1;
                initData(false);
                break;
            case R.id.btn_next:
                // "check", "create_product" and "material" are matched explicitly; every other
                // mType, including "into", "out" and null, opens ProductListActivity.
                if ("check".equals(mType)){
                    //盘点
                    //下一步
                    goToTarget(InventoryListActivity.class);
                }else if ("create_product".equals(mType)){
                    //创建产品
                    goToTarget(CreateCommodityActivityUp.class);
                }else if ("material".equals(mType)){
                    //素材信息
                    goToTarget(CreateCommodityActivityUp.class);
                }else {
                    //出库入库
                    goToTarget(ProductListActivity.class);
                }

                break;
        }
    }

    /**
     * Forwards mType as "type" and the chosen rows as "list". Single-choice modes need mPosition
     * >= 0 and send one Parcelable; otherwise they show a toast and stop. Multi-choice modes parse
     * each check string back into an index, keeping the check list's order, so ["2", "0"] sends
     * row 2 and then row 0.
     */
    private void goToTarget(Class target) {
        Intent intent = new Intent(this, target);
        intent.putExtra("type", mType);
        Bundle bundle = new Bundle();
        if ("create_product".equals(mType) || "material".equals(mType)) {
            //创建产品、素材
            if (mPosition < 0) {
                ToastUtil.shortShow("请选择一件产品");
                return;
            } else {
                bundle.putParcelable("list", mDtats.get(mPosition));
                intent.putExtras(bundle);
            }
        } else {
            //入库 出库 盘点
            List<String> check = mProductAdapter.getCheckList();
            // When the check list is longer than mDtats, no "list" extra is added but the screen
            // still starts.
            if (mDtats.size() >= check.size()) {
                if (check.size() <= 0) {
                    ToastUtil.shortShow("请至少选择一件产品");
                    return;
                }
                ArrayList<ProductListBean> dtats = new ArrayList<>();
                for (int i = 0; i < check.size(); i++) {
                    dtats.add(mDtats.get(Integer.parseInt(check.get(i))));
                }
                bundle.putParcelableArrayList("list", dtats);
                intent.putExtras(bundle);
            }
        }
        startActivity(intent);
    }

    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // This button is visible only in "into" mode and opens CreateProductActivity with no
            // extras.
            case R.id.rl_right:
                //创建产品
                startActivity(new Intent(this, CreateProductActivity.class));
                break;
        }
    }

    @Override
    public void getGoodsListSuc(List<ProductListBean> list) {
        //获取商品列表
        initRefreshData(list);
    }

    /**
     * First-page handler shared by the four non-"More" success callbacks. It shows the content or
     * empty state, ends the refresh, re-enables load-more after an earlier
     * finishLoadMoreWithNoMoreData, and replaces the rows. It then clears both selections and
     * re-applies the passed-in ids, so boxes checked before a reload are dropped.
     */
    private void initRefreshData(List<ProductListBean> list) {
        if (list != null && list.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setNoMoreData(false);
        // A null list is treated as an empty page.
        mPageSize = list == null ? 0 : list.size();
        mDtats.clear();
        if (list != null) {
            mDtats.addAll(list);
        }
        mPosition = -1;
        // Clearing must happen before initSelItem, because initSelItem changes nothing when no
        // items were passed in.
        mProductAdapter.settCheckList(null);
        initSelItem();
        mProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsListMoreSuc(List<ProductListBean> list) {
        //获取商品列表 更多
        initMoreData(list);
    }

    /**
     * Appends a page without moving existing indexes, so current selections stay valid. An empty
     * or null page leaves mPageSize as it was, and initSelItem is not run here, so only first-page
     * rows are pre-checked.
     */
    private void initMoreData(List<ProductListBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            mDtats.addAll(list);
            mProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDepotListSuc(List<ProductListBean> list) {
        //盘点商品列表
        initRefreshData(list);
    }

    @Override
    public void getDepotListMoreSuc(List<ProductListBean> list) {
        //盘点商品列表 更多
        initMoreData(list);
    }

    /**
     * Stops both spinners; the error screen replaces the list only when no rows are loaded, so a
     * failed load-more keeps the current rows visible.
     */
    @Override
    public void stateError() {
        super.stateError();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (mDtats == null || mDtats.size() <= 0) {
            mStateView.setState(StateView.STATE_ERROR);
        }
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * A page with fewer than 10 rows is taken as the last one. For example, a last page of 10 rows
     * moves mPage from 1 to 2 and loads more, while a page of 7 rows ends with no more data.
     */
    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        //上拉加载 更多
        if (mPageSize >= 10) {
            mPage = mPage + 1;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Goes back to page 1; the answer replaces the rows through initRefreshData.
     */
    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        //下拉刷新
        mPage = 1;
        initData(false);
    }

    /**
     * Removes the deleted row and moves checked indexes to match: indexes below it stay, its own
     * index is dropped, and those above drop by one. For example, checks ["1", "3", "5"] with row
     * 3 deleted become ["1", "4"].
     */
    @Override
    public void delGoodsSuc(Object result) {
        //删除商品
        if (mDelPos >= 0) {
            mDtats.remove(mDelPos);
            List<String> check = mProductAdapter.getCheckList();
            if (check != null) {
                List<String> shifted = new ArrayList<>();
                for (String s : check) {
                    int p = Integer.parseInt(s);
                    if (p < mDelPos) {
                        shifted.add(s);
                    } else if (p > mDelPos) {
                        shifted.add("" + (p - 1));
                    }
                }
                mProductAdapter.settCheckList(null);
                mProductAdapter.settCheckList(shifted);
            }
            mProductAdapter.notifyDataSetChanged();
        }
    }

    /**
     * No-op on this screen.
     */
    @Override
    public void getStorageInfoSuc(InventoryInfoBean inventoryInfoBean) {

    }

    /**
     * The material and product-library callbacks share the same first-page and next-page handlers
     * as the goods and depot lists.
     */
    @Override
    public void getSourceSuc(List<ProductListBean> list) {
        //获取素材信息列表
        initRefreshData(list);
    }

    @Override
    public void getSourceMoreSuc(List<ProductListBean> list) {
        //获取素材信息下一页列表
        initMoreData(list);
    }

    @Override
    public void getProductGoodsListSuc(List<ProductListBean> list) {
        //获取产品库列表
        initRefreshData(list);
    }
    @Override
    public void getProductGoodsListMoreSuc(List<ProductListBean> list) {
        //获取产品库下一页列表
        initMoreData(list);
    }
}
