/*
 * Changes the phone number bound to the account and requests verification codes. Both requests use
 * the KaiYan result handling and scheduler helper from RxUtil and subscribe with a pair of
 * consumers. The presenter itself turns a status of 1 into a success callback and any other
 * outcome into an error message on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.ChangeBindedPhoneControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 更改绑定手机号
 */
public class ChangeBindedPhonePresenter extends RxPresenter<ChangeBindedPhoneControl.View> implements ChangeBindedPhoneControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangeBindedPhonePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void changeBindedPhone(final String mobile, String mCode) {
        // Without a connection the request is never made; the view gets the no-network message and
        // the method returns.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        mDataManager.changeBindedPhone(mobile, mCode)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {

                    @Override
                    public void accept(BaseRseponse<Object> data) throws Exception {

                        // Status 1 counts as success, and the whole response goes to
                        // bindPhoneSucceed. Any other status shows the server's msg, and a null
                        // response shows the fixed failure text. For example, status 0 with msg
                        // set shows that msg.
                        if (data != null) {
                            if (1 ==data.getStatus()
                                    ) {
                                mView.bindPhoneSucceed(data);
                            } else {
                                mView.showErrorMsg(data.getMsg());
                            }
                        } else {
                            mView.showErrorMsg("绑定失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is discarded, so every request error shows the same
                        // failure text.
                        mView.showErrorMsg("绑定失败！");
                    }
                });
    }

    /**
     * 获取验证码
     */

    @Override
    public void getCheckCode(String mobile) {
        // Unlike changeBindedPhone, no connectivity check runs first, so an offline attempt
        // reaches the view through the error consumer's fixed text. The status handling mirrors
        // the bind request: 1 goes to getCodeSucceed, anything else shows msg.
        mDataManager.getCodeNo(mobile)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> data) throws Exception {

                        if (data != null) {
                            if (1 ==data.getStatus()) {
                                mView.getCodeSucceed(data);
                            } else {
                                mView.showErrorMsg(data.getMsg());
                            }
                        } else {
                            mView.showErrorMsg("获取验证码失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("获取验证码失败！");
                    }
                });

    }
}
