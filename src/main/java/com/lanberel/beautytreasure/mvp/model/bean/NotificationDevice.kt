/*
 * Pairs one page of device items with a single separate item.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class NotificationDevice(
    val list: NewPageBase<List<NotificationDeviceItem>>,
    val find: NotificationDeviceItem
)
