/*
 * Shows the right-hand list of the quick-order screen, either a card list or a goods/service list
 * chosen by the type passed to setType, and pages it through the presenter with pull-to-refresh
 * and load-more. Both adapters are built on the one list mItemBeans, which the presenter callbacks
 * replace on refresh and extend on load-more. Goods taps change per-item counts and keep
 * mQuickItemBeanMap in step, while card taps record a single selected position. After either kind
 * of tap, the hosting QuickOrderActivity is asked to rebuild its cart, and getShopGoodsData hands
 * out the current selection. No request is sent until setType has stored a non-empty category id.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.QuickOrderRightControl;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderRightPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickOrderRightCardAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickOrderRightGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快速下单-右侧列表(卡项，商品，服务)
 */
public class QuickOrderRightFragment extends BaseFragment<QuickOrderRightPresenter>
        implements QuickOrderRightControl.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<QuickItemBean> mShopGoodsDatas = new ArrayList<>();
    /**
     * Single list backing whichever adapter is active; both adapters are created on this same
     * instance, so the callbacks only mutate it and notify.
     */
    private List<QuickItemBean> mItemBeans = new ArrayList<>();//接口返回数据
    /**
     * Keyed by item id and holding only goods or services whose count is above zero; the goods
     * adapter receives this same map instance.
     */
    private HashMap<String, QuickItemBean> mQuickItemBeanMap = new HashMap<>();//添加购物车数据
    private String mType;
    private String mCategory_id;
    /**
     * -1 means no card is selected; any value at or above zero indexes into mItemBeans.
     */
    private int mCardPosition = -1;//用来标识下单卡项的position
    private QuickOrderRightCardAdapter mCardAdapter;//卡适配器
    private QuickOrderRightGoodsAdapter mGoodsAdapter;//商品适配器
    /**
     * Size of the most recent page received; onLoadMore asks for another page only when it is at
     * least 10.
     */
    private int mPageSize = 0;
    /**
     * One-based page number sent as "page"; reset to 1 on pull-to-refresh and on every type
     * change.
     */
    private int mPage = 1;

    /**
     * Arguments stay empty; type and category arrive later through setType.
     */
    public static QuickOrderRightFragment newInstance() {
        Bundle bundle = new Bundle();
        QuickOrderRightFragment fragment = new QuickOrderRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_order_right;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Runs with whatever type and category setType stored before the view existed; with no
     * category yet, initData sends nothing.
     */
    @Override
    protected void initEventAndData() {
        initRv();
        initData(false);
        initListener();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 根据类型(卡项，商品，服务)初始化recyclerView的adapter
     */
    private void initRv() {
        // Type "2" selects the card list; any other value, null included, uses the goods adapter,
        // which serves both goods and services.
        if ("2".equalsIgnoreCase(mType)) {
            initCardAdapter();
        } else {
            initGoodsAdapter();
        }
    }

    /**
     * 初始化卡adapter
     */
    private void initCardAdapter() {
        // Each adapter is built once and reused, so switching types back and forth keeps the same
        // instances and click listeners.
        mRecyView.removeAllViews();
        if (mCardAdapter == null) {
            mCardAdapter = new QuickOrderRightCardAdapter(R.layout.adapter_quick_order_right_card, mItemBeans);
            mCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only one card can be selected: the tapped position replaces any earlier one
                    // and the whole list is redrawn to move the check state.
                    mCardPosition = position;
                    mCardAdapter.setCheckPosition(mCardPosition);
                    // After the redraw the host is asked to rebuild its cart; the cast requires
                    // the fragment to live in QuickOrderActivity.
                    mCardAdapter.notifyDataSetChanged();
                    //通知activity刷新购物车
                    ((QuickOrderActivity) getActivity()).initShopCard();
                }
            });
        }
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyView.setAdapter(mCardAdapter);
    }

    /**
     * 初始化商品adapter（商品,服务用同一个adapter）
     */
    private void initGoodsAdapter() {
        mRecyView.removeAllViews();
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new QuickOrderRightGoodsAdapter(R.layout.adapter_quick_order_right_goods, mItemBeans, mQuickItemBeanMap);
            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the shared list, so the bean edited here is the same
                    // object the adapter shows and the cart map stores.
                    QuickItemBean quickItemBean = mItemBeans.get(position);
                    int goods_num = quickItemBean.getGoods_num();

                    switch (view.getId()) {
                        case R.id.tv_right_dish_add:
                            quickItemBean.setGoods_num(++goods_num);
                            break;
                        // A decrement is stored only if the result stays at zero or above; count 1
                        // becomes 0 and is stored, while count 0 gives -1 and the bean keeps 0.
                        case R.id.tv_right_dish_remove:
                            if (--goods_num >= 0) {
                                quickItemBean.setGoods_num(goods_num);
                            }
                            break;
                    }
                    // Uses the local count, so a count that reaches 0 or would drop to -1 removes
                    // the item from the cart, while 1 or more puts or refreshes it under its id.
                    if (goods_num <= 0) {
                        mQuickItemBeanMap.remove(quickItemBean.getId());
                    } else {
                        mQuickItemBeanMap.put(quickItemBean.getId(), quickItemBean);
                    }
                    // Redraws the counts, then the host activity is asked to rebuild its cart from
                    // the new state.
                    mGoodsAdapter.notifyDataSetChanged();
                    //通知activity刷新购物车
                    ((QuickOrderActivity)getActivity()).initShopCard();
                }
            });
        }
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyView.setAdapter(mGoodsAdapter);
    }

    /**
     * 左侧参数
     *
     * @param type
     * @param category_id
     */
    public void setType(String type, String category_id) {
        // Called with the left-hand tab's type and category; it clears the card selection and page
        // number but leaves the cart map as it is.
        mType = type;
        mCategory_id = category_id;
        mCardPosition = -1;
        if (mCardAdapter != null) mCardAdapter.setCheckPosition(-1);
        mPage = 1;

        // Before the view is bound only the fields are stored; initEventAndData later builds the
        // list and loads with them.
        if (mRecyView != null) {
            initRv();
            initData(false);
        }
    }

    /**
     * 获取当前卡或者商品或者项目的数据
     *
     * @param isLoadMore
     */
    private void initData(boolean isLoadMore) {
        // With an empty or null category no request is made and the list keeps its current
        // content.
        if (!TextUtils.isEmpty(mCategory_id)) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", mType);
            map.put("category_id", mCategory_id);//左侧tab的category_id
            map.put("page", mPage);

            // The presenter gets the type and isLoadMore along with the query map; results come
            // back through the card or goods callbacks below.
            mPresenter.getTypeItems(map, mType, isLoadMore);
        }
    }

    /**
     * For cards, returns a new one-entry map under key "card" holding the selected bean with its
     * count forced to 1, or null when no valid card is selected (position 3 with 3 items fails the
     * bound check); for goods and services, returns the live cart map itself.
     */
    public HashMap<String, QuickItemBean> getShopGoodsData() {
        if ("2".equalsIgnoreCase(mType)) {
            if (mCardPosition >= 0 && (mCardPosition + 1) <= mItemBeans.size()) {
                HashMap<String, QuickItemBean> quickItemBeanHashMap = new HashMap<String, QuickItemBean>();
                QuickItemBean quickItemBean = this.mItemBeans.get(mCardPosition);
                quickItemBean.setGoods_num(1);
                quickItemBeanHashMap.put("card", quickItemBean);
                return quickItemBeanHashMap;
            }
            return null;
        } else {
            return this.mQuickItemBeanMap;
        }
    }

    //--------------------卡项数据返回

    @Override
    public void getTypeItemsCardSuc(List<QuickItemBean> list) {
        // Refresh result: replaces the list and re-enables load-more; a null list only stops the
        // refresh spinner.
        mSmartRefreshLayout.finishRefresh();
        if (list != null) {
            mSmartRefreshLayout.setNoMoreData(false);
            mPageSize = list.size();
            mItemBeans.clear();
            mItemBeans.addAll(list);
            mCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTypeItemsCardMoreSuc(List<QuickItemBean> list) {
        // Load-more result: appends to the list, and mPageSize records this page's size for the
        // next onLoadMore decision.
        mSmartRefreshLayout.finishLoadMore();
        if (list != null) {
            mPageSize = list.size();
            mItemBeans.addAll(list);
            mCardAdapter.notifyDataSetChanged();
        }
    }

    //------------------商品+服务项目数据返回

    @Override
    public void getTypeItemsGoodsSuc(List<QuickItemBean> list) {
        // Same replace path as the card refresh, redrawing the goods adapter instead.
        mSmartRefreshLayout.finishRefresh();
        if (list != null) {
            mSmartRefreshLayout.setNoMoreData(false);
            mPageSize = list.size();
            mItemBeans.clear();
            mItemBeans.addAll(list);
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTypeItemsGoodsMoreSuc(List<QuickItemBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        if (list != null) {
            mPageSize = list.size();
            mItemBeans.addAll(list);
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        //每次网络请求后关闭刷新跟加载
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1 and replaces the list.
        mPage = 1;
        initData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page of 10 items moves on to page 2 and loads more; a page of 7 ends paging and marks
        // that there is no more data.
        if (mPageSize >= 10) {
            ++mPage;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShopGoodsDatas = null;
    }

    /**
     * 清空数据
     */
    public void setSelEmpty() {
        // Clears the cart, the card selection and the loaded items, then redraws whichever adapter
        // is attached.
        clearSelData(null);
        if (mRecyView != null) {
            mRecyView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 清空数据并添加map数据
     *
     * @param data
     */
    private void clearSelData(HashMap<String, QuickItemBean> data) {
        // Clearing mItemBeans also empties the visible list until the next load.
        if (mQuickItemBeanMap != null) {
            mQuickItemBeanMap.clear();
            mCardPosition = -1;
            mItemBeans.clear();
        }
        // Non-null data seeds the emptied cart with the given entries.
        if (data != null) {
            mQuickItemBeanMap.putAll(data);
        }
    }

    /**
     * 购物车为空时初始化下单数据
     *
     * @param data
     */
    public void setSelData(HashMap<String, QuickItemBean> data) {
        // Only an empty cart is filled, so existing counts are never overwritten by the incoming
        // data.
        if (mQuickItemBeanMap != null && mQuickItemBeanMap.size() == 0) {
            mQuickItemBeanMap.putAll(data);
        }
        if (mRecyView != null) {
            mRecyView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 刷新商品列表
     *
     * @param data
     */
    public void setShopGoodsData(HashMap<String, QuickItemBean> data) {
        // Redraws the goods rows so they show counts from the shared cart map; does nothing before
        // the goods adapter exists.
        if (mQuickItemBeanMap != null && mGoodsAdapter != null) {
            mGoodsAdapter.notifyDataSetChanged();
        }
    }
}
