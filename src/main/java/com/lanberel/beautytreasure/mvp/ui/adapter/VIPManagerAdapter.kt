/*
 * Binds membership card rows. Each row registers three button ids for child clicks, so the screen
 * handles top-up, edit and delete by view id. Edit and delete are enabled only for type "0" cards.
 * The row also shows the card name and receive condition, tints that text with the card's own font
 * colour when one is given, formats the discount and loads the card image.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.utils.SystemUtil

class VIPManagerAdapter(rid: Int, list: MutableList<VCardItemBean>) :
    BaseQuickAdapter<VCardItemBean, BaseViewHolder>(rid, list) {
    override fun convert(helper: BaseViewHolder?, item: VCardItemBean?) {
        (helper?.addOnClickListener(R.id.btn_top_up))
        helper?.addOnClickListener(R.id.tv_btn_edit)
        helper?.addOnClickListener(R.id.tv_btn_del)
        // only cards of type "0" can be edited or deleted
        val enable = item?.type == "0"
        helper?.getView<Button>(R.id.tv_btn_edit)?.isEnabled = enable
        helper?.getView<Button>(R.id.tv_btn_del)?.isEnabled = enable

        helper?.let { it.setText(R.id.tv_card_title, item?.card_name) }
        helper?.let { it.setText(R.id.tv_receive, "领取条件：${item?.quota_name}") }
        // With no font_color, or an empty one, the title and condition keep the colour the view
        // already has.
        item?.font_color?.let { text ->
            if (!TextUtils.isEmpty(text)) {
                val txtColor = Color.parseColor(text);
                helper?.let { it.setTextColor(R.id.tv_card_title, txtColor) }
                helper?.let { it.setTextColor(R.id.tv_receive, txtColor) }
            }
        }
        // TextUtils.isEmpty treats null as empty. For example, a null discount shows "无折扣", while
        // "8.5" shows "8.5折".
        helper?.let {
            it.setText(
                R.id.tv_discount,
                if (TextUtils.isEmpty(item?.discount))
                    "无折扣"
                else
                    item?.discount + "折"
            )
        }//是否有折扣
        // The same empty check picks grey when there is no discount and red when there is one, so
        // the colour always matches the text set above.
        helper?.let {
            it.setTextColor(
                R.id.tv_discount, Color.parseColor(
                    if (TextUtils.isEmpty(item?.discount)) "#999999"
                    else "#F02929"
                )
            )
        }
        val view = helper?.getView<ImageView>(R.id.iv_card_bg)
        // The card_img path goes through SystemUtil.getImageUrl before loading into iv_card_bg,
        // with vip_card_bg passed as the drawable argument.
        GlideImageLoader.load(
            this.mContext,
            SystemUtil.getImageUrl(item?.card_img),
            354,
            75,
            view,
            R.drawable.vip_card_bg
        )
    }
}
