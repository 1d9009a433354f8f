/*
 * Loads and edits two lookup lists, stock in/out types and units, through the injected DataManager
 * and reports each outcome to the view. Every method sends one request, passes the response
 * through RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper, and subscribes a
 * CommonSubscriber built on the current view. The two load methods guard their view callback with
 * a try/catch, while the add and delete methods call the view directly.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutTypeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IntoOrOutTypePresenter extends RxPresenter<IntoOrOutTypeControl.View> implements IntoOrOutTypeControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public IntoOrOutTypePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The role value goes straight to the DataManager. Which type list it selects is decided
     * there, not here.
     */
    @Override
    public void getStockTypeList(int role) {
        mDataManager.getStockTypeList(role).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<IntoOrOutTypeBean>>(mView) {
                    @Override
                    public void onNext(List<IntoOrOutTypeBean> bean) {
                        // An exception thrown by the view while it shows the list is printed and
                        // swallowed here, so it does not escape onNext.
                        try {
                            mView.getStockTypeListSuc(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Takes no arguments and follows the same guarded pattern as getStockTypeList.
     */
    @Override
    public void getUnitList() {
        mDataManager.getUnitList().compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<IntoOrOutTypeBean>>(mView) {
                    @Override
                    public void onNext(List<IntoOrOutTypeBean> bean) {
                        try {
                            mView.getUnitListSuc(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Both add methods send the caller's map as the request fields and forward the raw response
     * object to the view without checking it.
     */
    @Override
    public void addStockType(Map<String, Object> queryMap) {
        mDataManager.addStockType(queryMap).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.addStockTypeSuc(bean);
                    }
                });
    }

    @Override
    public void addUnit(Map<String, Object> queryMap) {
        mDataManager.addUnit(queryMap).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.addUnitSuc(bean);
                    }
                });
    }

    /**
     * The delete methods pass only the id. The view callbacks delUnit and delStockType share these
     * presenter methods' names but are the view's own handlers.
     */
    @Override
    public void delUnit(String id) {
        mDataManager.delUnit(id).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.delUnit(bean);
                    }
                });
    }

    @Override
    public void delStockType(String id) {
        mDataManager.delStockType(id).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.delStockType(bean);
                    }
                });
    }
}
