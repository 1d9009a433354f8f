/*
 * Carries four mutable values; the data class generates equality, hashing and copying.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class WithdrawalsSecure(var type:Int,var quota:Int,var num:Int,var info:String)
