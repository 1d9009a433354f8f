/*
 * Holds a user's distributor role record, including level, status, nickname and money earned per
 * distributed order.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DRPStaffBean(
    var distributor_id:String,  //分销商id
    var money:String,           //分销该产品，每一单该分销员可以得到的金钱
    var status:String,          //分销商状态
    var level:String,           //当前用户所在级别
    var create_time:String,    //创建分销角色的时间
    var nickname:String         //用户昵称
)
