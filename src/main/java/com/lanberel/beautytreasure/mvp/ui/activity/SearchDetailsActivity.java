/*
 * Shows order search results for one order kind and keyword, with pull-to-refresh and paged
 * load-more. The launching Intent sets the keyword, the order kind (mOrder_type) and a sub-type
 * (mType). initData sends each request to the presenter method for that kind, and the View
 * callbacks below receive the results. A first-page callback creates that kind's adapter once and
 * later swaps its data, or shows the empty layout when nothing came back; a load-more callback
 * appends. page and mPageSize are the shared paging state: a full page of 10 items lets the next
 * load-more ask for page + 1.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.SearchDetailControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.mvp.presenter.SearchDetailPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.BulkOrderItemListAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CardOrderAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ObjectOrderItemListAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.OrderVerifyItemAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PayOrderAdapter;
import com.lanberel.beautytreasure.utils.KeyboardUtils;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchDetailsActivity extends BaseActivity<SearchDetailPresenter> implements SearchDetailControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.view_main)
    RecyclerView mViewMain;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_null)
    ImageView mIvNull;

    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;

    //页码
    private int page = 1;
    //分页条数
    private int mPageSize = 0;
    //关键词
    private String mKw;
    //订单类型
    private int mOrder_type = 0;
    /**
     * Sub-type passed only to the object and bulk queries; the verify, pay and card queries do not
     * receive it.
     */
    private int mType = 0;
    /**
     * One adapter per order kind, each created on the first non-empty first-page result for that
     * kind and reused after that.
     */
    private OrderVerifyItemAdapter mOrderVerifyAdapter;

    private PayOrderAdapter mPayOrderAdapter;
    private ObjectOrderItemListAdapter mObjectOrderItemListAdapter;
    private BulkOrderItemListAdapter mBulkOrderItemListAdapter;
    private CardOrderAdapter mCardOrderAdapter;
    /**
     * The list the card adapter was built from; load-more appends to it in place and hands it back
     * with setNewData.
     */
    private List<CardOrderBean> mCardOrderBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // initOption, called at the end of this method, fills mKw, mOrder_type and mType; every
        // later initData call reads them.
        mTb.setListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed. With an empty box the
                // keyboard still hides but no query is sent. Other actions return false so the
                // editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchDetailsActivity.this);
                    String str = mEtSearch.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        mKw = str;
                        // A new keyword always starts from the first page.
                        page = 1;
                        initData(false);
                    }
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        // This activity is both the refresh listener and the load-more listener.
        mSmartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this);
        initOption();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from a detail screen reloads the first page for
        // the current keyword.
        page = 1;
        initData(false);
    }
    private void initOption(){
        // Reads the keyword, order kind and sub-type from the launching Intent; a missing int
        // extra defaults to 0.
        Intent intent = getIntent();
        if (intent != null) {
            mKw = intent.getStringExtra(Constants.SEARCH_KEY);
            mOrder_type = intent.getIntExtra(Constants.ORDER_TYPE,0);
            mType = intent.getIntExtra(Constants.TYPE,0);
        }
        mEtSearch.setText(mKw);
        mEtSearch.setSelection(mKw.length());

        mViewMain.setLayoutManager(new LinearLayoutManager(this));
        mViewMain.addItemDecoration(new RecycleViewDivider(mContext));
    }

    /**
     * b is false for a first-page load (new keyword, refresh, onStart) and true for load-more; it
     * is passed through to the presenter. Set page before calling. Example: with mOrder_type equal
     * to ORDER_TYPE_BULK, mType 2 and page 3, this calls loadBulkData(2, 3, mKw, b). An
     * mOrder_type that matches none of the five constants sends no request.
     */
    private void initData(boolean b){
        if (mOrder_type == Constants.ORDER_TYPE_VERIFY){
            mPresenter.loadOrderVreifyListData(page,mKw,b);
        }else if (mOrder_type == Constants.ORDER_TYPE_OBJECT){
            mPresenter.loadObjectOrderList(mType,page,mKw,b);
        }else if (mOrder_type == Constants.ORDER_TYPE_BULK){
            mPresenter.loadBulkData(mType,page,mKw,b);
        }else if (mOrder_type == Constants.ORDER_TYPE_PAY){
            mPresenter.loadPayData(page,mKw,b);
        } else if (mOrder_type == Constants.ORDER_TYPE_CARD) {
            // The card query takes its arguments in a different order, with b first.
            mPresenter.getCardOrderList(b, page, mKw);
        }
    }
    /**
     * First-page handler for verify orders. Non-empty data shows the list and records its size for
     * the load-more check. It then either attaches a new adapter or replaces the existing
     * adapter's data and ends the refresh animation. Null or empty data shows the empty layout
     * instead. The item click listener is set again on every non-empty result.
     */
    @Override
    public void loadVerifyDataSucceed(List<OrderVerifyBean> data) {
        if (data != null && data.size() > 0) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            mPageSize = data.size();
            if (mOrderVerifyAdapter == null) {
                mOrderVerifyAdapter = new OrderVerifyItemAdapter(data,1);
                mViewMain.setAdapter(mOrderVerifyAdapter);
            } else {
                mOrderVerifyAdapter.setData(data);
                mSmartRefreshLayout.finishRefresh();
            }
            mOrderVerifyAdapter.setLisenter(mVerifyLisenter);
        } else {
            mSmartRefreshLayout.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a further page and stores its size, so onLoadMore can tell whether the page was
     * full. Expects the adapter to exist from an earlier first-page load.
     */
    @Override
    public void loadMoreVerifyDataSucceed(List<OrderVerifyBean> data) {
        mPageSize = data.size();
        mSmartRefreshLayout.finishLoadMore();
        mOrderVerifyAdapter.setLoadData(data,false);
    }

    /**
     * Same show-or-empty pattern as the verify handler, but the item click listener is attached
     * only when the adapter is created.
     */
    @Override
    public void loadObjectSucceed(List<OrderManageBane> data) {
        if (data != null && data.size() > 0) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            mPageSize = data.size();
            if (mObjectOrderItemListAdapter == null) {
                mObjectOrderItemListAdapter = new ObjectOrderItemListAdapter(data);
                mViewMain.setAdapter(mObjectOrderItemListAdapter);
                mObjectOrderItemListAdapter.setmItemOnClickLisenter(mObjectLisenter);
            } else {
                mObjectOrderItemListAdapter.setData(data);
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            mSmartRefreshLayout.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a page of object orders to the existing adapter and records its size for onLoadMore.
     */
    @Override
    public void loadMoreObjectSucceed(List<OrderManageBane> data) {
        mPageSize = data.size();
        mSmartRefreshLayout.finishLoadMore();
        mObjectOrderItemListAdapter.setLoadData(data);
    }

    /**
     * Bulk orders follow the same pattern; mBulkLisenter is attached once, when the adapter is
     * created.
     */
    @Override
    public void loadBulkSucceed(List<SpellGroupBean> data) {
        if (data != null && data.size() > 0) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            mPageSize = data.size();
            if (mBulkOrderItemListAdapter == null) {
                mBulkOrderItemListAdapter = new BulkOrderItemListAdapter(data);
                mViewMain.setAdapter(mBulkOrderItemListAdapter);
                mBulkOrderItemListAdapter.setItemOnClickLisenter(mBulkLisenter);
            } else {
                mBulkOrderItemListAdapter.setData(data);
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            mSmartRefreshLayout.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a page of bulk orders and records its size for onLoadMore.
     */
    @Override
    public void loadMoreBulkSucceed(List<SpellGroupBean> data) {
        mPageSize = data.size();
        mSmartRefreshLayout.finishLoadMore();
        mBulkOrderItemListAdapter.setLoadData(data);
    }

    /**
     * Unlike the verify, object and bulk handlers, this ends the refresh animation first, whatever
     * the result.
     */
    @Override
    public void loadPaySucceed(List<PayOrderBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mPageSize = data.size();
            if (mPayOrderAdapter == null) {
                mPayOrderAdapter = new PayOrderAdapter(data);
                mViewMain.setAdapter(mPayOrderAdapter);
                mPayOrderAdapter.setItemClickListener(mPayListener);
            } else {
                mPayOrderAdapter.setData(data);
            }
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the page size, then appends only when the adapter exists and data is non-null.
     */
    @Override
    public void loadMorePaySucceed(List<PayOrderBean> data) {
        mPageSize = data.size();
        mSmartRefreshLayout.finishLoadMore();
        if (mPayOrderAdapter != null && data != null){
            mPayOrderAdapter.setLoadMoreData(data);
        }

    }

    /**
     * For card orders, the first non-empty result sets a fresh layout manager and builds the
     * adapter from list, which mCardOrderBeans then holds. Null or empty results show the empty
     * layout.
     */
    @Override
    public void getCardOrderListSucceed(List<CardOrderBean> list) {
        mSmartRefreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mPageSize = list.size();
            if (mCardOrderAdapter == null) {
                mCardOrderBeans = list;
                mViewMain.setLayoutManager(new LinearLayoutManager(mContext));
                mCardOrderAdapter = new CardOrderAdapter(R.layout.adapter_card_order, mCardOrderBeans);
                mViewMain.setAdapter(mCardOrderAdapter);
                mCardOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                mCardOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
            } else {
                // mCardOrderBeans follows the new list, so a later load-more appends to this one.
                mCardOrderBeans = list;
                mCardOrderAdapter.setNewData(mCardOrderBeans);
            }
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the new page to mCardOrderBeans and resubmits that whole list. Example: a first page
     * of 10 and then a page of 4 leaves 14 rows and mPageSize 4, so the next load-more stops.
     */
    @Override
    public void getCardOrderListMoreSucceed(List<CardOrderBean> list) {
        mPageSize = list.size();
        mSmartRefreshLayout.finishLoadMore();
        if (mCardOrderAdapter != null && mCardOrderAdapter != null) {
            mCardOrderBeans.addAll(list);
            mCardOrderAdapter.setNewData(mCardOrderBeans);
        }
    }

    /**
     * After the base error handling, hides the list and shows the empty layout; tapping its image
     * re-runs the search through onViewClicked.
     */
    @Override
    public void stateError() {
        super.stateError();
        mSmartRefreshLayout.setVisibility(View.GONE);
        mRlNull.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar's finish action closes this screen.
     */
    @Override
    public void onFinishClick(View view) {
        finish();
    }

    /**
     * A bulk item tap opens BulkOrderDetailActivity with the tapped spell group id under
     * BULK_ORDER_ID.
     */
    BulkOrderItemListAdapter.BulkOrderItemOnClickLisenter mBulkLisenter = new BulkOrderItemListAdapter.BulkOrderItemOnClickLisenter() {
        @Override
        public void onBulkItemClick(String spell_group_id) {
            Intent intent = new Intent(SearchDetailsActivity.this, BulkOrderDetailActivity.class);
            intent.putExtra(Constants.BULK_ORDER_ID,spell_group_id);
            startActivity(intent);
        }
    };
    /**
     * A pay item tap opens PayOrderDetailActivity with the order id under ORDER_ID.
     */
    PayOrderAdapter.OnPayOrderItemClickListener mPayListener = new PayOrderAdapter.OnPayOrderItemClickListener() {
        @Override
        public void itemPayClick(String order_id) {
            Intent intent = new Intent(SearchDetailsActivity.this,PayOrderDetailActivity.class);
            intent.putExtra(Constants.ORDER_ID,order_id);
            startActivity(intent);
        }
    };

    /**
     * An object item tap opens OrderDetailsActivity with the tapped id under ORDER_ID.
     */
    ObjectOrderItemListAdapter.OgjectOrderItemOnClickLisenter mObjectLisenter = new ObjectOrderItemListAdapter.OgjectOrderItemOnClickLisenter() {
        @Override
        public void onObjectItemClick(String object_id) {
            Intent intent = new Intent(SearchDetailsActivity.this,OrderDetailsActivity.class);
            intent.putExtra(Constants.ORDER_ID,object_id);
            startActivity(intent);
        }
    };

    /**
     * A verify item with an empty group_open_id opens OrderDetailsActivity with its bill id and
     * info id. Otherwise it opens BulkOrderDetailActivity with group_open_id as the bulk order id.
     */
    OrderVerifyItemAdapter.OnItemClickLisenter mVerifyLisenter = new OrderVerifyItemAdapter.OnItemClickLisenter() {
        @Override
        public void onVerifyItemClick(OrderVerifyBean bean) {
            String group_open_id = bean.getGroup_open_id();
            if (TextUtils.isEmpty(group_open_id)) {
                Intent intent = new Intent(SearchDetailsActivity.this, OrderDetailsActivity.class);
                intent.putExtra(Constants.ORDER_ID,bean.getBill_id());
                intent.putExtra(Constants.INFO_ID,bean.getInfo_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(SearchDetailsActivity.this, BulkOrderDetailActivity.class);
                intent.putExtra(Constants.BULK_ORDER_ID,group_open_id);
                startActivity(intent);
            }
        }
    };

    /**
     * Tapping the empty-state image queries again through loadDetailSearch, using the current
     * keyword, page, order kind and sub-type, and passes false as first-page loads do.
     */
    @OnClick(R.id.iv_null)
    public void onViewClicked() {
        mPresenter.loadDetailSearch(mKw,page,mOrder_type,mType,false);
    }

    /**
     * A page of exactly 10 items counts as full, so more may exist: page goes up by one and the
     * next page is requested. Any other size ends the load-more animation and shows a no-more-data
     * snackbar. Example: page 1 returns 10, so page 2 is requested; page 2 returns 6, so the next
     * pull stops here.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPageSize == 10){
            ++page;
            initData(true);
        }else{
            mSmartRefreshLayout.finishLoadMore();
            SnackbarUtil.showShort(mViewMain, "没有更多数据了！");
        }

    }

    /**
     * Pull-to-refresh goes back to page 1 and reloads it as a first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData(false);
    }

    /**
     * Returns false for BaseActivity's getIsLoadingShow query.
     */
    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * After the base teardown, drops this activity's references to the four item-click listeners.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVerifyLisenter != null) {
            mVerifyLisenter = null;
        }
        if (mBulkLisenter != null) {
            mBulkLisenter = null;
        }
        if (mPayListener != null) {
            mPayListener = null;
        }
        if (mObjectLisenter != null) {
            mObjectLisenter = null;
        }
    }

}
