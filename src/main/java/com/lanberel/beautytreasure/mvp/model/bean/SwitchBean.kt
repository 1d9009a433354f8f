/*
 * Wraps a single mutable, non-null String, voice, with data-class equality and copy.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class SwitchBean(
    var voice: String
)
