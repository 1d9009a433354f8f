/*
 * Lists clients with avatar, nickname, phone and a consume figure formatted by
 * SystemUtil.getDoubleString, with mProduct_type picking how the unit is shown. The avatar loads
 * at 60 by 60, with the empty_photo drawable passed to the loader.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean
import com.lanberel.beautytreasure.utils.SystemUtil

class DatasClientItemAdapter(rId: Int, datas: List<DataClientItemBean>, private val mProduct_type: Int) :
        BaseQuickAdapter<DataClientItemBean, BaseViewHolder>(rId, datas) {

    override fun convert(helper: BaseViewHolder?, item: DataClientItemBean?) {
        val imageView = helper?.getView<ImageView>(R.id.cv_photo)
        GlideImageLoader.load(mContext,SystemUtil.getImageUrl(item?.avatar),60,60,imageView,R.drawable.empty_photo)
        helper?.setText(R.id.tv_item_title,item?.nickname)
        helper?.setText(R.id.tv_tel,item?.telephone)
        val consume = item?.let { SystemUtil.getDoubleString(it.consume) }

        val buffer = StringBuffer()
        // Type 0 puts ￥ before the amount and any other type puts 次 after it, so a consume of 12
        // reads ￥12 or 12次 (the exact digits come from getDoubleString).
        if(mProduct_type == 0){
            buffer.append("￥")
            buffer.append(consume)
        }else{
            buffer.append(consume)
            buffer.append("次")
        }
        helper?.setText(R.id.tv_item_price,buffer.toString())


    }
}
