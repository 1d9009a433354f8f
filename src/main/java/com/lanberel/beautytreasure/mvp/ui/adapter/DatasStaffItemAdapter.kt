/*
 * Lists staff with avatar, username, phone and an order count suffixed 单. The avatar loads at 60
 * by 60, with the empty_photo drawable passed to the loader.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.DataStaffBean
import com.lanberel.beautytreasure.utils.SystemUtil

class DatasStaffItemAdapter(rId: Int, datas: List<DataStaffBean>) :
        BaseQuickAdapter<DataStaffBean, BaseViewHolder>(rId, datas) {


    override fun convert(helper: BaseViewHolder?, item: DataStaffBean?) {

        val imageView = helper?.getView<ImageView>(R.id.cv_photo)
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.avatar), 60, 60, imageView,R.drawable.empty_photo)
        helper?.setText(R.id.tv_item_name, item?.username)
        helper?.setText(R.id.tv_tel, item?.telephone)
        // num is interpolated as it is, so 3 reads 3单.
        helper?.setText(R.id.tv_item_num, "${ item?.num}单")

    }
}
