/*
 * One chart entry: a label, its count and a colour string.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataChartBean(var name: String,//标签名称
                         var num: Int,//数量
                         var color: String)//颜色
