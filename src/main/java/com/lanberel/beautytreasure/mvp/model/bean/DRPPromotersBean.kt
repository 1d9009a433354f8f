package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a non-null String, including ids and both times, so callers get text only and
 * must parse values themselves.
 */
data class DRPPromotersBean(
    var id:String,            //当前用户id
    var distributor_id:String,  //分销商id
    var shop_id:String,         //店铺id
    var parent_id:String,       //上级id
    var status:String,          //审核状态
    var create_time:String,    //报名时间
    var auth_time:String,      //审核时间
    var nickname:String,
    var avatar:String,     //平台会员头像
    var telephone:String   //平台会员手机号
)
