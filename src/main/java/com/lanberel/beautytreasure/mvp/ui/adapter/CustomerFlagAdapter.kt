/*
 * Shows each customer tag as a radio-button row with at most one row checked; setCheckedPosition
 * picks that row, and taps on the radio and on the ll_change and ll_delete areas go to the
 * item-child click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean

class CustomerFlagAdapter(resId: Int, list: MutableList<CustomerTagBean>) :
        BaseQuickAdapter<CustomerTagBean, BaseViewHolder>(resId, list) {

    private var checkedPosition = -1

    /**
     * Rebinds all rows so the previously checked row clears; passing -1 leaves every row
     * unchecked.
     */
    fun setCheckedPosition(checkedPosition: Int) {
        this.checkedPosition = checkedPosition
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: CustomerTagBean?) {
        val radio = helper?.getView<RadioButton>(R.id.rb_banner)

        radio?.let {
            it.text = item?.tag
            it.isChecked = (helper != null && helper.layoutPosition == checkedPosition)
        }

        helper?.addOnClickListener(R.id.ll_change)
        helper?.addOnClickListener(R.id.ll_delete)
        helper?.addOnClickListener(R.id.rb_banner)
    }
}
