/*
 * Binds notification entries to rows: type name, time, title and content fill text views, and the
 * type icon is loaded by URL. A price view appears only when the amount is positive.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem
import com.lanberel.beautytreasure.utils.SystemUtil

class NotificationListAdapter(rid: Int, list: List<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(rid, list) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
      // The list is typed as Any, so every element must be a NotificationItem. Any other object,
      // or null, makes this cast throw.
      val item = item as NotificationItem
      helper?.setText(R.id.tv_notification_type,item.notify_type_name)
      helper?.setText(R.id.tv_notification_time,item.create_time)
      helper?.setText(R.id.tv_notification_title,item.title)
      helper?.setText(R.id.tv_content,item.content)
      GlideImageLoader.load(mContext,SystemUtil.getImageUrl(item.notify_type_img),helper?.getView<ImageView>(R.id.iv_notification_icon))
      // setGone with true shows the price view. For example, money 12.5 shows the string
      // SystemUtil builds from "+" and 12.5, while 0 or less hides the view entirely.
      if(item.money>0){
          helper?.setGone(R.id.tv_notification_price, true)
          helper?.setText(R.id.tv_notification_price,SystemUtil.getDoubleString("+",item.money))
      }else{
          helper?.setGone(R.id.tv_notification_price, false)
      }
    }

}
