/*
 * Holds two code strings; only first_code_str can be reassigned after construction.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class FixedCodeBindedBean(
    val code_str: String,
    var first_code_str: String
)
