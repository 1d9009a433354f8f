/*
 * Immutable seven-field record; code_count is a String while error_number is an Int.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class YLVerifyInfoBean(
    val code_count: String,
    val code_msg: String,
    val code_time: String,
    val error_number: Int,
    val is_lock: Int,
    val shop_id: String,
    val undate_number: String
)
