/*
 * Pairs the member count with a list of DataChartBean chart entries.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import java.util.ArrayList

data class DataClientBean(var member_num: Int,//会员数
                          var chart: ArrayList<DataChartBean>)//会员信息
