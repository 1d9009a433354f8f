/*
 * Lists one row per day of financial records, showing the day, that day's total, and labelled
 * counts of income and refund transactions.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean

class FinancialRecordsAdapter(layoutResId: Int, data: MutableList<FinancialRecordsBean>) :
        BaseQuickAdapter<FinancialRecordsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: FinancialRecordsBean?) {

        helper?.setText(R.id.tv_time,item?.day)
        helper?.setText(R.id.tv_amount,item?.todayTotal)
        // The label text is fixed and the count is appended, so an incomeNum of 4 reads 收入笔数：4.
        helper?.setText(R.id.tv_income_count,"收入笔数：${item?.incomeNum}")
        helper?.setText(R.id.tv_refund_count,"退款笔数：${item?.refundNum}")
    }
}
