/*
 * Generic page wrapper: paging counters plus the page content, typed by T.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class NewPageBase<T>(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val per_page: String,
    val to: String,
    val total: Int,
    val data:T
)
