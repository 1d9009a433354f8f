/*
 * Turns product-list actions from the view into DataManager requests and sends each result back to
 * the bound view. Every method uses the same chain: call the DataManager method, apply
 * RxUtil.handleMMTCResult, then RxUtil.rxSchedulerHelper, and subscribe a CommonSubscriber built
 * with mView. That subscriber's onNext calls one matching success method on the view. The only
 * state is the DataManager from the constructor and the view held by RxPresenter, which is read
 * when each result arrives. Calls are independent of each other, and nothing here orders them or
 * drops an earlier request of the same kind.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CommodityItemCotrol;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommodityItemPresenter extends RxPresenter<CommodityItemCotrol.View> implements CommodityItemCotrol.Presenter{
    /**
     * Set once by the injected constructor and used by every request method; if it were null, any
     * request would throw NullPointerException before a subscription is made.
     */
    private DataManager mDataManager;

    @Inject
    public CommodityItemPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getProductList(Map<String, Object> map, boolean isMore) {
      // The filter map goes to DataManager unchanged, and isMore is captured so the one subscriber
      // can choose the callback when the list arrives.
      mDataManager.getProductList(map).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<List<ProductItemBean>>(mView){

          @Override
          public void onNext(List<ProductItemBean> list) {
              // An exception from either view callback is printed and swallowed here, so a failing
              // getProductListSuc or getProductListMoreSuc does not leave onNext.
              try {
                  // isMore true delivers the list to getProductListMoreSuc and false delivers it
                  // to getProductListSuc; the list is passed as received, whether empty or not.
                  if (isMore){
                      mView.getProductListMoreSuc(list);
                  }else {
                      mView.getProductListSuc(list);
                  }
              }catch (Exception e){
                  e.printStackTrace();
              }

          }
      });
    }

    @Override
    public void upOn(String productId) {
        // upOn, downOn, toExamine, revokeAuth and delProduct share this shape: productId goes to
        // the DataManager method of the same name, and the untyped result is forwarded unexamined
        // to the view's matching Suc method.
        mDataManager.upOn(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.upOnSuc(o);
            }
        });
    }

    @Override
    public void downOn(String productId) {
        mDataManager.downOn(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.downOnSuc(o);
            }
        });
    }

    @Override
    public void toExamine(String productId) {
        mDataManager.toExamine(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.toExamineSuc(o);
            }
        });

    }

    @Override
    public void revokeAuth(String productId) {
        mDataManager.revokeAuth(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.revokeAuthSuc(o);
            }
        });

    }

    @Override
    public void delProduct(String productId) {
        mDataManager.delProduct(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.delProductSuc(o);
            }
        });

    }

    @Override
    public void getObjectShareImg(String productId, String objectTypt) {
        // Both arguments go to DataManager in the order given, and the ObjectImgBean result is
        // handed to getObjectShareImgSuc unchanged.
        mDataManager.getObjectShareImg(productId,objectTypt).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<ObjectImgBean>(mView) {
            @Override
            public void onNext(ObjectImgBean o) {
                mView.getObjectShareImgSuc(o);
            }

        });
    }

    @Override
    public void getProductListChange(int page, int pageNum, boolean isMore) {
        // Paging here uses explicit page and pageNum values instead of a map. The view callback is
        // not wrapped in try/catch, so an exception it throws is not caught in this method.
        mDataManager.getProductListChange(page,pageNum).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<List<ProductItemBean>>(mView) {
            @Override
            public void onNext(List<ProductItemBean> list) {
                if (isMore){
                    mView.getProductListChangeMoreSuc(list);
                }else {
                    mView.getProductListChangeSuc(list);
                }
            }
        });
    }
}
