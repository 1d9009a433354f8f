/*
 * Lists order items with a cover, name, order count suffixed 单 and sales volume suffixed 元. An
 * mType of 2 loads the cover at 60 by 34, and other values load it at 60 by 60.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.DataOrdeItemrBean
import com.lanberel.beautytreasure.utils.SystemUtil

class DatasOrderItemAdapter(rId: Int, datas: List<DataOrdeItemrBean>, private val mType: Int) :
        BaseQuickAdapter<DataOrdeItemrBean, BaseViewHolder>(rId, datas) {


    override fun convert(helper: BaseViewHolder?, item: DataOrdeItemrBean?) {


        val imageView = helper?.getView<ImageView>(R.id.iv_photo)
        if (2 == mType) {
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.cover), 60, 34, imageView)
        } else {
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.cover), 60, 60, imageView)
        }
        helper?.setText(R.id.tv_item_title, item?.name)
        helper?.setText(R.id.tv_item_num, "${item?.num}单")
        helper?.setText(R.id.tv_item_price, "${item?.let { SystemUtil.getDoubleString(it.salesVolume) }}元")
        // setGone takes visibility, so tv_state is shown only when status is exactly the string
        // "0", and is removed from the layout (GONE) for every other value or a null item.
        helper?.setGone(R.id.tv_state, "0" == item?.status)
    }
}
