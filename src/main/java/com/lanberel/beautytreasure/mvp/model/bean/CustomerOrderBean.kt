/*
 * Holds one customer order record, with each field kept as a non-null String.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every property is a var, so reassigning a field changes this object's equals and hashCode
 * results.
 */
data class CustomerOrderBean(var id:String,var shop_id:String,var pay_time:String,var order_type:String,var order_status:String,
                             var is_refund:String,var use_mark:String,var origin_total:String,var total:String,var info_id:String,
                             var bid:String,var price:String,var refund_status:String,var refund_money:String,var tid:String,var title:String,var cover:String)
