/*
 * Shows the details of one membership card. The card id arrives as the "card_id" extra, initData
 * hands it to the presenter, and the presenter's success callback getVipCardInfoSuc fills the text
 * views, loads the two images and applies the card's font color. The usage notes from that
 * response are kept in tips. The usage row then passes them to VIPInformationActivity.
 * initEventAndData sets up the toolbar and the click listener before it asks for data.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.VIPDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.mvp.presenter.VIPDetailPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_vip_detail.*

class VIPDetailActivity : BaseActivity<VIPDetailPresenter>(), VIPDetailControl.View {

    // Holds the usage notes of the loaded card. It stays empty until getVipCardInfoSuc runs, so a
    // tap on the usage row before then passes an empty string.
    var tips = ""

    override fun getLayout(): Int {
        return R.layout.activity_vip_detail
    }

    override fun initEventAndData() {
        initTb()
        initListener()
        initData()
    }

    private fun initData() {
        // Reads the id that VIPManagerActivity puts under "card_id" when a list item is tapped.
        val card_id = intent.getStringExtra("card_id")
        mPresenter.getVipCardInfo(card_id)
    }

    private fun setTextColor(font_color: String) {
        // Color.parseColor throws IllegalArgumentException for a value it cannot read, such as
        // "#12". Returning early keeps the layout's own text colors.
        val color = try {
            Color.parseColor(font_color)
        } catch (e: IllegalArgumentException) {
            return
        }
        tv_card_name.setTextColor(color)
        tv_card_type.setTextColor(color)
        tv_card_no.setTextColor(color)
        tv_card_validity.setTextColor(color)
        tv_zhe.setTextColor(color)
        tv_card_zhe.setTextColor(color)
    }

    private fun initListener() {
        rl_use_information.setOnClickListener {
            val intent = Intent(mContext, VIPInformationActivity::class.java)
            intent.putExtra("tips", tips)
            startActivity(intent)
        }
    }

    private fun initTb() {

        // The chain uses ?. because setLeftIconAndText may return null. In that case the
        // back-button visibility and the listener are skipped.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3) //标题背景 ， 标题颜色
                .setTitle("会员卡详情")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setLeftVisibility(true) //是否显示返回按钮
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View) {
                        finish()
                    }
                })

    }

    override fun getVipCardInfoSuc(card: VCardItemBean) {
        // A missing or empty tips value falls back to a placeholder, so the information screen
        // always gets text.
        tips = if (TextUtils.isEmpty(card.tips)) {
            "暂未添加"
        } else {
            card.tips.toString()
        }
        // A null font_color becomes the string "null" through toString(). parseColor rejects it,
        // so the colors stay unchanged.
        setTextColor(card.font_color.toString())
        GlideImageLoader.load(this@VIPDetailActivity, SystemUtil.getImageUrl(card.cover), 40, 40, civ_shop, R.drawable.empty_photo)
        tv_card_name.text = card.shop_name
        tv_card_type.text = card.card_name
        tv_card_no.text = "NO." + card.card_no
        tv_card_zhe.text = card.discount
        tv_card_validity.text = card.term_type
        tv_shop_name.text = "门店名称：" + card.shop_name
        tv_shop_address.text = "门店地址：" + card.address
        tv_shop_tel.text = "联系电话：" + card.service_phone
        // The label next to the discount value is hidden when there is no discount, so no bare
        // label is shown.
        if (TextUtils.isEmpty(card.discount)) {
            tv_zhe.visibility = View.GONE
        } else {
            tv_zhe.visibility = View.VISIBLE
        }
        GlideImageLoader.load(this@VIPDetailActivity, SystemUtil.getImageUrl(card.card_img), 338, 212, iv_card_bg, R.drawable.l_vip_card_bg)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }
}
