/*
 * Serves a view with many independent server requests: a paged list, achievement totals, unread
 * messages, select options, a share popup, module click reporting, switches, version status, shop
 * modules and notifications. Each method builds one DataManager request, passes it through
 * RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper, and hands the typed value to a matching
 * view callback inside a CommonSubscriber bound to the view. getSwitch and getVersionStatus also
 * write values back into DataManager. getTitle reads a stored nickname synchronously and makes no
 * request.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.OrderVerifyControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AchievementBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationIndex;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePopup;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean;
import com.lanberel.beautytreasure.mvp.model.bean.UnreadMessage;
import com.lanberel.beautytreasure.mvp.model.bean.VersionStatus;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderVerifyPresenter extends RxPresenter<OrderVerifyControl.View>
        implements OrderVerifyControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public OrderVerifyPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Sends the same request as loadMoreData for the given page. Only the view callback differs:
     * setData here, setLoadMoreData there. The caller's choice of method therefore decides which
     * callback receives the page.
     */
    @Override
    public void loadData(int page) {
        // An offline call stops here with only the error message, so setData is not called for
        // this page.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadOrderVreifyListData(page, "")
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OrderVerifyBean>>(mView) {
                    @Override
                    public void onNext(List<OrderVerifyBean> list) {
                        mView.setData(list);
                    }
                });

    }

    @Override
    public void loadMoreData(int page) {
        // Same guard as in loadData, so a load-more attempt while offline shows the message and
        // sends no request.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadOrderVreifyListData(page, "")
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OrderVerifyBean>>(mView) {
                    @Override
                    public void onNext(List<OrderVerifyBean> list) {
                        mView.setLoadMoreData(list);
                    }
                });
    }

    /**
     * From here on, each request goes out without the connectivity check used by the two list
     * loaders, and any failure is left to CommonSubscriber. Here, the string result for the given
     * id is passed straight to checkExamineSucceed.
     */
    @Override
    public void checkExamine(String id) {
        mDataManager.checkExamine(id).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.checkExamineSucceed(s);
                    }
                });
    }

    @Override
    public void getAchievementTotal() {
        mDataManager.getAchievementTotal()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AchievementBean>(mView) {
                    @Override
                    public void onNext(AchievementBean achievementBean) {
                        mView.getAchievementTotal(achievementBean);
                    }
                });
    }

    @Override
    public void getMsg() {
        mDataManager.getMsg().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UnreadMessage>(mView) {
                    @Override
                    public void onNext(UnreadMessage unreadMessage) {
                        mView.getMsgSucceed(unreadMessage);
                    }
                });
    }

    @Override
    public void getSelect() {
        mDataManager.getSelect().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<SelectBean>>(mView) {
                    @Override
                    public void onNext(List<SelectBean> list) {
                        mView.getSelectSuc(list);
                    }
                });
    }

    @Override
    public void getSharePopup() {
        mDataManager.getSharePopup().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<SharePopup>(mView) {
                    @Override
                    public void onNext(SharePopup sharePopup) {
                        mView.getSharePopupSuc(sharePopup);
                    }
                });
    }

    /**
     * Reports the given module name; the untyped response object is forwarded unchanged to
     * setClickModuleSuc.
     */
    @Override
    public void setClickModule(String name) {
        mDataManager.setClickModule(name).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setClickModuleSuc(o);
                    }
                });
    }

    /**
     * The view receives nothing from this request. Only the voice value is saved through
     * putVoiceState, so the stored setting changes only when the request succeeds.
     */
    @Override
    public void getSwitch() {
        mDataManager.getSwitch().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<SwitchBean>(mView) {
                    @Override
                    public void onNext(SwitchBean switchBean) {
                        mDataManager.putVoiceState(switchBean.getVoice());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVersionStatus() {
        // The view is notified first, then step, auth_status and unionpay_status are stored in
        // DataManager in that order. If the view callback throws, none of the three values is
        // stored.
        mDataManager.getVersionStatus()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<VersionStatus>(mView) {
                    @Override
                    public void onNext(VersionStatus versionStatus) {
                        mView.getVersionStatusSuc(versionStatus);
                        mDataManager.putStep(versionStatus.getStep());
                        mDataManager.putAuth_status(versionStatus.getAuth_status());
                        mDataManager.putUnionpay_status(versionStatus.getUnionpay_status());
                    }
                });
    }

    /**
     * The map is passed to DataManager.clickOK as given, and the raw result object goes to
     * clickOKSuc without any conversion.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clickOK(Map<String, Object> map) {
        mDataManager.clickOK(map).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.clickOKSuc(o);
                    }
                });
    }

    /**
     * shop_id picks which shop's module list is requested, and that list reaches
     * getShopmodulenewSuc unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getShopmodulenew(String shop_id) {
        mDataManager.getShopmodulenew(shop_id).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<MenuItemBean>>(mView) {
                    @Override
                    public void onNext(List<MenuItemBean> menuItemBeanList) {
                        mView.getShopmodulenewSuc(menuItemBeanList);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVersionStatusResult() {
        // Separate from getVersionStatus: this request yields a Status that only goes to the view
        // and is not stored.
        mDataManager.getVersionStatusResult().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Status>(mView) {
                    @Override
                    public void onNext(Status info) {
                        mView.getVersionStatusResultSuc(info);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNotifyIndex() {
        mDataManager.getNotifyIndex().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<NotificationIndex>>(mView) {
                    @Override
                    public void onNext(List<NotificationIndex> list) {
                        mView.getNotifyIndex(list);
                    }
                });
    }


    /**
     * Reads the nickname synchronously from DataManager. A null or empty nickname leaves the
     * current title untouched, because TextUtils.isEmpty treats both as empty.
     */
    public void getTitle() {
        String nickname = mDataManager.getNickName();
        if (!TextUtils.isEmpty(nickname)) {
            mView.setTitle(nickname);
        }
    }
}
