/*
 * Lets the user pick a membership card background from a list loaded through the presenter,
 * previews the chosen image and hands the choice back to the calling screen. initEventAndData
 * reads the incoming id, sets up the toolbar and builds the adapter over cardBgList before asking
 * the presenter for data, because getCardBackgroundsSuc writes into that list and adapter. Both
 * the load callback and item clicks update cardBg_id and call initCardBg, which sets cardBg_name.
 * The right toolbar button returns those two values with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.VIPSelBgControl
import com.lanberel.beautytreasure.mvp.model.bean.CardBgBean
import com.lanberel.beautytreasure.mvp.presenter.VIPSelBgPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.VIPSelBgAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.activity_vip_sel_bg.*

class VIPSelBgActivity : BaseActivity<VIPSelBgPresenter>(), VIPSelBgControl.View {

    private lateinit var adapters: VIPSelBgAdapter
    // Current selection: it starts from the "cardBg_id" extra, then changes on item click or falls
    // back to the first item when it is empty.
    private var cardBg_id = ""
    // Set only by initCardBg, so it stays empty, and is returned empty, if nothing was ever
    // previewed.
    private var cardBg_name = ""
    // This list is shared with the adapter and refilled in place, so the adapter keeps seeing the
    // same instance.
    private lateinit var cardBgList: ArrayList<CardBgBean>

    override fun initEventAndData() {
        initIntent()
        initTb()
        initRv()
        initData()
    }

    private fun initIntent() {
        // This must run before initRv, because the adapter is built with this id to mark the
        // preselected row.
        cardBg_id = intent.getStringExtra("cardBg_id")
    }

    private fun initData() {
        mPresenter.getCardBackgrounds()
    }

    private fun initRv() {
        cardBgList = ArrayList()
        adapters = VIPSelBgAdapter(R.layout.adapter_vip_bg_list, cardBgList, cardBg_id)
        rv_bg.adapter = adapters
        // A tap stores the new id, re-marks the adapter, redraws every row and previews the tapped
        // background.
        adapters.setOnItemClickListener { adapter, view, position ->
            val cardBgBean = cardBgList[position]
            cardBg_id = cardBgBean.id
            adapters.setCardId(cardBg_id)
            adapters.notifyDataSetChanged()

            initCardBg(cardBgBean)
        }
    }

    private fun initTb() {
        tv_zhe.visibility = View.INVISIBLE
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("会员卡背景")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightTextWithColor("使用", R.color.colorPrimaryDark)
                ?.setListener { v ->
                    when (v.id) {
                        R.id.rl_left -> finish()
                        // Returns whatever is selected now; if the list never loaded, this is the
                        // passed-in id with an empty name.
                        R.id.rl_right -> {
                            val intent = Intent()
                            intent.putExtra("bg_id", cardBg_id)
                            intent.putExtra("bg_name", cardBg_name)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
    }

    override fun getCardBackgroundsSuc(list: MutableList<CardBgBean>) {
        // An empty response leaves the list, the selection and the preview untouched.
        if (list.size > 0) {
            cardBgList.clear()
            cardBgList.addAll(list)
            adapters.setCardId(cardBg_id)

            //传递进有没有用
            if (TextUtils.isEmpty(cardBg_id)) {
                // With no incoming id, the first item becomes the default; for example, with list
                // [A, B] and an empty id, A is selected and previewed.
                val cardBgBean = cardBgList[0]
                cardBg_id = cardBgBean.id
                initCardBg(cardBgBean)
                adapters.setCardId(cardBg_id)
            } else {
                // Previews every item whose id matches. If none match, the preview keeps its
                // placeholder and the name stays empty. With duplicate ids, the last match sets
                // the name.
                list.indices.filter { list[it].id == cardBg_id }.forEach {
                    initCardBg(cardBgList[it])
                }
            }
            adapters.notifyDataSetChanged()
        }
    }

    private fun initCardBg(cardBgBean: CardBgBean) {
        // The large image is loaded at 338x212 into the preview, with l_vip_card_bg shown as the
        // placeholder.
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(cardBgBean.l_img), 338, 212, iv_card_bg, R.drawable.l_vip_card_bg)
        cardBg_name = cardBgBean.background_name
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_sel_bg
    }

}
