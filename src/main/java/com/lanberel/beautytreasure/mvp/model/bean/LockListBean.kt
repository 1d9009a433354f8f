package com.lanberel.beautytreasure.mvp.model.bean

/**
 * @描述 锁粉列表信息
 */
data class LockListBean(
    //表主键id
    var id:String,
    //商客用户id（注册用户）
    var cus_id:String,
    //店铺id
    var member_id:String,
    //会员昵称
    var nickname:String,
    //用户头像
    var avatar:String,
    //会员状态（0不显示；1正常显示）
    var status:String,
    // 是否为商盟用户（0用户默认，1商盟用户）
    var is_cus:String,
    //总余额
    var money:String="0.00",
    //总共获得金额
    var total:String="0.00",
    //手机号
    var telephone:String,
    //商盟 1-请求绑定 2-确认绑定 3-拒绝绑定
    var unionpay_status:String,
    //时间
    var create_time: String,
    var update_time: String
)
