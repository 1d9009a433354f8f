/*
 * Handles two password operations. changePwd goes through the KaiYan result handler with explicit
 * success and error consumers. editPwd sends a parameter map through the MMTC handler and relies
 * on CommonSubscriber for errors. Both use RxUtil's scheduler helper.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ChangePwdControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ChangePwdPresenter extends RxPresenter<ChangePwdControl.View> implements ChangePwdControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangePwdPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void changePwd(String pwd) {
        // When offline, the view gets the no-network message and no request is sent.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.changePwd(pwd)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> data) {
                        // The response status is not inspected here; whatever passes the KaiYan
                        // handler goes to changePwdSucceed as a whole.
                        mView.changePwdSucceed(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A throwable with a null message falls back to the fixed failure text, so
                        // this path never passes null to showErrorMsg.
                        String msg = throwable.getMessage();
                        mView.showErrorMsg(msg != null ? msg : "修改密码失败");
                    }
                });
    }

    @Override
    public void editPwd(Map<String, String> params) {
        // The params map is passed to DataManager as given. Only onNext is overridden, so errors
        // are left to CommonSubscriber.
        mDataManager.editPwd(params).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object data) {
                mView.editPwdSucceed(data);
            }
        });
    }
}
