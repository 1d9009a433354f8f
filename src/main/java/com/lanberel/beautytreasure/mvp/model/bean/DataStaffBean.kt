/*
 * Mutable data class holding four String fields and one Int count.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataStaffBean(
    var id: String,
    var username: String,
    var avatar: String,
    var telephone: String,
    var num: Int
)
