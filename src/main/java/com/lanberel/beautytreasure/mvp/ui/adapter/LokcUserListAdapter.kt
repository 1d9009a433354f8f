/*
 * Binds a LockListBean to a user row showing avatar, nickname, creation time and phone, then
 * styles a binding-status tag from the bean's status code. It reads the same bean type and tag
 * codes as LockLowerShopAdapter. It shows the phone number where that adapter shows a settlement
 * badge, and it keeps no state of its own.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.utils.SystemUtil

class LokcUserListAdapter(rId: Int, beans: List<LockListBean>) :
    BaseQuickAdapter<LockListBean, BaseViewHolder>(rId, beans) {

    override fun convert(helper: BaseViewHolder?, item: LockListBean?) {
        GlideImageLoader.load(mContext,SystemUtil.getImageUrl(item?.avatar),helper?.getView<ImageView>(R.id.iv_photo))
        helper?.setText(R.id.tv_name, item?.nickname)
        helper?.setText(R.id.tv_time, item?.create_time)
        helper?.setText(R.id.tv_phone, item?.telephone)
        // Text, colour and background are set together in each case so the three stay consistent.
        // Any code outside the three listed leaves tv_tag untouched.
        when (item?.status) {
            //状态 0-绑定成功，1-绑定失败，2-已解绑)
            "0" -> {
                helper?.setText(R.id.tv_tag, "绑定成功")
                helper?.setTextColor(R.id.tv_tag, Color.parseColor("#0081EC"))
                helper?.setBackgroundRes(R.id.tv_tag,R.drawable.shape_blue_blue)
            }
            "1" -> {
                helper?.setText(R.id.tv_tag, "绑定失败 ")
                helper?.setTextColor(R.id.tv_tag, Color.parseColor("#F73134"))
                helper?.setBackgroundRes(R.id.tv_tag,R.drawable.shape_red_red)
            }
            "2" -> {
                helper?.setText(R.id.tv_tag, "已解绑")
                helper?.setTextColor(R.id.tv_tag, Color.parseColor("#F08024"))
                helper?.setBackgroundRes(R.id.tv_tag,R.drawable.shape_oranges_oranges)
            }
        }
    }

}
