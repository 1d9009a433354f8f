/*
 * Message contract: getMessageTypeList returns MessageTypeBean entries, and getMessageList pages
 * the messages of a given type from a start offset, with the View splitting first and later pages
 * into separate callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;

import java.util.List;

public interface MeaageControl {
    interface View extends BaseView {
        void getMessageTypeListSucceed(List<MessageTypeBean> list);
        void getMessageListSucceed(List<MessageBean> list);
        void getMessageListMoreSucceed(List<MessageBean> list);
    }
    interface Presenter extends BasePresenter<MeaageControl.View> {
        void getMessageTypeList();
        void getMessageList(String type,int start, boolean isLoadMore);
    }
}
