/*
 * Fetches the current user's profile and caches it locally. getMyInfo writes each profile field
 * into DataManager's stored values, calls saveAccount to keep a per-user account record, and only
 * then passes the bean to the view. The view callback therefore sees the cache already updated.
 * saveAccount inserts a full AccountManageBena when no record exists for the id. Otherwise it
 * updates only the display name and the token taken from App.getToken().
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.MeUpControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.AccountManageBena
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class MeUpPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<MeUpControl.View>(), MeUpControl.Presenter {
    @SuppressLint("CheckResult")
    override fun getMyInfo() {
        dm.myInfo
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<LoginBean.DataBean>(mView){
                    override fun onNext(t: LoginBean.DataBean?) {
                        t?.apply {
                            dm.putAvatarlUrl(avatar)
                            dm.putLevel(level)
                            dm.putNickName(nickname)
                            dm.putIsExamine(is_examine)
                            dm.putAccount(telephone)
                            dm.putID(id)
                            dm.putIs_secure(is_secure)
                            saveAccount(this)
                            // auth_status is converted with toInt() only here; saveAccount copies
                            // it into the account record unconverted.
                            dm.putAuth_status(auth_status.toInt())
                            dm.putUnionpay_status(unionpay_status)
                            dm.putStep(step)
                            mView.getMyInfoSuc(this)

                        }
                    }

                })
    }
    /**
     * 保存账户信息和登录信息
     */
    private fun saveAccount(dataBean: LoginBean.DataBean) {
        Log.e("saveAccount",dataBean.toString())
        // queryAccountByID picks insert or update; an insert copies nine profile fields plus the
        // current token.
        if (!dm.queryAccountByID(dataBean.id)) {
            val bena = AccountManageBena()
            bena.account = dataBean.telephone
            bena.auth_status = dataBean.auth_status
            bena.avatar = dataBean.avatar
            bena.id = dataBean.id
            bena.is_examine = dataBean.is_examine
            bena.level = dataBean.level
            bena.nickname = dataBean.nickname
            bena.pic = dataBean.pic
            bena.step = dataBean.step
            bena.token = App.getToken()
            dm.insertAccount(bena)
        } else {
            // The name falls back to the telephone: nickname "" with telephone T stores T,
            // nickname N stores N; TextUtils.isEmpty also treats null as empty.
            if (TextUtils.isEmpty(dataBean.nickname)) {
                dm.changeAccountName(dataBean.id, dataBean.telephone)
            } else {
                dm.changeAccountName(dataBean.id, dataBean.nickname)
            }
            // The token is refreshed on each fetch for an existing record, so the record holds the
            // token current at that time.
            dm.changeToken(dataBean.id, App.getToken())
        }

    }
}
