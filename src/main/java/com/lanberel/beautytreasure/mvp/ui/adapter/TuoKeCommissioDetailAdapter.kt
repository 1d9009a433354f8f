/*
 * Lists key/value rows in a sectioned list. Section headers stay exactly as inflated. Each content
 * row unwraps its ViewModeBean to show the key, the value and an optional copy button, whose taps
 * reach the adapter's child click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean

class TuoKeCommissioDetailAdapter(cIds: Int, hIds: Int, benas: List<InventoryDetailBean>, private val status: String) :
    BaseSectionQuickAdapter<InventoryDetailBean, BaseViewHolder>(cIds, hIds, benas) {

    override fun convertHead(helper: BaseViewHolder?, item: InventoryDetailBean?) {
    }

    override fun convert(helper: BaseViewHolder?, item: InventoryDetailBean?) {
        // The item must be non-null and its t must be a ViewModeBean, or this line throws.
        val data = item!!.t as ViewModeBean
        helper?.let { it.addOnClickListener(R.id.tv_copy) }
        helper?.let { it.setText(R.id.tv_key, data.key) }
        helper?.let { it.setText(R.id.tv_value, data.value) }
        // BaseViewHolder.setGone shows tv_copy when isShowDrawable is true and sets it to GONE
        // otherwise, so it takes no space.
        helper?.let { it.setGone(R.id.tv_copy, data.isShowDrawable) }
        helper?.let {
            // layoutPosition counts section headers too, so this targets the third row of the
            // whole list, whichever section it sits in.
            if (it.layoutPosition == 2) it.getView<TextView>(R.id.tv_key)
                .setTextColor(Color.parseColor("#333333"))
        }
    }
}
