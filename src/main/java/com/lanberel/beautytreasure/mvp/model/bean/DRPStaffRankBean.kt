/*
 * One row of a staff ranking: clerk name, commission, amount actually paid and distribution count.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DRPStaffRankBean(var nickname:String,//店员名称
                            var disTotal:Double,//佣金
                            var money_sum:Double,//实际支付金额
                            var disNum:Int)//分销数量
