/*
 * Immutable record of application and review status fields, plus a list of Status entries.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Fields typed Any accept any non-null value, so readers must check or cast them before use.
 */
data class VersionStatus(
        val accesser_reg_id: Any,
        val apply_date: Any,
        val apply_status_msg: Any,
        val auth_status: Int,
        val examine_time: Any,
        val getStatusDate: Int,
        val id: Int,
        val is_examine: Int,
        val login_int: Int,
        val remark: Any,
        val sLog_submit_date: Any,
        val status_list: List<Status>,
        val step: Int,
        val find_status: Int,
        val submit_date: Any,
        val unionpay_status: String,
        val update_time: String
)
