package com.lanberel.beautytreasure.mvp.model.bean

//列表设置字段item
data class CustomerItemBean(
    var key: String,
    var value: String
)
