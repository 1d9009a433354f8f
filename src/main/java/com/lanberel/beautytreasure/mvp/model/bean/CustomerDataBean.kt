/*
 * Groups a customer's history, order and consume lists, each of which may be null.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class CustomerDataBean(
        var history: List<CustomerHistoryBean>?,
        var order: List<CustomerOrderBean>?,
        var consume: List<CustomerConsumeBean>?)
