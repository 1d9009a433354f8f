/*
 * Immutable holder for a single sign_url string, compared by value.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class YLVerifyBean(
    val sign_url: String
)
