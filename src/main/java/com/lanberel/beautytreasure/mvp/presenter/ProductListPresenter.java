/*
 * Presenter for product and stock screens. It issues six different DataManager requests and
 * forwards each result to a matching view callback. Every method builds the same chain: the
 * DataManager observable goes through RxUtil's result handler and then its scheduler transformer,
 * and is subscribed with a CommonSubscriber built on the current view. Four methods take a
 * parameter map plus an isLoadMore flag and return ProductListBean lists. Each of those sends the
 * first page and later pages to separate callbacks. delGoods and getStorageInfo return a single
 * value. No state is shared between calls apart from mDataManager.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ProductListControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductListPresenter extends RxPresenter<ProductListControl.View> implements ProductListControl.Presenter {

    /**
     * Set by the injecting constructor and used by all six requests.
     */
    private DataManager mDataManager;

    @Inject
    public ProductListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The map is sent as is, so filter and paging keys come from the caller; true sends the list
     * to getGoodsListMoreSuc and false to getGoodsListSuc.
     */
    @Override
    public void getGoodsList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getGoodsList(map)
                .compose(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .compose(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getGoodsListMoreSuc(data);
                        else
                            mView.getGoodsListSuc(data);
                    }
                });
    }

    /**
     * The response type is Object, so delGoodsSuc receives whatever value the result handler
     * emits, without a cast.
     */
    @Override
    public void delGoods(String goodsId) {
        mDataManager.delGoods(goodsId)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.delGoodsSuc(data);
                    }
                });
    }

    /**
     * It has the same shape as getGoodsList but calls getDepotList, and the flag picks
     * getDepotListMoreSuc or getDepotListSuc.
     */
    @Override
    public void getDepotList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getDepotList(map)
                .compose(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .compose(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getDepotListMoreSuc(data);
                        else
                            mView.getDepotListSuc(data);
                    }
                });
    }

    /**
     * Takes no arguments and delivers a single InventoryInfoBean through getStorageInfoSuc.
     */
    @Override
    public void getStorageInfo() {
        mDataManager.getStorageInfo()
                .compose(RxUtil.<InventoryInfoBean>handleMMTCResult())
                .compose(RxUtil.<InventoryInfoBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<InventoryInfoBean>(mView) {
                    @Override
                    public void onNext(InventoryInfoBean inventoryInfoBean) {
                        mView.getStorageInfoSuc(inventoryInfoBean);
                    }
                });
    }

    /**
     * It calls getSource with the caller's map; isLoadMore true goes to getSourceMoreSuc and false
     * to getSourceSuc.
     */
    @Override
    public void getSource(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getSource(map)
                .compose(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .compose(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getSourceMoreSuc(data);
                        else
                            mView.getSourceSuc(data);
                    }
                });
    }

    /**
     * It calls getProductGoodsList with the caller's map; isLoadMore true goes to
     * getProductGoodsListMoreSuc and false to getProductGoodsListSuc.
     */
    @Override
    public void getProductGoodsList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getProductGoodsList(map)
                .compose(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .compose(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getProductGoodsListMoreSuc(data);
                        else
                            mView.getProductGoodsListSuc(data);
                    }
                });
    }
}
