package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field, including amounts and counts, is a non-null String, so values arrive as text and
 * must be parsed before any arithmetic.
 */
data class DPRStaffGoodsBean(
    var id: String, //记录id
    var item_id: String, //商品id
    var level: String, //分销等级
    var money: String, //分销金额
    var order_total: String, //订单金额
    var create_time: String, //分销时间
    var title: String, //产品名称
    var cover: String, //产品图片
    var status: String, //状态
    var num: String, //商品数量
    var order_no: String, //订单编号
)
