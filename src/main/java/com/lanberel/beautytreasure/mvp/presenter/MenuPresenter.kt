/*
 * Backs the home menu screen: each method asks DataManager for an Rx stream, composes
 * RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper onto it, and subscribes with a
 * CommonSubscriber built from mView. A non-null result goes to the matching MenuConntrol.View
 * success callback, and a null one is dropped with no callback. The three calls share only the
 * injected DataManager and the view, and none depends on another having run first.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.MenuConntrol
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.MenuAllBean
import com.lanberel.beautytreasure.utils.RxUtil
import okhttp3.RequestBody
import javax.inject.Inject

class MenuPresenter @Inject constructor(private val m: DataManager) : RxPresenter<MenuConntrol.View>(), MenuConntrol.Presenter{

    /**
     * 获取主页菜单
     */
    @SuppressLint("CheckResult")
    override fun getModulenew(version: String) {
        // The version string reaches DataManager unchanged, and the Disposable returned by
        // subscribe is not kept, which is what the CheckResult suppression covers.
        m.getModulenew(version).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<MenuAllBean>>(mView) {
                    override fun onNext(t: List<MenuAllBean>?) {
                        if (t != null)
                            mView.getModulenewSuc(t)
                    }

                })
    }

    /**
     * Sends one module id, and the view gets back whatever non-null value the stream yields, typed
     * only as Any.
     */
    override fun setClickModule(module_id: String) {
        m.setClickModule(module_id).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null)
                            mView.setClickModuleSuc(t)
                    }
                })
    }

    /**
     * The caller builds the RequestBody and it is forwarded as is, so this presenter neither reads
     * nor checks its content.
     */
    override fun setModule(answer:RequestBody) {
        m.setModule(answer).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null)
                            mView.setModuleSuc(t)
                    }
                })
    }

}
