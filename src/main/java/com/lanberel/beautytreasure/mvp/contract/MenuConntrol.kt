/*
 * Manages menu modules: loading the module list for a version, saving a layout sent as a
 * RequestBody, and recording a click on a module id.
 */
package com.lanberel.beautytreasure.mvp.contract

import android.util.Log
import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.MenuAllBean
import okhttp3.RequestBody

interface MenuConntrol {
    interface View : BaseView {
        fun setModuleSuc(t: Any)
        /**
         * This has a default body that only writes the result to Logcat under tag "click", so
         * views may leave it unimplemented.
         */
        fun setClickModuleSuc(t: Any)= Log.i("click", t.toString())
        fun getModulenewSuc(modulenewList: List<MenuAllBean>)
    }

    interface Presenter : BasePresenter<MenuConntrol.View> {
        /**
         * Unlike other contracts, version has no default here and must always be supplied.
         */
        fun getModulenew(version: String)
        fun setModule(answer: RequestBody)
        fun setClickModule(module_id: String)
    }
}
