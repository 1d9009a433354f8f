/*
 * Loads bank details after a connectivity check, shows them on the BankInfoControl view, and then
 * stores four of their fields through DataManager. When there is no connection, only an error
 * message reaches the view. The request chains RxUtil.handleMMTCResult and
 * RxUtil.rxSchedulerHelper into a CommonSubscriber on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.BankInfoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.BankBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

public class BankInfoPresenter extends RxPresenter<BankInfoControl.View> implements BankInfoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public BankInfoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getBank() {

        // Without a connection, nothing is requested or stored, and the view gets only the error
        // message.
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        mDataManager.getBank()
        .compose(RxUtil.handleMMTCResult())
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<BankBean>(mView) {
            @Override
            public void onNext(BankBean bankBean) {
                // The view is updated first and the four fields are saved afterwards. onNext calls
                // getters on bankBean, so it expects a non-null bean. The value from getCar_no is
                // the one saved through putBankNo.
                mView.getSucceed(bankBean);
                mDataManager.putAccountName(bankBean.getUsername());
                mDataManager.putBankName(bankBean.getBank_name());
                mDataManager.putPerId(bankBean.getIdentity_no());
                mDataManager.putBankNo(bankBean.getCar_no());

            }
        });
    }
}
