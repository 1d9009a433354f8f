/*
 * Groups one staff member's profile, nested as a DRPStaffInfoBean, with their commission totals
 * and their counts of customers and subordinates.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DRPStaffDataInfoBean(var info: DRPStaffInfoBean,//员工信息
                                var disTotal: Double,//累计
                                var settlement_money: Double,//待结算
                                var monthTotal: Double,//本月结算
                                var customervolume: Int,//客户数量
                                var subordinate: Int)//下属数量
