/*
 * Binds each withdrawal record to a list row: time and amount are copied into their text views,
 * and the status code picks a label and colour for the status view. The constructor flag decides
 * whether the amount is shown with a leading plus sign. Beyond that flag, the adapter holds no
 * state.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean

class FinancialWithdrawalAdapter(
    layoutResId: Int,
    data: List<WithdrawalsBean>,
    private val showPlusSign: Boolean
) :
    BaseQuickAdapter<WithdrawalsBean, BaseViewHolder>(layoutResId, data) {

    /**
     * 0处理中
     * 1处理成功
     * 2 处理失败
     * 3部分成功
     */
    override fun convert(helper: BaseViewHolder?, item: WithdrawalsBean?) {
        helper?.setText(R.id.tv_wa_time, item?.withdrawals_time)
        // With showPlusSign true, a withdrawals_money of "50.00" shows as "+50.00". With false,
        // the string is shown unchanged.
        helper?.setText(R.id.tv_wa_price, if (showPlusSign) "+${item?.withdrawals_money}" else item?.withdrawals_money)
        // Status codes are matched as exact strings, so a value such as "01" or " 1" falls to the
        // empty else branch and sets no label or colour.
        when (item?.withdrawals_status) {
            "0" -> {
                helper?.setText(R.id.tv_wa_type, "处理中")
                helper?.setTextColor(R.id.tv_wa_type, Color.parseColor("#FFC53D"))
            }
            "1" -> {
                helper?.setText(R.id.tv_wa_type, "处理成功")
                helper?.setTextColor(R.id.tv_wa_type, Color.parseColor("#333333"))
            }
            "2" -> {
                helper?.setText(R.id.tv_wa_type, "处理失败")
                helper?.setTextColor(R.id.tv_wa_type, Color.parseColor("#FF4D4F"))
            }
            "3" -> {
                helper?.setText(R.id.tv_wa_type, "部分成功")
                helper?.setTextColor(R.id.tv_wa_type, Color.parseColor("#333333"))
            }
            else -> {
            }
        }
    }

}
