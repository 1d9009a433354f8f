/*
 * Handles the login screen: two sign-in flows and SMS sending, each sending a DataManager request
 * and reporting to the view. login and loginNew follow the same order. They show loading, stop if
 * there is no network, then validate input through informationChecking. On success they write the
 * returned profile to DataManager before telling the view. saveAccount then keeps a local account
 * record keyed by user ID. mView, inherited from RxPresenter, is used directly by both login
 * methods, so it must be set before they are called.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.LoginControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

/**
 * Description:  登录UI的逻辑处理类
 */

public class LoginPresenter extends RxPresenter<LoginControl.View> implements LoginControl.Presenter {

    /**
     * Used for both the network calls and the put* writes of the signed-in profile, so one
     * injected instance carries the whole login result.
     */
    private final DataManager mDataManager;

    /**
     * The DataManager comes in through injection; the presenter keeps no other state of its own.
     */
    @Inject
    public LoginPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Sign-in with a verification code. On success it stores account, avatar, level, nickname,
     * examine flag and ID, then notifies the view. It saves the local account record only when
     * unionpay_status is exactly "03". For example, a status of "01" or an empty one still stores
     * the profile fields but skips saveAccount and the auth and UnionPay status writes.
     */
    @SuppressLint("CheckResult")
    @Override
    public void login(String username, String password, String code) {
        mView.stateLoading();

        // The offline check runs before validation, so with no network informationEmpty is never
        // reached even for empty fields.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        if (informationChecking(username, password)) {
            mDataManager.login(username, password, code)
                    .compose(RxUtil.<LoginBean>handleMMTCResult())
                    .compose(RxUtil.<LoginBean>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean weatherBean) {
                            // The stored account is the username as typed, not a server field.
                            // getData() must be non-null here or these calls throw.
                            mDataManager.putAccount(username);
                            mDataManager.putAvatarlUrl(weatherBean.getData().getAvatar());
                            mDataManager.putLevel(weatherBean.getData().getLevel());
                            mDataManager.putNickName(weatherBean.getData().getNickname());
                            mDataManager.putIsExamine(weatherBean.getData().getIs_examine());
                            mDataManager.putID(weatherBean.getData().getId());
                            // The view gets the result before saveAccount runs, so any failure in
                            // the record step happens after the view has already been told.
                            mView.loginResult(weatherBean);

                            // TextUtils.isEmpty covers null and "", so a missing status and an
                            // empty one both skip saving.
                            String unionpay_status = weatherBean.getData().getUnionpay_status();
                            if (!TextUtils.isEmpty(unionpay_status)) {
                                if ("03".equals(unionpay_status)) {
                                    saveAccount(username, weatherBean);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Same checks and profile writes as login, but it passes token, device ID, platform and type
     * to the request. It calls saveAccount on every success, whatever the UnionPay status.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loginNew(String userName, String password, String token, String deviceId, String clientPlatform, int type) {
        mView.stateLoading();

        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        if (informationChecking(userName, password)) {
            mDataManager.loginNew(userName, password, token, deviceId, clientPlatform, type)
                    .compose(RxUtil.<LoginBean>handleMMTCResult())
                    .compose(RxUtil.<LoginBean>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            mDataManager.putAccount(userName);
                            mDataManager.putAvatarlUrl(loginBean.getData().getAvatar());
                            mDataManager.putLevel(loginBean.getData().getLevel());
                            mDataManager.putNickName(loginBean.getData().getNickname());
                            mDataManager.putIsExamine(loginBean.getData().getIs_examine());
                            mDataManager.putID(loginBean.getData().getId());
                            mView.loginResult(loginBean);
                            saveAccount(userName, loginBean);
                        }
                    });
        }

    }

    /**
     * Requests an SMS with no connectivity or input checks. On success the response body is
     * ignored and sendSmsSuc always receives 0.
     */
    @Override
    public void sendSms(String phone, String type, int smsType) {
        mDataManager
                .sendSms(phone, type, smsType)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object result) {
                        // The view can be null by the time the response arrives, so the success
                        // callback checks it before use.
                        if (mView != null) {
                            mView.sendSmsSuc(0);
                        }

                    }
                });
    }

    // 保存登录账号
    private void saveAccount(String userName, LoginBean loginBean) {
        // loginBean must be non-null when this is called, because toString() runs before the null
        // check.
        Log.e("saveAccount", loginBean.toString());
        if (loginBean == null || loginBean.getData() == null) {
            return;
        }
        // Besides the record, it stores auth and UnionPay status in DataManager. An unknown ID
        // gets a full new record with the current App token. A known ID only has its name and
        // token changed.
        LoginBean.DataBean dataBean = loginBean.getData();
        mDataManager.putAuth_status(Integer.valueOf(dataBean.getAuth_status()));
        mDataManager.putUnionpay_status(dataBean.getUnionpay_status());


        if (!mDataManager.queryAccountByID(dataBean.getId())) {
            AccountManageBena accountManageBena = new AccountManageBena();
            accountManageBena.setAccount(userName);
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
            // A known ID is renamed to the nickname, or to the typed username when the nickname is
            // empty. For example, an empty nickname with username "alice" names the record
            // "alice".
            if (TextUtils.isEmpty(dataBean.getNickname()))
                mDataManager.changeAccountName(dataBean.getId(), userName);
            else
                mDataManager.changeAccountName(dataBean.getId(), dataBean.getNickname());
            // The token is refreshed on each save for a known ID, so the record holds the latest
            // App.getToken().
            mDataManager.changeToken(dataBean.getId(), App.getToken());
        }
    }


    // 信息检验
    private boolean informationChecking(String userName, String userPassword) {
        // The username is checked first, so with both fields empty the view gets only 0; null
        // counts as empty.
        if (TextUtils.isEmpty(userName)) {
            mView.informationEmpty(0);
            return false;
        } else if (TextUtils.isEmpty(userPassword)) {
            mView.informationEmpty(1);
            return false;
        }

        return true;
    }

}
