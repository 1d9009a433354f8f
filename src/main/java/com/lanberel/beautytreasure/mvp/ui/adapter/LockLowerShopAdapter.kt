/*
 * Binds a LockListBean to a row with avatar, nickname and registration time, then styles two
 * independent badges from two status fields. unionpay_status drives tv_status and status drives
 * tv_tag. Both are plain string switches, and the adapter keeps no state of its own. The avatar
 * value goes through SystemUtil.getImageUrl, and GlideImageLoader loads the result into iv_photo.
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

class LockLowerShopAdapter(rId: Int, beans: List<LockListBean>) :
    BaseQuickAdapter<LockListBean, BaseViewHolder>(rId, beans) {
    override fun convert(helper: BaseViewHolder?, item: LockListBean?) {
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.avatar), helper?.getView<ImageView>(R.id.iv_photo))
        helper?.setText(R.id.tv_title, item?.nickname)
        // The label and the time share one view, so the label text is built into the bound string
        // rather than coming from the layout.
        helper?.setText(R.id.tv_time, "注册时间 ${item?.create_time}")
        // Only the exact code "03" counts as settled. Every other value, including null or "3",
        // shows the in-progress text on the orange-named background.
        when (item?.unionpay_status) {
            "03" -> {
                helper?.setText(R.id.tv_status, "已入住")
                helper?.setBackgroundRes(R.id.tv_status,R.drawable.shape_blue_a_cc)
            }
            else -> {
                helper?.setText(R.id.tv_status, "入驻中")
                helper?.setBackgroundRes(R.id.tv_status,R.drawable.shape_orange_a_cc)
            }
        }
            // The binding tag uses the same codes, texts and drawables as LokcUserListAdapter.
            // Each case sets text, colour and background together, and a code other than "0", "1"
            // or "2" changes none of them.
            when (item?.status) {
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
