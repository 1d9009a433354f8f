/*
 * Reads and writes the app's switch settings and loads fixed-code binding data via DataManager.
 * getSwitch stores the voice value locally with putVoiceState before handing the SwitchBean to the
 * view, and setSwitch stores it only for the voice switch after the server call succeeds. The
 * stored voice state therefore follows the last successful read or write. CheckResult is
 * suppressed because the value returned by subscribe is dropped.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FixedCodeSetingControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBindedBean
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FixedCodeSetingPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<FixedCodeSetingControl.View>(), FixedCodeSetingControl.Presenter {
    @SuppressLint("CheckResult")
    override fun getCodeAll() {
        dm.codeAll
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<FixedCodeBindedBean>(mView) {
                    override fun onNext(t: FixedCodeBindedBean?) {
                        t?.let {
                            // mView?. here tolerates a null view, while the other callbacks call
                            // mView directly.
                            mView?.getCodeAll(it)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getSwitch() {
        dm.switch
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<SwitchBean>(mView) {
                    // The voice state is saved before getSwitchSuc, so a view reading it inside
                    // that callback already sees the new value.
                    override fun onNext(t: SwitchBean) {
                        dm.putVoiceState(t.voice)
                        mView.getSwitchSuc(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun setSwitch(switch_name: String, switch_value: String) {
        // Both arguments go to the server as given; setSwitch("voice", "1") stores "1" locally on
        // success, any other name leaves the stored state alone.
        dm.setSwitch(switch_name, switch_value)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        // A null body skips both the view call and the local store.
                        t?.let {
                            mView.setSwitchSuc(it)
                            // Only the voice switch's own value is stored as the voice state.
                            if (switch_name == "voice") dm.putVoiceState(switch_value)
                        }
                    }

                })
    }
}
