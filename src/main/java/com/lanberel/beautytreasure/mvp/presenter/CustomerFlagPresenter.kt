/*
 * Manages customer tags for the view behind CustomerFlagControl.View: listing them, creating one,
 * editing one and deleting one. Every method issues one DataManager request, applies the RxUtil
 * transformers, and forwards a non-null result to the view callback that has the method's name
 * plus a Suc suffix. The presenter keeps no tag list itself. After setTag, editTag or delTag, the
 * view gets only the single returned value and not a refreshed list.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CustomerFlagControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class CustomerFlagPresenter @Inject constructor(private val m: DataManager) : RxPresenter<CustomerFlagControl.View>(), CustomerFlagControl.Presenter {

    //获取客户标签列表
    override fun getTag() {
        m.getTag()
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<CustomerTagBean>>(mView) {
                override fun onNext(t: List<CustomerTagBean>?) {
                    if (null != t) {
                        mView.getTagSuc(t)
                    }
                }
            })
    }

    //设置标签
    override fun setTag(tag: String) {
        // The tag text is sent as given, and setTagSuc receives the created result as a
        // CustomerTagBean.
        m.setTag(tag)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<CustomerTagBean>(mView) {
                override fun onNext(t: CustomerTagBean?) {
                    if (null != t) {
                        mView.setTagSuc(t)
                    }
                }
            })
    }

    //编辑标签
    override fun editTag(id: String, tag: String) {
        // id and tag are forwarded in that order to DataManager.editTag.
        m.editTag(id,tag)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<CustomerTagBean>(mView) {
                override fun onNext(t: CustomerTagBean?) {
                    if (null != t) {
                        mView.editTagSuc(t)
                    }
                }
            })
    }

    //删除标签
    override fun delTag(id: String) {
        // The result is typed Any, so delTagSuc receives whatever the response carries rather than
        // a CustomerTagBean.
        m.delTag(id)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleMMTCResult())
            .subscribe(object : CommonSubscriber<Any>(mView) {
                override fun onNext(t: Any?) {
                    if (null != t) {
                        mView.delTagSuc(t)
                    }
                }
            })
    }
}
