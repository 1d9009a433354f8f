/*
 * Binds each CommissinInfoBean to a list row, showing the amount, the transaction total, a time
 * label and a status text whose wording and colour depend on status.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean

class TuokeCommissionListAdapter(id: Int, datas: List<CommissinInfoBean>) :
    BaseQuickAdapter<CommissinInfoBean, BaseViewHolder>(id, datas) {

    /**
     * If the item or one of its fields is null, the string templates below print the word null in
     * the row.
     */
    override fun convert(helper: BaseViewHolder?, item: CommissinInfoBean?) {
        helper?.setText(R.id.tv_money, item?.money)
        helper?.setText(R.id.ic_child_money, "(交易金额:${item?.total})")
        var time = "交易时间 "
        var state = "核算中"
        var stateColor = "#333333"
        // Status "0" and any unlisted value keep the defaults set above. "1" and "2" give the same
        // label and #108EE9 colour. "-1" switches to the refund wording, so tv_time shows "退款时间 "
        // followed by update_time, and the state shows in #FF3B30.
        when (item?.status) {
            "0" -> {
            }
            "1" -> {
                time = "核销时间 "
                state = "已核算"
                stateColor = "#108EE9"
            }
            "2" -> {
                time = "核销时间 "
                state = "已核算"
                stateColor = "#108EE9"
            }
            "-1" -> {
                time = "退款时间 "
                state = "核算异常"
                stateColor = "#FF3B30"
            }
        }
        helper?.setText(R.id.tv_time, time + item?.update_time)
        helper?.setText(R.id.tv_state, state)
        helper?.setTextColor(R.id.tv_state, Color.parseColor(stateColor))
    }

}
