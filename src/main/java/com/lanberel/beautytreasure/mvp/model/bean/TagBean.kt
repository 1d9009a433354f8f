/*
 * Wraps a single mutable, non-null String title with data-class equality and copy.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class TagBean(
    var title: String
)
