/*
 * A top-level category with a cover, id, title and its list of Child subcategories.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class CategoryParentBean constructor(
    val child: List<Child>,
    val cover: String,
    val id: Int,
    val title: String,
)
