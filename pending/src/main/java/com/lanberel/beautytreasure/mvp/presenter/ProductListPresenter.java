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

/**
 * Presenter for the product screens: goods, depot and source lists, product goods, deletion, and
 * storage info. All list loads share one pattern.
 */
public class ProductListPresenter extends RxPresenter<ProductListControl.View> implements ProductListControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public ProductListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getGoodsList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getGoodsList(map)
                .a(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .a(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .f(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getGoodsListMoreSuc(data);
                        else
                            mView.getGoodsListSuc(data);
                    }
                });
    }

    @Override
    public void delGoods(String goodsId) {
        mDataManager.delGoods(goodsId)
                .a(RxUtil.<Object>handleMMTCResult())
                .a(RxUtil.<Object>rxSchedulerHelper())
                .f(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.delGoodsSuc(data);
                    }
                });
    }

    @Override
    public void getDepotList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getDepotList(map)
                .a(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .a(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .f(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getDepotListMoreSuc(data);
                        else
                            mView.getDepotListSuc(data);
                    }
                });
    }

    @Override
    public void getStorageInfo() {
        mDataManager.getStorageInfo()
                .a(RxUtil.<InventoryInfoBean>handleMMTCResult())
                .a(RxUtil.<InventoryInfoBean>rxSchedulerHelper())
                .f(new CommonSubscriber<InventoryInfoBean>(mView) {
                    @Override
                    public void onNext(InventoryInfoBean inventoryInfoBean) {
                        mView.getStorageInfoSuc(inventoryInfoBean);
                    }
                });
    }

    @Override
    public void getSource(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getSource(map)
                .a(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .a(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .f(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> data) {
                        if (isLoadMore)
                            mView.getSourceMoreSuc(data);
                        else
                            mView.getSourceSuc(data);
                    }
                });
    }

    @Override
    public void getProductGoodsList(Map<String, Object> map, final boolean isLoadMore) {
        mDataManager.getProductGoodsList(map)
                .a(RxUtil.<List<ProductListBean>>handleMMTCResult())
                .a(RxUtil.<List<ProductListBean>>rxSchedulerHelper())
                .f(new CommonSubscriber<List<ProductListBean>>(mView) {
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
