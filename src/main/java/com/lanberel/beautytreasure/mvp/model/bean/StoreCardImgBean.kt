/*
 * Carries nineteen mutable, non-null String properties for one card record, and the data class
 * gives value equality, copy and toString over all of them.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Prices, discount, dates and shop_id are all Strings, so any numeric or date parsing happens in
 * the callers.
 */
data class StoreCardImgBean(
    var shop_cover: String,
    var buy_type: String,
    var card_name: String,
    var card_title: String,
    var card_type: String,
    var cover: String,
    var date_end: String,
    var date_start: String,
    var day_type: String,
    var discount: String,
    var effective: String,
    var k_use_time: String,
    var market_price: String,
    var nickname: String,
    var price: String,
    var e_page: String,
    var qrcode: String,
    var shop_id: String,
    var use_type: String
)
