/*
 * One member in a list: their id, nickname, avatar, phone and consumption amount as a Double.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataClientItemBean(var member_id: String,//会员id
                          var nickname: String,//会员昵称
                          var avatar: String,//会员头像
                          var telephone: String,//会员电话
                          var consume: Double)//消费
