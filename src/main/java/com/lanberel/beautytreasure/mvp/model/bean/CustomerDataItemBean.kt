/*
 * Holds one item record as mutable strings; only title may be null, so every other field needs a
 * value.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class CustomerDataItemBean(
        var cover: String,
        var title: String?,
        var market_price: String,
        var price: String,
        var id: String,
        var num: String,
        var time: String,
        var status: String,
        var itemType: String)
