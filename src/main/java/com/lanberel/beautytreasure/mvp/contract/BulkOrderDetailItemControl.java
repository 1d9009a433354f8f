/*
 * Pairs a member-detail request by member id with a view method taking a BulkOrderDetailItemBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailItemBean;

public interface BulkOrderDetailItemControl {

    interface Presenter extends BasePresenter<BulkOrderDetailItemControl.View> {

        void groupMemberDetail(String memberId);
    }

    interface View extends BaseView {

        void groupMemberDeatailSuc(BulkOrderDetailItemBean response);
    }
}
