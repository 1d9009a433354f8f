package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.CircleImageView

class VIPTUEmployeeAdapter(idRes: Int, datas: MutableList<CustomerCashierBean>, private var tech_id: String) :
    BaseQuickAdapter<CustomerCashierBean, BaseViewHolder>(idRes, datas) {

    /**
     * -1 means no employee is checked.
     */
    private var checkPosition = -1

    fun setCheckPosition(position: Int) {
        checkPosition = position
        tech_id = ""
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: CustomerCashierBean?) {
        // The row matching tech_id claims the check while it is being bound. Once a position is
        // set through setCheckPosition, tech_id is cleared so the preset row no longer claims
        // the check when it is rebound.
        if (item?.tech_id.equals(tech_id)) {
            checkPosition = helper?.layoutPosition!!
        }
        GlideImageLoader.load(
            mContext, SystemUtil.getImageUrl(item?.avatar), 45, 45,
            helper?.getView<CircleImageView>(R.id.iv_circle_photo), R.drawable.empty_photo
        )
        // Checked only for the row whose layout position equals checkPosition; with no holder the
        // value is false.
        helper?.getView<CheckBox>(R.id.cb_employee)?.isChecked = helper?.let {
            checkPosition == helper.layoutPosition
        } ?: false
        helper?.let { it.setText(R.id.tv_phone, item?.telephone) }
        helper?.let { it.setText(R.id.tv_name, item?.tech_name) }
    }
}
