/*
 * Middle level: a tag string grouping a list of DataResultItemChild entries.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataResultItem(
    var list: List<DataResultItemChild>,
    var tag: String
)
