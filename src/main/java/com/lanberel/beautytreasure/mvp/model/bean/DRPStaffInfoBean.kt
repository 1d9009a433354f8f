/*
 * Holds a staff member's id, nickname, phone and avatar, all as non-null strings.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DRPStaffInfoBean(var id:String,//员工id
                        var nickname:String,//员工昵称
                        var telephone:String,//员工电话
                        var avatar:String)//员工头像
