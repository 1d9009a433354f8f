/*
 * Broad contract that carries paged verification data, a confirm action taking a map and an
 * examine check by code, along with unread messages, achievement totals, a share popup, select
 * options, version status, a module menu and notifications. Every Presenter request except
 * getSwitch has a matching View callback, and setTitle is a View method with no Presenter
 * counterpart.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.AchievementBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationIndex;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePopup;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.UnreadMessage;
import com.lanberel.beautytreasure.mvp.model.bean.VersionStatus;

import java.util.List;
import java.util.Map;

/**
 * 核销验证
 */
public interface OrderVerifyControl {
    interface View extends BaseView{
        void setData(List<OrderVerifyBean> list);
        void setLoadMoreData(List<OrderVerifyBean> list);
        void setTitle(String title);
        void clickOKSuc(Object o);
        void checkExamineSucceed(String str);
        void getMsgSucceed(UnreadMessage unreadMessage);
        void getAchievementTotal(AchievementBean achievementBean);
        void getSharePopupSuc(SharePopup sharePopups);
        void getSelectSuc(List<SelectBean> selectBeans);
        void getVersionStatusSuc(VersionStatus versionStatus);
        void getVersionStatusResultSuc(Status status);
        void getShopmodulenewSuc(List<MenuItemBean> list);
        void getNotifyIndex(List<NotificationIndex> list);
        void setClickModuleSuc(Object object);
    }
    interface Presenter extends BasePresenter<OrderVerifyControl.View> {
        /**
         * First and follow-on pages are separate calls here, both taking a start id, instead of
         * one call with a load-more flag; results go to setData and setLoadMoreData respectively.
         */
        void loadData(int startId);
        void loadMoreData(int startId);
        void clickOK(Map<String, Object> map);
        void checkExamine(String code);
        void getMsg();
        void getAchievementTotal();
        void getSharePopup();
        void getSelect();
        void getVersionStatus();
        /**
         * A request separate from getVersionStatus, reporting a Status rather than a VersionStatus
         * through getVersionStatusResultSuc.
         */
        void getVersionStatusResult();
        void getShopmodulenew(String moduleType);
        void getNotifyIndex();
        void setClickModule(String code);
        void getSwitch();
    }
}
