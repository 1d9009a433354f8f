/*
 * Binds edition rows, showing each Info's title, description and icon.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.Info
import com.lanberel.beautytreasure.utils.SystemUtil

class VersionChoseChildAdapter(rId: Int, datas: MutableList<Info>) :
    BaseQuickAdapter<Info, BaseViewHolder>(rId, datas) {
    override fun convert(helper: BaseViewHolder?, item: Info?) {
        helper?.let { it.setText(R.id.tv_title, item?.deition_title) }
        helper?.let { it.setText(R.id.tv_describe, item?.deition_content) }
        // The deition_icon path goes through SystemUtil.getImageUrl, as the other adapters here do
        // for their image fields, before GlideImageLoader loads it into iv_icon.
        GlideImageLoader.load(
            mContext, SystemUtil.getImageUrl(item?.deition_icon),
            helper?.getView<ImageView>(R.id.iv_icon)
        )
    }
}
