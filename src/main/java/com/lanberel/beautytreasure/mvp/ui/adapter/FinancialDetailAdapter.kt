/*
 * Shows transaction detail as sections: header rows use the header layout and bind nothing, while
 * content rows show one key and value pair.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean

/**
 * 交易详情
 */

class FinancialDetailAdapter(cIds: Int, hIds: Int, benas: List<InventoryDetailBean>)
    : BaseSectionQuickAdapter<InventoryDetailBean, BaseViewHolder>(cIds, hIds, benas) {
    override fun convertHead(helper: BaseViewHolder?, item: InventoryDetailBean?) {

    }

    override fun convert(helper: BaseViewHolder?, item: InventoryDetailBean?) {
        // Content items must be non-null and carry a ViewModeBean in t, or the cast throws.
        val bean = item!!.t as ViewModeBean
        helper?.setText(R.id.tv_key,bean.key)
        helper?.setText(R.id.tv_value,bean.value)
    }
}
