/*
 * Builds share dialogs for a project, a membership card, a store, a personal image and a link, and
 * sends a rendered picture or a web link to WeChat or QQ through the Umeng ShareAction. The four
 * image dialogs fill an IosDialog, keep its content layout in thisView and clear the bitmap stored
 * in the companion object. Platform buttons go through onClick to toShare, which shares that
 * bitmap or first starts an ImageTask to capture thisView. Every result, cancel or error from the
 * share listener ends in onDestory, which dismisses the dialog, cancels pending work and clears
 * the bitmap. The bitmap is held in the companion, so all instances read and write the same value.
 */
package com.lanberel.beautytreasure.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean
import com.lanberel.beautytreasure.weigth.CircleImageView
import com.lanberel.beautytreasure.weigth.IosDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Keeps one dialog at a time: each show call replaces shareDialog and thisView, so the platform
 * buttons always act on the dialog shown last.
 */
class ShareDialogUtils:View.OnClickListener {
    /**
     * Set to 0, 1 and 2 by the project, card and store dialogs; showMeDialog and showCopyDialog
     * leave it unchanged.
     */
    private var dialogType = -1
    /**
     * Overwritten by onClick before each share; ImageTask reads it only when it finishes, so the
     * platform used is whatever was chosen last.
     */
    private var shareType = SHARE_MEDIA.WEIXIN
    private var shareDialog:IosDialog?=null
    private lateinit var context:Activity
    /**
     * Kept as fields so clearTask can cancel whichever task is running.
     */
    private var imageTask: ImageTask?=null
    private var codeTask:CodeTask?=null
    /**
     * Layout captured as the share picture; toShare dereferences it with !!, so a share click
     * before any image dialog is shown throws.
     */
    private var thisView:LinearLayout?=null
    /**
     * Coroutine that draws the QR code in showMeDialog; cancelled by onDestory.
     */
    private var job: Job?=null
    constructor(context: Activity){
        this.context = context
    }




    /**
     * Each of the four platform buttons sets shareType and then shares; other ids and a null view
     * do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_btn_wx_zoo->{
                shareType = SHARE_MEDIA.WEIXIN_CIRCLE
                toShare()
            }
            R.id.ll_btn_wx->{
                shareType = SHARE_MEDIA.WEIXIN
                toShare()
            }
            R.id.ll_btn_qq_zoo->{
                shareType = SHARE_MEDIA.QZONE
                toShare()
            }
            R.id.ll_btn_qq->{
                shareType = SHARE_MEDIA.QQ
                toShare()
            }
        }
    }

    //点击分享按钮时来处理分享逻辑
    private fun toShare(){
        //生成了图片就直接分享图片
        if(bitmap != null && !bitmap!!.isRecycled){
            // Reuses the bitmap captured earlier in the same dialog instead of drawing the view
            // again.
            shareToImage(shareType, bitmap)
            return
        }
        //否则先生成图片，生成完再分享
        imageTask =  ImageTask(thisView!!,false,"temp.jpeg",true)
        imageTask?.execute()

    }

    //项目分享
    fun showProjectDialog(objImg:ObjectImgBean){
        dialogType = 0
        shareDialog = IosDialog(context, R.layout.dialog_project_share)
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(false)
        thisView = shareDialog?.findViewById<LinearLayout>(R.id.ll_pro_content)!!
        // Clearing the shared bitmap keeps the image from an earlier dialog from being sent with
        // this one.
        bitmap = null
        GlideImageLoader.load(context, SystemUtil.getImageUrl(objImg.shop_cover, 0, 0),shareDialog?.findViewById(R.id.iv_photo) )
        GlideImageLoader.load(context, SystemUtil.getImageUrl(objImg.qrcode),shareDialog?.findViewById(R.id.iv_pro_code) )
        shareDialog?.findViewById<TextView>(R.id.tv_pro_name)?.text = objImg.nickname
        GlideImageLoader.load(context, SystemUtil.getImageUrl(objImg.cover, 0, 0),shareDialog?.findViewById(R.id.iv_project) )
        shareDialog?.findViewById<TextView>(R.id.tv_obj_title)?.text = objImg.title
        // Prices are shown as text with a yuan sign, e.g. a price of 99 shows "￥99".
        shareDialog?.findViewById<TextView>(R.id.tv_price)?.text = "￥"+"${objImg.price}"
       shareDialog?.findViewById<TextView>(R.id.tv_market_price)?.text = "￥"+"${objImg.market_price}"
        // Strikes through the market price so it reads as the old price next to tv_price.
        shareDialog?.findViewById<TextView>(R.id.tv_market_price)?.paintFlags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // The tag and discount label show only when item_mark is non-empty; the label reads "拼团价"
        // when is_group is exactly "1", otherwise the discount text.
        if(!TextUtils.isEmpty(objImg.item_mark)){
            shareDialog?.findViewById<TextView>(R.id.tv_tag)?.visibility = View.VISIBLE
            shareDialog?.findViewById<TextView>(R.id.tv_pro_discount)?.visibility = View.VISIBLE
            shareDialog?.findViewById<TextView>(R.id.tv_tag)?.text = objImg.item_mark
            if(objImg.is_group == "1"){
                shareDialog?.findViewById<TextView>(R.id.tv_pro_discount)?.text = "拼团价" }else{
                shareDialog?.findViewById<TextView>(R.id.tv_pro_discount)?.text = objImg.discount
            }

        }else{
            shareDialog?.findViewById<TextView>(R.id.tv_tag)?.visibility = View.GONE
            shareDialog?.findViewById<TextView>(R.id.tv_pro_discount)?.visibility = View.GONE
        }
        // Close only dismisses; it does not call onDestory, so a running task and the cached
        // bitmap stay as they are.
        shareDialog!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            shareDialog?.dismiss()
        }
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx_zoo)?.setOnClickListener(this)//微信朋友圈
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx)?.setOnClickListener(this)//微信好友
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq_zoo).setOnClickListener(this)//qq空间
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq).setOnClickListener(this)//qq好友
        // Download captures the same content layout that sharing uses and saves it as
        // project_img.jpeg.
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_down).setOnClickListener{//下载
            downLoadImage(shareDialog?.findViewById<LinearLayout>(R.id.ll_pro_content)!!,true,"project_img.jpeg")
        }
    }

    //会员卡
    fun showCardDiaolog(cardImgBean: StoreCardImgBean){
        dialogType = 1
        shareDialog = IosDialog(context, R.layout.dialog_card_share)
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(false)
        thisView = shareDialog?.findViewById<LinearLayout>(R.id.ll_card_content)!!
        bitmap = null
        GlideImageLoader.load(context, SystemUtil.getImageUrl(cardImgBean.shop_cover, 0, 0),shareDialog?.findViewById(R.id.iv_card_photo) )
        GlideImageLoader.load(context, SystemUtil.getImageUrl(cardImgBean.qrcode),shareDialog?.findViewById(R.id.iv_card_code) )
        shareDialog?.findViewById<TextView>(R.id.tv_names)?.text = cardImgBean.nickname
        GlideImageLoader.load(context, SystemUtil.getImageUrl(cardImgBean.cover, 0, 0),shareDialog?.findViewById(R.id.iv_card_bg) )
        shareDialog?.findViewById<TextView>(R.id.tv_card_title)?.text = cardImgBean.card_name
        shareDialog?.findViewById<TextView>(R.id.tv_card_child_title)?.text = cardImgBean.card_title
        shareDialog?.findViewById<TextView>(R.id.tv_card_vip)?.text = cardImgBean.card_type
        shareDialog?.findViewById<TextView>(R.id.tv_card_time)?.text = cardImgBean.k_use_time
        shareDialog?.findViewById<TextView>(R.id.tv_card_name)?.text = cardImgBean.card_name
        shareDialog?.findViewById<TextView>(R.id.tv_discount)?.text = cardImgBean.discount
        shareDialog?.findViewById<TextView>(R.id.tv_card_pay_type)?.text = cardImgBean.buy_type
        shareDialog?.findViewById<TextView>(R.id.tv_card_price)?.text = "￥"+"${cardImgBean.price}"
        shareDialog?.findViewById<TextView>(R.id.tv_card_market_price)?.text = "￥"+"${cardImgBean.market_price}"
        shareDialog?.findViewById<TextView>(R.id.tv_card_market_price)?.paintFlags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        shareDialog!!.findViewById<ImageView>(R.id.iv_card_close).setOnClickListener {
            shareDialog?.dismiss()
        }
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_down).setOnClickListener{
            downLoadImage(shareDialog!!.findViewById<LinearLayout>(R.id.ll_card_content),true,"card_img.jpeg")
        }
    }

    //门店通用
    fun showStoreDialog(bean:LockUserImgBean){
        dialogType = 2
        shareDialog = IosDialog(context, R.layout.dialog_store_share)
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(false)
        thisView = shareDialog?.findViewById<LinearLayout>(R.id.ll_store_content)!!
        bitmap = null
        GlideImageLoader.load(context, SystemUtil.getImageUrl(bean.cover, 0, 0),shareDialog?.findViewById<CircleImageView>(R.id.cib_store))
        GlideImageLoader.load(context, SystemUtil.getImageUrl(bean.qrcode, 0, 0),shareDialog?.findViewById(R.id.iv_store_code) )
        shareDialog?.findViewById<TextView>(R.id.tv_store_name)?.text = bean.nickname
        shareDialog?.findViewById<TextView>(R.id.tv_address)?.text = bean.position
        // The store's category titles become the tags; the adapter inflates one share_store_tag
        // TextView for each title.
        val tags = bean.categories.map { it.title }
        shareDialog?.findViewById<TagFlowLayout>(R.id.tfl_store)?.adapter = object : TagAdapter<String>(tags){
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv:TextView? = LayoutInflater.from(context).inflate(R.layout.share_store_tag, null, false) as TextView
                tv?.text = t
                return tv!!
            }
        }
        shareDialog!!.findViewById<ImageView>(R.id.iv_store_close).setOnClickListener {
            shareDialog?.dismiss()
        }
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_down).setOnClickListener{
            downLoadImage(shareDialog!!.findViewById<LinearLayout>(R.id.ll_store_content),true,"store_img.jpeg")
        }
    }
    //个人分享图，type为Lock时使用另一套文案和logo
    fun showMeDialog(parcelableExtra: ShopLockUserImgBean?, type: String) {
        shareDialog = IosDialog(context, R.layout.dialog_me_share)
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(false)
        thisView = shareDialog?.findViewById<LinearLayout>(R.id.ll_me_content)!!
        bitmap = null

        // "Lock" selects the share_text_mmtc drawable; any other type string uses share_text_me.
        when(type){
            "Lock"->{
                shareDialog?.findViewById<ImageView>(R.id.iv_scan)?.setImageResource(R.drawable.share_text_mmtc)
            }
            else ->{
                shareDialog?.findViewById<ImageView>(R.id.iv_scan)?.setImageResource(R.drawable.share_text_me)
            }
        }
        GlideImageLoader.load(context, SystemUtil.getImageUrl(parcelableExtra?.cover, 0, 0),shareDialog?.findViewById<CircleImageView>(R.id.civ_photo) )
        // Wraps the nickname in quotes; with a null bean the template prints "null" inside the
        // quotes.
        shareDialog?.findViewById<TextView>(R.id.tv_name)?.text = "\"${parcelableExtra?.nickname}\""
        shareDialog?.findViewById<TextView>(R.id.tv_me_title)?.text = parcelableExtra?.text1
        shareDialog?.findViewById<TextView>(R.id.tv_describe)?.text = parcelableExtra?.text2
        // Encodes e_page as a 240dp black-on-white QR code on an IO thread, with logo_red in the
        // centre for "Lock" and logo_blue otherwise, then waits for it on the main thread and sets
        // it into iv_code.
        job = GlobalScope.launch(Dispatchers.IO) {
            val deferred = GlobalScope.async{
                when(type){
                    "Lock"-> {
                        BitmapUtil.syncEncodeQRCode(parcelableExtra?.e_page, SystemUtil.dp2px(240f), Color.parseColor("#000000"), Color.parseColor("#ffffff"), BitmapUtil.drawableToBitmap(context, R.drawable.logo_red) )
                    }
                    else->{
                        BitmapUtil.syncEncodeQRCode(parcelableExtra?.e_page, SystemUtil.dp2px(240f), Color.parseColor("#000000"), Color.parseColor("#ffffff"), BitmapUtil.drawableToBitmap(context, R.drawable.logo_blue) )

                    }
                }

            }
            GlobalScope.launch(Dispatchers.Main) {
                shareDialog?.findViewById<ImageView>(R.id.iv_code)?.setImageBitmap( deferred.await())
            }
        }
        shareDialog?.findViewById<ImageView>(R.id.iv_me_close)?.setOnClickListener {
            shareDialog?.dismiss()
        }
        // The personal dialog has no download button; only the four share buttons are wired.
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_down).visibility = View.GONE
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_wx).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq_zoo).setOnClickListener(this)
        shareDialog!!.findViewById<LinearLayout>(R.id.ll_btn_qq).setOnClickListener(this)
    }

    /**
     * Shares a web link instead of a picture, so it neither sets thisView nor clears bitmap.
     */
    fun showCopyDialog(shareBean: ShopLockUserImgBean) {
        // The two extra true arguments are passed to this IosDialog constructor only here; the
        // image dialogs use the two-argument form.
        shareDialog = IosDialog(context,  R.layout.dialog_copy_share, true, true)
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(false)
        shareDialog?.findViewById<LinearLayout>(R.id.ll_wx_zoo)?.setOnClickListener{
            shareToWeb(SHARE_MEDIA.WEIXIN_CIRCLE,shareBean.my_url,shareBean.text1,shareBean.text2)
        }
        shareDialog?.findViewById<LinearLayout>(R.id.ll_wx)?.setOnClickListener{
            shareToWeb(SHARE_MEDIA.WEIXIN,shareBean.my_url,shareBean.text1,shareBean.text2)
        }
        shareDialog?.findViewById<LinearLayout>(R.id.ll_qq)?.setOnClickListener{
            shareToWeb(SHARE_MEDIA.QQ,shareBean.my_url,shareBean.text1,shareBean.text2)
        }
        shareDialog?.findViewById<LinearLayout>(R.id.ll_qq_zoo)?.setOnClickListener{
            shareToWeb(SHARE_MEDIA.QZONE,shareBean.my_url,shareBean.text1,shareBean.text2)
        }
        shareDialog?.findViewById<LinearLayout>(R.id.ll_copy)?.setOnClickListener{
            // Copying the link also closes the dialog; the share buttons leave it to the share
            // listener to close it.
            SystemUtil.copyToClipBoard(context,shareBean.my_url)
            shareDialog?.dismiss()
        }
        shareDialog?.findViewById<TextView>(R.id.tv_btn_cancel)?.setOnClickListener {
            shareDialog?.dismiss()
        }
    }

    //下载图片
    fun downLoadImage(view: View,isSave:Boolean,fileName:String){
       if(bitmap!=null){
           if(isSave){
               FileUtil.saveImageToGallery(view.context,bitmap,fileName)
           }
       }else{
           imageTask =  ImageTask(view,isSave,fileName,false)
           imageTask?.execute()
       }
        // The toast is shown as soon as this method runs, including when the save is only started
        // in the background task.
        if(isSave){
            ToastUtil.shortShow("下载完成")
        }


    }


    /**
     * Start does nothing; result, cancel and error all end in onDestory, and cancel and error
     * first show a toast with the platform name.
     */
    var umShareListener: UMShareListener = object :UMShareListener{
        override fun onResult(platform: SHARE_MEDIA) {
           onDestory()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtil.shortShow("${platform.toString()} 分享取消了")
            onDestory()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtil.shortShow("${platform.toString()} 分享失败啦")
            onDestory()
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }
    }

    /**
     * 清除异步任务
     */
    fun clearTask(){
        // cancel(true) lets a running doInBackground be interrupted; tasks that are unset or
        // already done are skipped or unaffected.
        imageTask?.cancel(true)
        codeTask?.cancel(true)
    }


    /**
     * Tears down the current share: dismisses the dialog, cancels both tasks, clears the bitmap
     * shared through the companion and cancels the QR coroutine.
     */
    fun onDestory(){
        shareDialog?.dismiss()
        clearTask()
        if(bitmap != null){
            bitmap = null
        }
        job?.cancel()
    }


    /**
     * 分享图片到指定的平台
     * */
    fun shareToImage(type:SHARE_MEDIA, img: Bitmap?){
        if(checkPackage(type)){
            val umImage = UMImage(context,img)
            umImage.setThumb(UMImage(context,BitmapUtil.compressWxImage(img)))
            ShareAction(context)
                .setPlatform(type)//传入平台
                .withMedia(umImage)
                .setCallback(umShareListener)//回调监听器
                .share()
        }else{
            ToastUtil.shortShow("您还没有安装该应用")
        }

    }

    /**
     * Builds a link card with the title, description and the launcher icon as thumbnail; results
     * go to the same listener as image shares.
     */
    fun shareToWeb(type: SHARE_MEDIA,path:String,title:String,description:String){
        if(checkPackage(type)){
            val umImage = UMImage(context, R.mipmap.ic_launcher)
            val web = UMWeb(path)
            web.setTitle(title)
            web.setThumb(umImage)
            web.setDescription(description)
            ShareAction(context)
                .setPlatform(type)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(web)
                .share()
        }else{
            ToastUtil.shortShow("您还没有安装该应用")
        }

    }

    //发送前检查是否安装该应用
    fun checkPackage(type: SHARE_MEDIA):Boolean{
        return when(type){
            SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE->{
                SystemUtil.checkMapAppsIsExist(Constants.QQ_PACKAGE1)||SystemUtil.checkMapAppsIsExist(Constants.QQ_PACKAGE)
            }
            SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE->{
                SystemUtil.checkMapAppsIsExist(Constants.WX_PACKAGE)
            }
            else->{
                false
            }
        }
    }

    /**
     * Static state: set by ImageTask and the dialogs, read by toShare and downLoadImage in any
     * instance.
     */
    companion object {
        var bitmap: Bitmap?=null
    }







    /**
     * 子线程执行 生成图片 保存图片的异步任务
     * @param  view 要生成图片的View
     * @param  isSave 是否需要保存到本地
     * @param  fileName 保存的图片文件名
     * @param  isShare 是否需要生成完立即分享到指定平台
     * */
    inner class ImageTask(private val view: View,
                          private val isSave: Boolean,
                          private val fileName:String,
                          private val isShare:Boolean):AsyncTask<Void,Void,Bitmap>(){
        /**
         * Captures the view's drawing cache on the worker thread. When saving, it writes the file
         * and then calls onDestory, which dismisses the dialog and clears bitmap before this
         * method returns.
         */
        @SuppressLint("WrongThread")
        override fun doInBackground(vararg params: Void?): Bitmap? {
            val viewCache = getViewCache(view)
            if(isSave){
                FileUtil.saveImageToGallery(context,viewCache,fileName)
                onDestory()
            }
            // The captured bitmap is still returned, so onPostExecute stores it in bitmap again
            // even after onDestory cleared it.
            return viewCache
        }

        /**
         * Runs on the main thread: caches the result, then shares it to the platform held in
         * shareType at this moment when isShare is true.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            bitmap = result
            if(isShare){//生成完图片再直接分享到指定平台
                shareToImage(shareType, bitmap)
            }
        }

        /**
         * Returns the view's own drawing cache, enabling it first, so the bitmap comes from the
         * view's cache and is not a separate copy.
         */
        fun getViewCache(view: View): Bitmap? {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            return view.drawingCache
        }
    }





//异步任务生成图片二维码
    class CodeTask(private val url:String, private val act:Activity, private val img:ImageView, private var hasLogo:Boolean):
        AsyncTask<Void, Void, Bitmap>() {
        /**
         * With hasLogo the 240dp black-on-white QR code gets logo_red in the centre; without it
         * the logo argument is null.
         */
        override fun doInBackground(vararg voids: Void?): Bitmap? {
            return if (hasLogo) {//中心带logo的二维码
                BitmapUtil.syncEncodeQRCode(url, SystemUtil.dp2px(240f), Color.parseColor("#000000"), Color.parseColor("#ffffff"), BitmapUtil.drawableToBitmap(act, R.drawable.logo_red) )
            } else {//不带logo的二维码
                BitmapUtil.syncEncodeQRCode(url, SystemUtil.dp2px(240f), Color.parseColor("#000000"), Color.parseColor("#ffffff"),null )
            }
        }

        /**
         * Shows the code on success; a null bitmap gives a toast instead of an image.
         */
        override fun onPostExecute(bitmap: Bitmap?) {
            if (bitmap != null) {
                img.setImageBitmap(bitmap)
            } else {
                Toast.makeText(act, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
