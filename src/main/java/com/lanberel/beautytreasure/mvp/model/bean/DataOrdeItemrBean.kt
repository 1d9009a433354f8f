/*
 * Mutable data class of six fields; each var can be reassigned after construction.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataOrdeItemrBean(
    var id: String,
    var name: String,
    var cover: String,
    var num: Int,
    var salesVolume: Double,
    var status: String
)
