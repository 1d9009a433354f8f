/*
 * Describes one consumption record with its item, bill, card, prices, use time, count and status.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a nullable string, so any value may be absent and prices and counts stay text.
 */
data class CustomerConsumeBean(
        var info_id: String?,
        var bill_id: String?,
        var item_id: String?,
        var price: String?,
        var used_date_time: String?,
        var card_name: String?,
        var tid: String?,
        var title: String?,
        var cover: String?,
        var market_price: String?,
        var id: String?,
        var num: String?,
        var used: String?,
        var status: String?,
        var status_name: String?)
