/*
 * Drives the phone-verification screens. Each method asks DataManager for the matching request,
 * passes it through a result checker and rxSchedulerHelper, and reports the outcome to the view.
 * The first five methods check connectivity first, use handleKaiYanResult, and subscribe with a
 * Consumer plus errorConsumer(). The two _f methods skip that check, use handleMMTCResult, and
 * subscribe with a CommonSubscriber built around mView. Every path dereferences mView, which is
 * inherited from RxPresenter, so a view must be set before any method runs.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.WithdrawalControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class WithdrawalPresenter extends RxPresenter<WithdrawalControl.View> implements WithdrawalControl.Presenter {

    /**
     * The only data source here; it is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public WithdrawalPresenter(DataManager dataManager) {
        super();
        this.mDataManager = dataManager;
    }

    @Override
    public void getCode(String phone) {
        // The offline check returns before any request is built, so the view gets only this
        // message and neither a success nor an error callback.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // The result handler is applied before the scheduler helper, so response checking runs
        // inside the same scheduled pipeline. Errors are routed to the view through the error
        // callback of this subscription.
        mDataManager.getCode(phone)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> beautyRseponse) throws Exception {
                        // The whole BaseRseponse wrapper emitted after handleKaiYanResult goes to
                        // the view, not an unwrapped payload.
                        mView.getCodeSucceed(beautyRseponse);
                    }
                }, errorConsumer());
    }

    @Override
    public void getCodeNo(String phone) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Follows the same order of compose steps as getCode, so errors reach errorConsumer() the
        // same way; only the request and the success callback differ.
        mDataManager.getCodeNo(phone)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> beautyRseponse) throws Exception {
                        mView.getCodeNoSucceed(beautyRseponse);
                    }
                }, errorConsumer());
    }

    @Override
    public void startVerify(String phone, String code) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Sends the phone and the code together in one request; success is reported through
        // verifySucceed.
        mDataManager.startVerify(phone, code)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> beautyRseponse) throws Exception {
                        mView.verifySucceed(beautyRseponse);
                    }
                }, errorConsumer());
    }

    @Override
    public void changeBindedPhone(String phone, String verifyCode) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Neither phone nor verifyCode is checked locally, so empty strings reach DataManager as
        // they are.
        mDataManager.changeBindedPhone(phone, verifyCode)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> beautyRseponse) throws Exception {
                        mView.changeBindedPhoneSucceed(beautyRseponse);
                    }
                }, errorConsumer());
    }

    @Override
    public void checkCode(String code) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Unlike the other verification calls, this one sends only the code, with no phone number.
        mDataManager.checkCode(code)
                .compose(RxUtil.handleKaiYanResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRseponse<Object>>() {
                    @Override
                    public void accept(BaseRseponse<Object> beautyRseponse) throws Exception {
                        mView.checkCodeSucceed(beautyRseponse);
                    }
                }, errorConsumer());
    }

    @Override
    public void getCheckCode_f(String phone) {
        // There is no connectivity check here, so an offline call still builds the request, and
        // failures are left to the CommonSubscriber that holds mView.
        mDataManager.getCheckCode_f(phone)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        // The data arrives typed only as Object, so the view decides how to read
                        // it.
                        mView.getCheckCode_f(data);
                    }
                });
    }

    @Override
    public void checkCode_f(Map<String, String> map) {
        // The map goes to DataManager unchanged; nothing here guards against a null or empty map.
        mDataManager.checkCode_f(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.checkCode_f(data);
                    }
                });
    }
}
