/*
 * Binds goods rows with a cover image, title, price and a single-choice radio whose checked row is
 * set from outside through setCurPosition. mType only chooses the cover size: 2 loads it at 60 by
 * 34, and anything else at 60 by 60.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.utils.SystemUtil

class DRPSelecteGoodsAdapter(resID: Int, data: MutableList<DRPGoodsBean>, private val mType: Int) :
        BaseQuickAdapter<DRPGoodsBean, BaseViewHolder>(resID, data) {

    /**
     * Starts at -1 so no radio is checked, and is compared against adapterPosition in convert.
     */
    private var curPosition = -1

    fun setCurPosition(position: Int) {
        this.curPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: DRPGoodsBean?) {
        helper?.addOnClickListener(R.id.rb_check)
        // Passing false hides the commission text (GONE) on every row.
        helper?.setGone(R.id.tv_goods_commission, false)
        item?.let {
            val position = helper?.adapterPosition
            helper?.setChecked(R.id.rb_check, position != null && curPosition == position)
            val imageView = helper?.getView<ImageView>(R.id.iv_photo)
            if (2 == mType) {
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(it.cover), 60, 34, imageView)
            } else {
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(it.cover), 60, 60, imageView)
            }
            helper?.setText(R.id.tv_goods_title, it.title)
            // A market_price of 99 shows as ￥99.
            helper?.setText(R.id.tv_goods_price, "￥${it.market_price}")
        }
    }
}
