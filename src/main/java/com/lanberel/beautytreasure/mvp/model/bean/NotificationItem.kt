/*
 * Holds one notification as an immutable value; all fields are non-null.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Equality covers all nineteen properties, so items sharing an id but differing in is_read compare
 * unequal.
 */
data class NotificationItem(
    val action: Int,
    val content: String,
    val create_time: String,
    val id: Int,
    val is_read: Int,
    val money: Double,
    val notify_type_id: Int,
    val notify_type_img: String,
    val notify_type_name: String,
    val notify_type_parent_id: Int,
    val sender_id: Int,
    val sender_type: Int,
    val target_id: Int,
    val target_type: Int,
    val template: String,
    val title: String,
    val string1: String,
    val type: Int,
    val user_id: Int
)
