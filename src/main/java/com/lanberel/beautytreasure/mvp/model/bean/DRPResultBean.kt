/*
 * Holds customer count and turnover for a time period, plus growth rates for both.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DRPResultBean(
    var customervolume:Int,    //某时间段内，客户数量
    var turnover:Double,        //某时间段内，客户贡献的营业额
    var cus_increase:Double,    //上个时间段，客户数量的增长率
    var turnover_increase:Double //上个时间段，客户贡献的营业额的增长率
)
