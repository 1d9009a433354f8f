/*
 * Holds one notification record as an immutable value; several properties are typed Any, so code
 * reading them must check or cast the runtime type first.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * As a data class, equals, hashCode, toString and copy are generated from every constructor
 * property, so two instances are equal only when all fields match.
 */
data class NotificationIndex(
    val action: Int,
    val content: String,
    val create_time: String,
    val date1: Any,
    val date2: Any,
    val id: Int,
    val is_read: Int,
    val money: Any,
    val notify_type_id: Int,
    val notify_type_img: String,
    val notify_type_name: String,
    val notify_type_parent_id: Int,
    val number1: Int,
    val number2: Int,
    val number3: Int,
    val remark: String,
    val sender_id: Any,
    val sender_type: Int,
    val sort_desc: Int,
    val status: Int,
    val string1: String,
    val string2: String,
    val string3: Any,
    val target_id: Any,
    val target_type: Any,
    val template: Any,
    val title: String,
    val type: Int,
    val user_id: Any
)
