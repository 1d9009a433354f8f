/*
 * Holds one notification category as an immutable value; all six fields are non-null.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class NotificationType(
    val id: Int,
    val name: String,
    val parent_id: Int,
    val create_time: String,
    val orders: Int,
    val img: String
)
