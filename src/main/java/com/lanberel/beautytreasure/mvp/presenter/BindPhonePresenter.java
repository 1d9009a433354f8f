/*
 * Drives phone binding through three independent server calls: reading the bound phone, requesting
 * a verification code, and submitting a phone with its code. Each method checks connectivity, then
 * passes the DataManager observable through RxUtil.handleKaiYanResult and rxSchedulerHelper. It
 * forwards the raw response to a matching view callback and routes errors to the inherited
 * errorConsumer(). No state is kept between calls, so requesting a code before verifying is up to
 * the view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.BindPhoneControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * des: 读取手机号 获取验证码 绑定手机号
 */
public class BindPhonePresenter extends RxPresenter<BindPhoneControl.View> implements BindPhoneControl.Presenter{

    private DataManager mDataManager;

    @Inject
    public BindPhonePresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getBindPhone() {
        // All three methods use the same offline guard: the view gets the no-network message and
        // no request is made.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.getBindPhone()
                .compose(RxUtil.<BaseRseponse<Object>>handleKaiYanResult())
                .compose(RxUtil.<BaseRseponse<Object>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> baseBean) throws Exception {
                        // Unlike saveBank in the bank presenter, there is no status check. The
                        // view receives the whole response and must judge it.
                        mView.getPhoneSucceed(baseBean);
                    }
                }, errorConsumer());
    }

    @Override
    public void getCode(String phone) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // phone is passed through unchanged, with no format or empty-string check before the
        // request.
        mDataManager.getCode(phone)
                .compose(RxUtil.<BaseRseponse<Object>>handleKaiYanResult())
                .compose(RxUtil.<BaseRseponse<Object>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> baseBean) throws Exception {
                        mView.getCodeSucceed(baseBean);
                    }
                }, errorConsumer());
    }

    @Override
    public void checkCodeAndBinedphone(String phone, String code) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Phone and code travel in one request. The view gets verifySucceed for any emitted
        // response, whatever its body says.
        mDataManager.checkCodeAndBinedphone(phone,code)
                .compose(RxUtil.<BaseRseponse<Object>>handleKaiYanResult())
                .compose(RxUtil.<BaseRseponse<Object>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> baseBean) throws Exception {
                        mView.verifySucceed(baseBean);
                    }
                }, errorConsumer());
    }
}
