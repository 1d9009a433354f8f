/*
 * Drives the "me" screen. The four getters read stored profile values from DataManager and pass
 * them straight to the view synchronously. getMyInfo refreshes those stored values from the
 * server, and logoff sends a request whose result is not used. getMyInfo writes the same fields as
 * login, plus the telephone as account and is_secure, and then inserts or updates the local
 * account record by ID. The getters therefore show whatever the last login or getMyInfo stored.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import android.util.Log;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.MeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

/**
 * Description: 我UI的逻辑处理类
 */

public class MePresenter extends RxPresenter<MeControl.View> implements MeControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getNickName() {
        String result = mDataManager.getNickName();
        mView.setNickName(result);
    }

    @Override
    public void getAvatarUrl() {
        String result = mDataManager.getAvatarUrl();
        mView.setAvatarUrl(result);
    }

    @Override
    public void getLevel() {
        int level = mDataManager.getLevel();
        mView.setLevel(level);
    }

    @Override
    public void getExamine() {
        String isExamine = mDataManager.getIsExamine();
        // Only the exact string "0" maps to 未认证. Any other value, including "1" or null, shows
        // 已认证.
        String result = "0".equals(isExamine) ? "未认证" : "已认证";
        mView.setExamine(result);
    }

    @Override
    public void logoff() {
        // Success does nothing here; no stored profile value is cleared by this method.
        mDataManager.logoff()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    @Override
    public void getMyInfo() {
        mDataManager
                .getMyInfo()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LoginBean.DataBean>(mView) {
                    // Unlike login, the view is updated before the stored fields are written. The
                    // account stored is the server's telephone, not typed input.
                    @Override
                    public void onNext(LoginBean.DataBean dataBean) {
                        mView.getMyInfoSucceed(dataBean);
                        mDataManager.putAvatarlUrl(dataBean.getAvatar());
                        mDataManager.putLevel(dataBean.getLevel());
                        mDataManager.putNickName(dataBean.getNickname());
                        mDataManager.putIsExamine(dataBean.getIs_examine());
                        mDataManager.putAccount(dataBean.getTelephone());
                        mDataManager.putID(dataBean.getId());
                        mDataManager.putIs_secure(dataBean.getIs_secure());


                        saveAccount(dataBean);
                    }
                });
    }


    // 保存登录账号
    private void saveAccount(LoginBean.DataBean dataBean) {
        // dataBean must be non-null when this is called, because toString() runs before the null
        // check.
        Log.e("saveAccount", dataBean.toString());
        if (dataBean == null) {
            return;
        }

        // A new ID inserts a record with the session token; a known ID updates its name (with no
        // fallback when the nickname is empty) and its token.
        if (!mDataManager.queryAccountByID(dataBean.getId())) {
            AccountManageBena accountManageBena = new AccountManageBena();
            // The record's account is the server-reported telephone, matching what getMyInfo
            // passes to putAccount.
            accountManageBena.setAccount(dataBean.getTelephone());
            accountManageBena.setAuth_status(dataBean.getAuth_status());
            accountManageBena.setAvatar(dataBean.getAvatar());
            accountManageBena.setId(dataBean.getId());
            accountManageBena.setIs_examine(dataBean.getIs_examine());
            accountManageBena.setLevel(dataBean.getLevel());
            accountManageBena.setNickname(dataBean.getNickname());
            accountManageBena.setPic(dataBean.getPic());
            accountManageBena.setStep(dataBean.getStep());
            accountManageBena.setToken(App.getToken());
            mDataManager.insertAccount(accountManageBena);
        } else {
            mDataManager.changeAccountName(dataBean.getId(), dataBean.getNickname());
            mDataManager.changeToken(dataBean.getId(), App.getToken());
        }
    }
}
