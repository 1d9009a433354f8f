/*
 * Reads the bound fixed codes and reads or writes a named switch. Each presenter request has one
 * view callback, and setSwitch reports back untyped.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBindedBean
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean

interface FixedCodeSetingControl {
    interface View : BaseView {
        /**
         * The name matches the presenter's getCodeAll(). A class implementing both interfaces gets
         * two overloads, told apart only by this bean parameter.
         */
        fun getCodeAll(bean : FixedCodeBindedBean)
        fun getSwitchSuc(switchBean: SwitchBean)
        fun setSwitchSuc(t : Any)
    }

    interface Presenter : BasePresenter<FixedCodeSetingControl.View> {
        fun getCodeAll()
        fun getSwitch()
        /**
         * Both the switch name and its value travel as strings, so any non-text setting must be
         * converted by the caller.
         */
        fun setSwitch(switch_name: String, switch_value: String)
    }
}
