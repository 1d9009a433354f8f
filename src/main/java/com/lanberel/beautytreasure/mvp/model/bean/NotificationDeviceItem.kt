/*
 * Read-only record of one device entry, holding ids, times, address and Int status fields.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Equality and copy come from the data class, comparing all thirteen fields.
 */
data class NotificationDeviceItem(
    val create_time: String,
    val device_name: String,
    val exp_time: Int,
    val exp_time_date: String,
    val id: Int,
    val inform: Int,
    val ip: String,
    val is_login: Int,
    val is_me: Int,
    val login_type: Int,
    val only_id: String,
    val registration_id: String,
    val uid: Int
)
