/*
 * Immutable status record; sign_url is its only nullable field.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class Status(
    val key: Int,
    val message: String,
    val status: Int,
    val submit_date: String,
    val sign_url: String?,
    val title: String
)
