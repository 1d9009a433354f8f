/*
 * Fetches a message record for a given value and delivers it to the view as a MessageInfoBean. The
 * request emits a plain Object that passes through the result transformer and the scheduler
 * helper; onNext then converts it with Gson and calls the view only when serialisation produced
 * non-empty text.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PaymentNoticeContrlo;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.MessageInfoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class PaymentNoticePresenter extends RxPresenter<PaymentNoticeContrlo.View> implements PaymentNoticeContrlo.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaymentNoticePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getMessageInfo(String value) {
        mDataManager.getMessageInfo(value)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        // The untyped result is written out as JSON and read back so that Gson can
                        // map it onto MessageInfoBean by field name.
                        String json = gson.toJson(result);
                        // 判断对象是否为空，为空返回true
                        if(!TextUtils.isEmpty(json)){
                            // The anonymous TypeToken subclass captures the target type; because
                            // MessageInfoBean is not generic, getType() here is just that class.
                            TypeToken gsonType = new TypeToken<MessageInfoBean>() {};
                            MessageInfoBean messageInfoBean = gson.fromJson(json,gsonType.getType());
                            mView.getMessageInfoSucceed(messageInfoBean);
                        }
                    }
                });
    }
}
