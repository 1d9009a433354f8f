/*
 * Sends edited bank-card details to the server and reports the outcome to the bound view. saveBank
 * checks connectivity, calls DataManager.saveBank, and passes the response through
 * RxUtil.handleKaiYanResult and rxSchedulerHelper. The result becomes either saveSucceed or an
 * error message on the inherited mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.BindBankControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * des: 修改银行卡
 */
public class BindBankPresenter extends RxPresenter<BindBankControl.View> implements BindBankControl.Presenter{

    private DataManager mDataManager;

    @Inject
    public BindBankPresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void saveBank(Map<String, Object> params) {
        // When offline, the request is never sent: the view gets the no-network message and the
        // method returns.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.saveBank(params)
                .compose(RxUtil.<BaseRseponse<Object>>handleKaiYanResult())
                .compose(RxUtil.<BaseRseponse<Object>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> baseBean) throws Exception {
                        // Only status 1 counts as success. A null body or any other status, for
                        // example 0, produces the same failure message as a thrown error.
                        if (baseBean == null || baseBean.getStatus() != 1) {
                            mView.showErrorMsg("修改失败");
                        }else {
                            mView.saveSucceed(baseBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is dropped, so an exception and a rejected save look the
                        // same to the view.
                        mView.showErrorMsg("修改失败");
                    }
                });
    }
}
