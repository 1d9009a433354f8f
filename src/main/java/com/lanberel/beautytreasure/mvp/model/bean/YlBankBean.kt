/*
 * Immutable fifteen-field record; is_deleted, status and type are plain Ints, and create_time is
 * kept as a String.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class YlBankBean(
    val area: String,
    val bank_name: String,
    val branch: String,
    val branch_code: String,
    val car_no: String,
    val city_id: Int,
    val code_count: Int,
    val create_time: String,
    val id: Int,
    val identity_no: String,
    val is_deleted: Int,
    val member_id: Int,
    val open_name: String,
    val status: Int,
    val type: Int
)
