package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is non-null, so a missing value in the source data cannot be represented here.
 */
data class LockUserImgBean(
    var categories : MutableList<TagBean>,//分类
    var cover:String,//头像
    var e_page:String,//h5
    var major_business:String,//经营范围
    var nickname:String,//昵称
    var qrcode:String,//二维码
    var position:String,//职位
)
