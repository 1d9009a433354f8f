/*
 * Shows a share screen in one of two modes, picked by the intent type: "Lock", or any other value
 * for the recommend mode. Setup runs in this order: read the type, build the toolbar, set the mode
 * texts, attach listeners, then ask the presenter for share data. The presenter's reply fills
 * shareBean, which the copy, forward, preview and download actions all read. Downloading goes
 * through a permission request, then a Glide bitmap load, then a gallery save in a GlobalScope
 * coroutine, whose Job is cancelled in onDestroy.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.TuoKeMeLockUseControl
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean
import com.lanberel.beautytreasure.mvp.presenter.TuoKeMeLockUsePresenter
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.ShareDialogUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar

import kotlinx.android.synthetic.main.activity_tuo_ke_me_lock_user.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TuoKeMeLockUserActivity : BaseActivity<TuoKeMeLockUsePresenter>(), TuoKeMeLockUseControl.View {
    /**
     * Stays null until getShopLockUserShareImgSuc runs. Before then, copy and download do nothing,
     * while the rule and preview screens receive null.
     */
    private var shareBean: ShopLockUserImgBean? = null
    /**
     * Index 0 is used in Lock mode and index 1 in the other mode; shareStr follows the same rule.
     */
    private var str = arrayListOf("一秒锁客，异业收益轻松赚","免费拥有50家美业连锁店，永久收益")
    private var shareStr= arrayListOf("邀请用户通过您的链接注册示例平台","转发入驻链接给到新商户")
    /**
     * Replaced by intent.type in initIntent. "Lock" chooses the lock texts and request code "1";
     * anything else chooses the recommend texts and code "2".
     */
    private var type:String="Lock"
    /**
     * Job of the latest save coroutine, kept so onDestroy can cancel it.
     */
    private var launch: Job? = null
    override fun getLayout(): Int = R.layout.activity_tuo_ke_me_lock_user

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * initIntent runs first because every later step reads type.
     */
    override fun initEventAndData() {
        initIntent()
        initTb()
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        // The reply arrives in getShopLockUserShareImgSuc.
        mPresenter.getShopLockUserShareImg(if ("Lock" == type) "1" else "2")
    }

    /**
     * Lock mode shows ll_state and a link icon on tv_share. The other mode hides ll_state and
     * shows a forward label.
     */
    private fun initView() {
        tv_recommend_state.setText(if (type == "Lock") str[0] else str[1])
        if (type=="Lock"){
            tv_recommend_state.setText(str[0])
            tv_share_state.setText(shareStr[0])
            ll_state.visibility=View.VISIBLE
            tv_share.setText("我的链接")
            tv_share.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_link),null,null,null)
        }else{
            tv_recommend_state.setText(str[1])
            tv_share_state.setText(shareStr[1])
            ll_state.visibility=View.GONE
            tv_share.setText("一键转发")
            tv_share.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.logout),null,null,null)
        }
    }

    private fun initIntent(){
        type=intent.type
    }
    private fun initListener(){
        // Returning true consumes the long press after the displayed code is copied.
        tv_referral_code.setOnLongClickListener {
            SystemUtil.copyToClipBoard(mContext,tv_referral_code.text.toString())
            true
        }
        ll_look_rule.setOnClickListener { startActivity(Intent(this@TuoKeMeLockUserActivity,OtherHtmlActivity::class.java).putExtra("url",shareBean?.rec)) }
        // The preview screen receives the bean and the mode as bundle extras.
        ll_look.setOnClickListener { startActivity(Intent(this@TuoKeMeLockUserActivity,TuoKeMeLookShareActivity::class.java).putExtras(Bundle().apply {
            putParcelable("share",shareBean)
            putString("type",type)
        })) }
        ll_transmit.setOnClickListener { ShareDialogUtils(this).showMeDialog(shareBean,type) }
        rl_copy.setOnClickListener {
            shareBean?.let {
                ShareDialogUtils(this).showCopyDialog(it)
            }
        }
        ll_down.setOnClickListener { takeDownPhoto() }
    }

    @SuppressLint("CheckResult")
    private fun takeDownPhoto(){
        // The download starts only if the permission request is granted; otherwise a permission
        // dialog is shown.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { if (it) goToDownLoad() else showSetCameraPermissDialog(R.string.request_camera) }
    }

    private fun goToDownLoad() {
        shareBean?.let {
            Glide.with(mContext)
                    .asBitmap()
                    .load(com.lanberel.beautytreasure.utils.SystemUtil.getImageUrl(com.lanberel.beautytreasure.utils.SystemUtil.getImageUrl(it.share)))
                    .into(object : SimpleTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>) {
                            // Save on a background coroutine, then report the result on the main thread
                            launch=GlobalScope.launch {
                                // The file name comes from the mode, for example "Lock.jpeg". The
                                // returned Boolean picks the success or failure toast.
                                val saveImageToGallery=FileUtil.saveImageToGallery(mContext, resource, "$type.jpeg")
                                GlobalScope.launch(Dispatchers.Main){
                                    ToastUtil.shortShow(if (saveImageToGallery) "保存成功" else "保存失败")
                                }
                                launch?.cancel()
                            }
                        }
                    })
        }
    }

    private fun initTb() {
        // The title depends on the mode, and the back arrow closes the screen.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle(if (type=="Lock") "我要锁客" else "我要推荐").setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)?.setLeftVisibility(true)?.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View?) {
                finish()
            }
        })
    }

    /**
     * Presenter callback that stores the bean for all listeners and shows its shop_share_code as
     * the referral code.
     */
    override fun getShopLockUserShareImgSuc(bean: ShopLockUserImgBean) {
        shareBean=bean
        tv_referral_code.text=shareBean?.shop_share_code
    }
    override fun onDestroy() {
        super.onDestroy()
        // The save coroutine runs in GlobalScope and so outlives the activity; cancelling here
        // stops an unfinished save.
        launch?.cancel()
    }

}
