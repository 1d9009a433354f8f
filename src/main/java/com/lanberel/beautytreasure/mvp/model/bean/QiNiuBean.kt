/*
 * Wraps a single mutable token String in a data class.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class QiNiuBean(var token: String)
