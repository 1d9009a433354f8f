/*
 * Loads the message screen's data through DataManager: the list of message types, and pages of
 * messages for one category. Each result goes to a view success callback. getMessageList uses an
 * isMore flag to tell a first page from a following one.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.MeaageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class MeaagePresenter extends RxPresenter<MeaageControl.View> implements MeaageControl.Presenter {

    private DataManager mDataManager;

    @Inject

    public MeaagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMessageTypeList() {
        mDataManager
                .getMessageTypeList()
                .compose(RxUtil.<List<MessageTypeBean>>handleMMTCResult())
                .compose(RxUtil.<List<MessageTypeBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<MessageTypeBean>>(mView) {
                    @Override
                    public void onNext(List<MessageTypeBean> list) {
                        mView.getMessageTypeListSucceed(list);
                    }
                });
    }

    @Override
    public void getMessageList(String category, int page, boolean isMore) {
        mDataManager
                .getMessageList(category, page)
                .compose(RxUtil.<List<MessageBean>>handleMMTCResult())
                .compose(RxUtil.<List<MessageBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<MessageBean>>(mView) {
                    @Override
                    public void onNext(List<MessageBean> list) {
                        if (isMore)
                            mView.getMessageListMoreSucceed(list);
                        else
                            mView.getMessageListSucceed(list);
                    }
                });
    }
}
