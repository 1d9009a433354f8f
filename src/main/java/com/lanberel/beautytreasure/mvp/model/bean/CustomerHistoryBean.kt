/*
 * Holds one history entry as mutable non-null strings; price, num and total stay as unparsed text.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class CustomerHistoryBean(
        var id: String,
        var item_name: String,
        var cover: String,
        var price: String,
        var num: String,
        var total: String,
        var market_price: String,
        var color: String)
