/*
 * Immutable value holding a legal username, a cover string and a shop name.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class FixedCodeBean(
    val legal_username: String,
    val cover: String,
    val shop_name: String
)
