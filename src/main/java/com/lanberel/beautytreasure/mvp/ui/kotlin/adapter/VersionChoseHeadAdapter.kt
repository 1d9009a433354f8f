/*
 * Renders edition cards for buying or upgrading, and onBindViewHolder gives them a fixed size
 * after the base binding has called convert. The constructor's type picks the mode. With "buy",
 * the card shows a purchase price built from price, market_price and pal_money. With any other
 * value, it shows upgrade_price, and my_edition sets what is visible. Each card then gets its
 * label, title, explanation, background and icon. When font_color is set, that color goes on the
 * button outline and text and on the title, subtitle and price.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.utils.MySpannableString
import com.lanberel.beautytreasure.utils.SystemUtil

//升级版本的版本类型
class VersionChoseHeadAdapter(lId: Int, data: ArrayList<EditionBean>, private val type: String) : BaseQuickAdapter<EditionBean, BaseViewHolder>(lId, data) {

    /**
     * Card width is the screen width less 30dp, computed once when the adapter is built; the
     * height is 0.522 of it.
     */
    private val itemWidth: Int = App.SCREEN_WIDTH - SystemUtil.dp2px(30f)

    override fun convert(helper: BaseViewHolder?, item: EditionBean?) {
        // Registering these child views lets taps on the help icon and the buy button reach the
        // adapter's child click listener instead of the item click.
        helper?.addOnClickListener(R.id.iv_help)
        helper?.addOnClickListener(R.id.tv_btn_buy)
        val myEdition = item?.my_edition
        val tvBtnBuy = helper?.getView<TextView>(com.lanberel.beautytreasure.R.id.tv_btn_buy)
        val tvPrice = helper?.getView<TextView>(com.lanberel.beautytreasure.R.id.tv_price)
        if ("buy" == type) {
            // In buy mode only my_edition == 2 can be bought. A value of 0, 1 or null shows the
            // disabled "已购买" state.
            if (myEdition != 2) {
                tvBtnBuy?.isEnabled = false
                tvBtnBuy?.text = "已购买"
            } else {
                tvBtnBuy?.isEnabled = true
                helper?.setText(R.id.tv_btn_buy, "立即购买")
            }
            helper?.setText(R.id.tv_server_fee, "服务费+认证费")
            val price = item?.price
            val marketPrice = item?.market_price
            val palMoney = item?.pal_money


            // A null price, a negative one or NaN (which fails >= 0) makes market_price the main
            // figure. Otherwise price is the main figure and market_price is struck through. Both
            // paths need market_price and pal_money to be non-null, since !! throws on null. The
            // text shapes are "￥{market}/年 +{pal}/年" and "￥{price}/年 ￥{market}+{pal}/年".
            val last: MySpannableString = if (price == null || !(price >= 0)) {
                MySpannableString(mContext, "￥" + SystemUtil.getDoubleStringInt(marketPrice!!) + "/年 +" + SystemUtil.getDoubleStringInt(palMoney!!) + "/年")
                        .first("￥").size(16)
                        .first("￥" + SystemUtil.getDoubleStringInt(marketPrice)).size(32)
                        .first("+" + SystemUtil.getDoubleStringInt(palMoney) + "/年").size(16)
            } else {
                MySpannableString(mContext, "￥" + SystemUtil.getDoubleStringInt(price) + "/年 ￥" + SystemUtil.getDoubleStringInt(marketPrice!!) + "+" + SystemUtil.getDoubleStringInt(palMoney!!) + "/年")
                        .first("￥").size(16)
                        .first(SystemUtil.getDoubleStringInt(price).toString()).size(32)
                        .first("/年").size(16)
                        .first("￥" + SystemUtil.getDoubleStringInt(marketPrice)).size(16).strikethrough()
                        .first("+" + SystemUtil.getDoubleStringInt(palMoney) + "/年").size(16)
            }
            tvPrice?.text = last
        } else {
            // Upgrade mode: 0 hides the fee row, help and button. 1 shows a disabled "已购买" button
            // and the over_time expiry. 2 shows everything with an enabled "立即升级" button. Any
            // other my_edition, null included, matches no branch and leaves visibility and button
            // state as they were.
            when {
                myEdition == 0 -> {
                    helper?.setVisible(R.id.ll_fee, false)
                    helper?.setVisible(R.id.tv_server_fee, false)
                    helper?.setVisible(R.id.iv_help, false)
                    helper?.setVisible(R.id.tv_btn_buy, false)
                    tvBtnBuy?.isEnabled = false
                }
                myEdition == 1 -> {
                    helper?.setVisible(R.id.ll_fee, false)
                    helper?.setVisible(R.id.tv_server_fee, true)
                    helper?.setVisible(R.id.iv_help, false)
                    helper?.setVisible(R.id.tv_btn_buy, true)
                    tvBtnBuy?.isEnabled = false
                    tvBtnBuy?.text = "已购买"
                    helper?.setText(R.id.tv_server_fee, item!!.over_time + "到期")
                }
                myEdition == 2 -> {
                    helper?.setVisible(R.id.ll_fee, true)
                    helper?.setVisible(R.id.tv_server_fee, true)
                    helper?.setVisible(R.id.iv_help, true)
                    helper?.setVisible(R.id.tv_btn_buy, true)
                    tvBtnBuy?.isEnabled = true
                    helper?.setText(R.id.tv_btn_buy, "立即升级")
                    helper?.setText(R.id.tv_server_fee, "升级服务费")
                }
            }
            // upgrade_price is shown for every my_edition value and must be non-null here, or !!
            // throws.
            tvPrice?.text = MySpannableString(mContext, "￥" + SystemUtil.getDoubleStringInt(item?.upgrade_price!!))
                    .first("￥").size(17)
                    .first(SystemUtil.getDoubleStringInt(item.upgrade_price!!).toString()).size(32)
        }
        helper?.setText(R.id.tv_card_label, item?.label)
        helper?.setText(R.id.tv_card_title, item?.edition_name)
        helper?.setText(R.id.tv_card_child_title, item?.edition_explain)

        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.edition_img, 0, 0), helper?.getView<ImageView>(com.lanberel.beautytreasure.R.id.iv_card_bg))

        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item?.edition_icon, 0, 0), helper?.getView<ImageView>(com.lanberel.beautytreasure.R.id.iv_card_icon))

        //颜色设置
        item?.font_color?.let {
            // An unparseable font_color falls back to white. The button background must be a
            // GradientDrawable, because its 2px stroke is recolored through a hard cast.
            val parseColor: Int = try {
                Color.parseColor(it)
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }
            (tvBtnBuy?.background as GradientDrawable).setStroke(2, parseColor)
            tvBtnBuy?.setTextColor(parseColor)
            helper?.setTextColor(R.id.tv_card_title,parseColor)
            helper?.setTextColor(R.id.tv_card_child_title,parseColor)
            helper?.setTextColor(R.id.tv_price,parseColor)
        }
    }

    // 为给定的项设置布局参数
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first, so convert has filled the card before its layout params are
        // overwritten.
        super.onBindViewHolder(holder, position)
        //设置左右位置
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = itemWidth
        // For example, a 1000px card width gives a 522px height.
        layoutParams.height = ((itemWidth * 0.522).toInt()).toInt()

        // Position 0 is tested first, so a single-card list gets the first-card margins (15dp
        // left) and no 15dp right margin. Later cards use 8dp left, and the last one adds 15dp
        // right. Every card gets 15dp below.
        if (position == 0) {
            layoutParams.setMargins(SystemUtil.dp2px(15f), 0, 0, SystemUtil.dp2px(15f))
        } else if (position == data.size - 1) {
            layoutParams.setMargins(SystemUtil.dp2px(8f), 0, SystemUtil.dp2px(15f), SystemUtil.dp2px(15f))
        } else {
            layoutParams.setMargins(SystemUtil.dp2px(8f), 0, 0, SystemUtil.dp2px(15f))
        }
        holder.itemView.layoutParams = layoutParams
    }


    /**
     * Builds "￥" plus the formatted amount. The ￥ sign is sized from startS and the amount from
     * endS, both passed through dp2px. With b set, a strikethrough covers the amount only.
     */
    private fun getText(text: Double, startS: Float, endS: Float, b: Boolean): SpannableString {
        val spanStr = SpannableString("￥" + SystemUtil.getDoubleStringInt(text))
        spanStr.setSpan(AbsoluteSizeSpan(SystemUtil.dp2px(startS)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(AbsoluteSizeSpan(SystemUtil.dp2px(endS)), 1, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (b) {
            spanStr.setSpan(StrikethroughSpan(), 1, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spanStr
    }
}
