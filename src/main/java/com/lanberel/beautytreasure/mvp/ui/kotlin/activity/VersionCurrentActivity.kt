/*
 * Shows the user's current service version as a card with a feature list, using an EditionBean
 * passed in under the "version" extra. initEventAndData sets up the toolbar first, then fills the
 * card and list from that bean, then wires the buy button. The card takes the nickname, account
 * and avatar from the app's data manager, and takes the name, expiry, colours and images from the
 * bean. The buy button opens VersionChosePayActivity and marks the request as an upgrade through
 * the intent's type string.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.mvp.model.bean.Info
import com.lanberel.beautytreasure.mvp.ui.adapter.VersionChoseChildAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar

import kotlinx.android.synthetic.main.activity_version_current.*

class VersionCurrentActivity : SimpleActivity() {
    // If the "version" extra is missing, only the card and list stay at their layout defaults. The
    // toolbar and the buy button are still set up.
    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
    }

    private fun initListener() {
        tv_btn_buy.setOnClickListener {
            // Intent.type normally holds a MIME type. Here it carries the "upgrade" marker, and
            // the target is named by class, so the string only travels with the intent as data.
            var intent = Intent(this, VersionChosePayActivity::class.java).apply {
                type = "upgrade"//标示为类型是升级
            }
            startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_version_current

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this) .statusBarColor(R.color.tb_bg_5).navigationBarColor(R.color.text_color_white).init()
    }

    private fun initIntent() {
        // getParcelableExtra returns null when the extra is absent, so run is skipped and the view
        // is never filled.
        intent?.getParcelableExtra<EditionBean>("version")?.run {
            initView(this)
        }
    }

    private fun initView(it: EditionBean) {
        initCard(it)
        initRv(it)
    }

    private fun initRv(it: EditionBean) {
        // When info is null, childAdapter stays null and rv_detail gets a null adapter, which
        // shows an empty list.
        childAdapter= it.info?.let { VersionChoseChildAdapter(R.layout.adapter_version_child,it as MutableList<Info>) }
        rv_detail.adapter=childAdapter
    }
    private var childAdapter:VersionChoseChildAdapter?=null

    private fun initCard(ver: EditionBean) {
        var dataManager = App.getAppComponent().dataManager
        tv_shop_name.text= dataManager.nickName//显示昵称
        tv_shop_phone.text="管理员 ${dataManager.account}"//显示账号
        tv_expire_time.text="${ver.edition_name} ${ver.over_time}日到期"
        //字体颜色由接口决定
        ver.font_color.run {
            // TextUtils.isEmpty treats null as empty, so a missing colour keeps the layout
            // colours. Color.parseColor accepts forms like "#RRGGBB" and throws
            // IllegalArgumentException on text it cannot parse.
            if(!TextUtils.isEmpty(this)){
                tv_shop_name.setTextColor(Color.parseColor(this))
                tv_shop_phone.setTextColor(Color.parseColor(this))
                tv_expire_time.setTextColor(Color.parseColor(this))
                tv_btn_buy.setTextColor(Color.parseColor(this))
                (tv_btn_buy?.background as GradientDrawable).setStroke(2,Color.parseColor(this))
                tv_btn_buy.setTextColor(Color.parseColor(this))
            }
        }

        //加载图片
        GlideImageLoader.load(this,SystemUtil.getImageUrl(dataManager.avatarUrl),
                iv_shop_photo)
        GlideImageLoader.load(this,SystemUtil.getImageUrl(ver.edition_img,0,0),
                iv_card_bg)
        GlideImageLoader.load(this,SystemUtil.getImageUrl(ver.edition_icon),
                iv_card_tag)
    }

    private fun initTb() {
        tb
                .setToolBarColors(R.color.tb_bg_5,R.color.text_color_white)
                .setTitle("服务版本")
                .setLeftIconAndText(R.drawable.gt2,"返回",R.color.text_color_white)
                ?.setBottomLineVisible(false)?.setListener(object : ToolBar.OnFinishClickListener{
                    // The keyboard is hidden before finish() so it does not stay open over the
                    // previous screen.
                    override fun onFinishClick(v: View?) {
                        hideSoftInput()
                        finish()
                    }
                })
    }
}
