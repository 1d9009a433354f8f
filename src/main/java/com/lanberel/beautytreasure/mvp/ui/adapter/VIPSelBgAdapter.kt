/*
 * Shows card background thumbnails and marks the one whose id equals cardBg_id with the view_flag
 * overlay.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.CardBgBean
import com.lanberel.beautytreasure.utils.SystemUtil

class VIPSelBgAdapter(rid: Int, list: ArrayList<CardBgBean>, private var cardBg_id: String) :
    BaseQuickAdapter<CardBgBean, BaseViewHolder>(rid, list) {

    /**
     * This only stores the id; the flag moves once rows are rebound, for example after
     * notifyDataSetChanged.
     */
    fun setCardId(id: String) {
        cardBg_id = id
    }

    override fun convert(helper: BaseViewHolder?, item: CardBgBean?) {
        val view = helper?.getView<ImageView>(R.id.iv_card_manage_phone_bg)
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.s_img), 40, 40, view)
        // A null item id never matches, since cardBg_id is non-null. setVisible hides the flag as
        // INVISIBLE, so the row keeps its layout space.
        helper?.setVisible(R.id.view_flag, item?.id.equals(cardBg_id))//默认选中
    }
}
