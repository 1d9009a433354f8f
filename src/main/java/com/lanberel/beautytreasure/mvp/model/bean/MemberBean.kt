/*
 * Holds a member's latitude, lon, telephone, lock_shop value and untyped remark fields.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class MemberBean(
    val latitude: Double,
    val lock_shop: Int,
    val lon: Double,
    val remark: Any,
    val remark_img: Any,
    val telephone: String
)
