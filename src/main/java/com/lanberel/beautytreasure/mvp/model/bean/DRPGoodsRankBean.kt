package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Unlike the other beans, sales count and total are numeric here, while status stays a String.
 */
data class DRPGoodsRankBean(
    var title: String, //标题
    var cover: String, //图片地址
    var disNum: Int, //销量
    var disTotal: Double, //分销总额
    var status: String //状态
)
