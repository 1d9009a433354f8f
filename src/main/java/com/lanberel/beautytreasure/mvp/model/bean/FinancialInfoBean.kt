/*
 * Declares a value holder with no logic of its own, made of 26 mutable, non-null String
 * properties.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Being a data class, equals, hashCode, toString and copy cover all 26 properties; with no
 * defaults, every value must be supplied, and amounts such as total stay text, so callers must
 * parse them before arithmetic.
 */
data class FinancialInfoBean(
    var id: String,
    var order_no: String,
    var out_trade_no: String,
    var srcReqId: String,
    var payed: String,
    var pay_type: String,
    var total: String,
    var is_refund: String,
    var is_tixian: String,
    var pay_time: String,
    var refund_time: String,
    var type: String,
    var member_id: String,
    var avatar: String,
    var nickname: String,
    var pay_type_name: String,
    var type_name: String,
    var payed_status: String,
    var rate: String,
    var cardType: String,
    var canPayAmt: String,
    var merFee: String,
    var settleStatus: String,
    var pla_commission: String,
    var pla_money: String,
    var srcReqDate: String
)
