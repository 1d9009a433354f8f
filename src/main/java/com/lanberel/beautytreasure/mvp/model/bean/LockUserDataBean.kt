package com.lanberel.beautytreasure.mvp.model.bean

/**
 * 锁客-用户
 */
data class LockUserDataBean (
    var anticipated_proceeds:Double, //预收金额
    var cumulative_money:Double,//累积金额
    var lock_gust:Int,//锁客
    var withdrawal_money:Double,//可提现金额
    var sale_money:Double, //收益
    var league_num:Int,//联盟数
    var league_orders:Int//联盟订单数
      )
