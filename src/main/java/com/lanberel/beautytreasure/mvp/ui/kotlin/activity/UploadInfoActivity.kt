/*
 * Runs a three-step shop information upload screen in which the basic, business and legal
 * fragments sit in a pager that cannot be swiped, so the header tabs are the only way to move
 * between them. On start it builds the fragments, selects the page given by the "position" extra
 * and asks the presenter for the full shop record. getShopAllSuc passes that record and the
 * current page to all three fragments and keeps the shop type, which onTabSel later hands to the
 * business or legal fragment. Public methods let other code switch tabs, set the type, take photos
 * after a permission check, configure cropping and read the finish flag.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.view.View

import com.tbruyelle.rxpermissions2.RxPermissions
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.UploadAllInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.presenter.UploadAllInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadBasiInfoFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadBusinessFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadLegalFragment
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import kotlinx.android.synthetic.main.activity_upload_info.*
import kotlinx.android.synthetic.main.dialog_ios_view.*

import java.io.File

class UploadInfoActivity : BaseActivity<UploadAllInfoPresenter>(), UploadAllInfoControl.View {
    /**
     * Assigned only in initFragment, so anything that reaches these before it runs throws
     * UninitializedPropertyAccessException; getShopAllSuc and onActivityResult both rely on that
     * ordering.
     */
    private lateinit var basic: UploadBasiInfoFragment
    private lateinit var business:UploadBusinessFragment
    private lateinit var legal: UploadLegalFragment

    /**
     * Set to true by saveData before the current fragment saves, and exposed through isFinishClick
     * and setFinishClick so it can be read or reset from outside.
     */
    private var isFinishClick = false

    private var mFragments: ArrayList<Fragment>? = null
    /**
     * Page index: 0 is basic, 1 is business and 2 is legal, matching the order the fragments are
     * added to mFragments and thus the pager pages.
     */
    private var currentPostion = 0

    var mQiNiuUtils: QiNiuUtils? = null

    private val typeArr = arrayOf("个体工商户", "企业商户", "小微商户")

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = R.layout.activity_upload_info

    var shopInfo:ShopRegisterInfoBean? = null

    /**
     * Presenter success callback; each fragment gets the same record plus the page currently
     * shown, and the shop type is cached for later tab switches.
     */
    override fun getShopAllSuc(shopInfo: ShopRegisterInfoBean) {
        this.shopInfo = shopInfo
        basic.initInfo(shopInfo,currentPostion)
        business.initInfo(shopInfo,currentPostion)
        legal.initInfo(shopInfo,currentPostion)
        currType = shopInfo.shop.shop_type
    }

    /**
     * initFragment must come before initInfo, because the fetch it starts ends in getShopAllSuc,
     * which touches the fragments.
     */
    override fun initEventAndData() {
        initTb()
        initFragment()
        initTab()
        initQiniu()
        initInfo()
    }

    /**
     * 获取基本信息
     */
    private fun initInfo(){
        mPresenter.getShopAll()
    }

    private fun initQiniu(){
        mQiNiuUtils = QiNiuUtils()
    }


    /**
     * Each tab highlights its own marker and label, greys the other two, then hands the index to
     * onTabSel; ids other than the three tabs go to the base class.
     */
    override fun onRxViewClicked(view: View?) {
        when(view?.id){
            ll_basic.id ->{
                tv_basic_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_basic.setTextColor(resources.getColor(R.color.colorPrimaryDark))

                tv_business_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_business.setTextColor(resources.getColor(R.color.tv_color_3))

                tv_legal_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_legal.setTextColor(resources.getColor(R.color.tv_color_3))
                onTabSel(0)
            }
            ll_business.id ->{
                tv_basic_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_basic.setTextColor(resources.getColor(R.color.tv_color_3))

                tv_business_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_business.setTextColor(resources.getColor(R.color.colorPrimaryDark))

                tv_legal_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_legal.setTextColor(resources.getColor(R.color.tv_color_3))
                onTabSel(1)
            }
            ll_legal.id ->{
                tv_basic_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_basic.setTextColor(resources.getColor(R.color.tv_color_3))

                tv_business_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_business.setTextColor(resources.getColor(R.color.tv_color_3))

                tv_legal_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_legal.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                onTabSel(2)
            }
            else -> super.onRxViewClicked(view)
        }
    }

    /**
     * 跳转样本图页面
     */
    fun toSamplePhoto(index:Int){
        // The tapped sample's index travels to VersionSampleActivity as the "index" extra.
        var intent = Intent(this,VersionSampleActivity::class.java)
        intent.putExtra("index",index)
        startActivity(intent)
    }

    /**
     * Stays -1 until getShopAllSuc or setcurrType supplies a type, so a tab switch before the
     * fetch returns passes -1 to the fragment.
     */
    private var currType = -1

    private fun onTabSel(position: Int) {
        // The refetch runs before the early return, so tapping the tab already shown still reloads
        // the shop record. For example, on page 0, tapping legal refetches, restyles the header,
        // moves the pager to 2 and calls legal.currentFragment(currType); tapping basic again only
        // refetches.
        mPresenter.getShopAll()
        if (currentPostion == position) return
        initTab(position)
        currentPostion = position
        nsvp_upload.currentItem = currentPostion


        // Page 0 gets no extra call; only the business and legal fragments are told the shop type
        // when they become current.
        when(currentPostion){
            1 ->{
                business.currentFragment(currType)
            }

            2 ->{
                legal.currentFragment(currType)
            }
        }
    }

    /**
     * Registers the three tabs through the base class's click handling so their taps arrive in
     * onRxViewClicked.
     */
    private fun initTab(){
        onRxViewClick(ll_basic)
        onRxViewClick(ll_business)
        onRxViewClick(ll_legal)
    }

    /**
     * Restyles the header only; it neither moves the pager nor changes currentPostion, and a value
     * outside 0 to 2 leaves the styles as they were.
     */
    private fun initTab(position: Int) {
        when (position) {
            0 -> {
                tv_basic_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_basic.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                tv_business_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_business.setTextColor(resources.getColor(R.color.tv_color_3))
                tv_legal_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_legal.setTextColor(resources.getColor(R.color.tv_color_3))
            }

            1 -> {
                tv_basic_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_basic.setTextColor(resources.getColor(R.color.tv_color_3))
                tv_business_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_business.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                tv_legal_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_legal.setTextColor(resources.getColor(R.color.tv_color_3))
            }

            2 -> {
                tv_basic_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_basic.setTextColor(resources.getColor(R.color.tv_color_3))
                tv_business_tag.setBackgroundResource(R.drawable.shape_cire_grey_t8)
                tv_business.setTextColor(resources.getColor(R.color.tv_color_3))
                tv_legal_tag.setBackgroundResource(R.drawable.blue_cire_shape)
                tv_legal.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            }
        }
    }

    private fun initFragment() {
        // Defaults to the basic page when the launching intent carries no "position".
        currentPostion = intent.getIntExtra("position",0)
        // The null check keeps the fragments and adapter from being created more than once.
        if (mFragments == null) {
            mFragments = ArrayList()
            basic = UploadBasiInfoFragment()
            business = UploadBusinessFragment()
            legal = UploadLegalFragment()
            mFragments?.add(basic)
            mFragments?.add(business)
            mFragments?.add(legal)

            nsvp_upload.adapter = MyPagerAdapter(supportFragmentManager, mFragments)
            // Swiping is turned off so page changes happen only through onTabSel and the header
            // restyling stays in step with the pager.
            nsvp_upload.setNoScroll(true)
        }
        nsvp_upload.currentItem = currentPostion
        initTab(currentPostion)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to all three fragments whatever its requestCode, so each fragment has
        // to ignore codes it did not start.
        basic.onActivityResult(requestCode, resultCode, data)
        business.onActivityResult(requestCode, resultCode, data)
        legal.onActivityResult(requestCode, resultCode, data)

    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("信息上传")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    // The back button does not finish directly; it hides the keyboard and asks
                    // whether to save first.
                    override fun onFinishClick(v: View?) {
                        hideSoftInput()
                        showReturnDialog()
                    }
                })
    }

    private fun showReturnDialog(){
        val dialog = IosDialog(this, R.layout.dialog_ios_view)
        // The dialog is shown before its texts are set, so the views found through dialog exist
        // when they are assigned.
        dialog.show()
        dialog.tv_dialog_title.text = "是否要退出?"
        dialog.tv_dialog_msg.text = "退出前是否保存当前页面内容"
        dialog.cancel.text = "直接退出"
        dialog.ok.text = "保存退出"
        // Leaving without saving just closes the activity.
        dialog.cancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Saving closes the dialog but does not call finish here; the save is left to the fragment
        // of the current page.
        dialog.ok.setOnClickListener {
            dialog.dismiss()
            saveData(true)
        }


    }

    fun isFinishClick():Boolean{
        return isFinishClick
    }

    fun setFinishClick(isFinishClick:Boolean){
        this.isFinishClick = isFinishClick
    }

    private fun saveData(isFinish:Boolean){
        // The flag is raised before delegating so the save path can tell that it was started by an
        // exit.
        isFinishClick = true
        when(currentPostion){
            // Only the fragment on screen saves; the basic page uses saveShop while the other two
            // use saveData.
            0 ->basic.saveShop()

            1 ->{business.saveData()}

            2 ->{legal.saveData()}
        }
    }

    /**
     * Lets other code change page exactly as a tab tap would, including the refetch.
     */
    fun setCurrPosition(position: Int){
        onTabSel(position)
    }

    fun setcurrType(type: Int){
        this.currType = type
    }

    // UCrop配置参数
    fun advancedConfig(uCrop: UCrop,x:Float,y:Float) : UCrop {
        // Produces JPEG output at quality 90 with the bottom controls shown and a crop frame that
        // cannot be resized freely. The frame is fixed to x:y; for example, 16f and 9f give a 16:9
        // crop. The options are attached to the given UCrop and returned, and the caller still has
        // to start it.
        var options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        // 设置压缩后图片的质量 [0-100]
        options.setCompressionQuality(90)

        // 隐藏底部工具
        options.setHideBottomControls(false)
        // 是否允许自由调整裁剪框
        options.setFreeStyleCropEnabled(false)

        // 图片手势
        options.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.NONE)
        //设置toolbar cancel draw(取消按钮图标)

        options.setToolbarCancelDrawable(R.drawable.gt2)
        //设置toolbar color(背景)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4))
        //设置 statusBar color
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4))
        options.withAspectRatio(x, y)


        return  uCrop.withOptions(options)
    }

    /**
     * Storage and camera permissions are asked for in one request.
     */
    internal var p = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE
            ,Manifest.permission.CAMERA)

    @SuppressLint("CheckResult")
    fun selectImage(url: String, rCode:Int) {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits true for a combined request only when every permission in it is
        // granted; if any is refused, a dialog using the request_camera text is shown instead of
        // opening the camera.
        rxPermissions.request(*p)
                .subscribe { t: Boolean? ->
                    if (t!!) {
                        goToPhoto(url,rCode)
                    } else {
                        showSetCameraPermissDialog(R.string.request_camera)
                    }
                }
    }

    fun goToPhoto(url:String,rCode:Int) {
        // url is the file path the camera app writes the full-size photo to, and the result comes
        // back with rCode through onActivityResult, which passes it on to all three fragments.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = File(url)
        var uri: Uri =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this@UploadInfoActivity,
                    Constants.APP_PACKAGE, file)
        } else {
            Uri.fromFile(file)
        }
        // 授予相机应用读写该 Uri 的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Without these grants the camera app could not write to the content URI it was given.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, rCode)
    }
}
