/*
 * Innermost level: one month string paired with a Float total.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataResultItemChild(
    var month: String,
    var total: Float
)
