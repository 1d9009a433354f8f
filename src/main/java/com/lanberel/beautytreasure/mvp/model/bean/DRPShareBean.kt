package com.lanberel.beautytreasure.mvp.model.bean

/**
 * All five fields are non-null Strings used together to build one share.
 */
data class DRPShareBean(
    var img:String,         //分享图片
    var url:String,         //分享链接
    var wx_mini:String,     //微信小程序ID
    var share:String,       //分享文案
    var title:String        //分享的标题
)
