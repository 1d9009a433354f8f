/*
 * Outer level of a three-level nesting: a DataResultItem list plus a name and an Int type.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataResultBean(
    var data: List<DataResultItem>,
    var name: String,
    var type: Int
)
