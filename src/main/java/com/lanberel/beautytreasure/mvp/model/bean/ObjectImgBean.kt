/*
 * Holds one item record as a mutable data class with no logic of its own.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a non-null String, price and group_num included, so callers must parse numeric
 * values.
 */
data class ObjectImgBean(var category_id: String, var cover: String,
                         var discount: String, var e_page: String, var is_group: String,
                         var market_price: String, var price: String,
                         var qrcode: String, var share: String, var shop_id: String,
                         var title: String, var nickname: String, var shop_cover: String,
                         var group_num: String, var item_mark: String, var type: String)
