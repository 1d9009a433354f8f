/*
 * Shares a bitmap to the chosen social platform through Umeng's ShareAction and reports the
 * outcome to the listener given at construction.
 */
package com.lanberel.beautytreasure.utils

import android.app.Activity
import android.graphics.Bitmap
import com.lanberel.beautytreasure.app.Constants
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareImageUtils(private val context: Activity, private val lis: UMShareListener) {

    //分享图片
    fun shareToImage(tipe: SHARE_MEDIA, bitmap: Bitmap?) {
        // Sharing goes ahead only when the Constants.WX_PACKAGE app is installed, whatever
        // platform tipe names; otherwise a toast is shown.
        if (SystemUtil.checkMapAppsIsExist(Constants.WX_PACKAGE)) {
            //分享图片，压缩图作缩略图
            val image = UMImage(context, bitmap)
            // A compressed copy becomes the thumbnail, and the full bitmap is the shared image.
            val uImage = UMImage(context, BitmapUtil.compressWxImage(bitmap))
            image.setThumb(uImage)
            //创建
            ShareAction(context).setPlatform(tipe)
                    .withMedia(image)
                    .setCallback(lis)
                    .share()
        } else{
            ToastUtil.shortShow("您没安装应用")
        }
    }

}
