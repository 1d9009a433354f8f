/*
 * Binds each login-device item to three text views: the device name, the latest login time, and
 * whether notifications are on.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDeviceItem

class NotificationDeviceAdapter(rId: Int, devices: MutableList<NotificationDeviceItem>) : BaseQuickAdapter<NotificationDeviceItem, BaseViewHolder>(rId, devices) {
    override fun convert(helper: BaseViewHolder?, item: NotificationDeviceItem?) {
        helper?.setText(R.id.tv_item_device, "登录设备 " + item?.device_name)
        helper?.setText(R.id.tv_item_time, "最近登录时间：" + item?.create_time)
        // Only inform == 1 counts as enabled. Any other value, or a null item, shows "关闭".
        val state = if (item?.inform == 1) {
            "启用"
        } else {
            "关闭"
        }
        helper?.setText(R.id.tv_item_state, "启用通知：" + state)
    }
}
