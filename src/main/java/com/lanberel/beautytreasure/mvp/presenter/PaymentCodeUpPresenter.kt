/*
 * Manages the payment-code screen: reading and changing server-side switches, creating a payment
 * QR code for an amount, and keeping a local voice state in DataManager. getSwitch and setSwitch
 * both write that voice state through putVoiceState, and getVioceState reads it back
 * synchronously. Each network call composes RxUtil.handleMMTCResult and then rxSchedulerHelper,
 * and reports to PaymentCodeUpControl.View.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.PaymentCodeUpControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class PaymentCodeUpPresenter @Inject constructor(private val mDataManager: DataManager): RxPresenter<PaymentCodeUpControl.View>() , PaymentCodeUpControl.Presenter{

    override fun getSwitch() {
        // The voice value is stored before the view is notified, so a view callback that calls
        // getVioceState already sees the new value.
        mDataManager.switch.compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object: CommonSubscriber<SwitchBean>(mView){
                    // The parameter is declared non-null, so unlike the other callbacks there is
                    // no null check before switchBean.voice is read.
                    override fun onNext(switchBean: SwitchBean) {
                        mDataManager.putVoiceState(switchBean.voice)
                        mView.getSwitchSuc(switchBean)
                    }

                })
    }

    /**
     * Returns the locally stored value with no network call, so it reflects the last
     * putVoiceState, such as the one in getSwitch or setSwitch here.
     */
    override fun getVioceState(): String{
        return mDataManager.voiceState
    }

    override fun setSwitch(switch_name: String, switch_value: String) {
        mDataManager.setSwitch(switch_name, switch_value).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView){
                    override fun onNext(t: Any?) {
                        if(t != null){
                            mView.setSwitchSuc(t)
                            // Only the voice switch's own value is stored as the voice state, after
                            // the view has been told.
                            if (switch_name == "voice") mDataManager.putVoiceState(switch_value)
                        }
                    }
                })
    }

    override fun setPaymentcode(money: String) {
        // The amount is sent as text, so a value like "12.50" is not parsed or range-checked here,
        // and a non-null QrcodeBuyBean goes to setPaymentcodeSuc.
        mDataManager.setPaymentcode(money).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<QrcodeBuyBean>(mView){
                    override fun onNext(qrcodeBuyBean: QrcodeBuyBean?) {
                        if(qrcodeBuyBean != null) {
                            mView.setPaymentcodeSuc(qrcodeBuyBean)
                        }
                    }
                })
    }
}
