/*
 * Binds LockListBean rows that show nickname, time and avatar, then branches on the type given to
 * the constructor. "Guest" rows show a phone number and a clickable button, which turns into a
 * blue "查看详情" button when is_cus is "1". Any other type shows the row's money with a leading plus
 * sign.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.utils.SystemUtil

class TuoKeContentDetailAdapter(rId: Int, beans: List<LockListBean>, private val type: String) :
    BaseQuickAdapter<LockListBean, BaseViewHolder>(rId, beans) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: LockListBean?) {
        helper?.let { it.setText(R.id.tv_name, item?.nickname) }
        helper?.let { it.setText(R.id.tv_time, item?.create_time) }
        GlideImageLoader.load(
            mContext, SystemUtil.getImageUrl(item?.avatar),
            helper?.getView<ImageView>(R.id.iv_photo)
        )
        // The type is fixed for the adapter, so every row in one list takes the same branch.
        when (type) {
            "Guest" -> {
                helper?.let { it.addOnClickListener(R.id.btn) }//客戶
                helper?.let { it.setText(R.id.tv_phone, item?.telephone) }
                // With the literal on the left, a null item or a null is_cus simply fails the
                // match.
                if ("1" == item?.is_cus) {
                    helper?.let { it.setTextColor(R.id.btn, Color.parseColor("#108EE9")) }
                    helper?.let { it.setBackgroundRes(R.id.btn, R.drawable.selected_btn_line_blue) }
                    helper?.let { it.setText(R.id.btn, "查看详情") }
                }
            }
            else -> helper?.let { it.setText(R.id.tv_money, "+${item?.money}") }//成為 業績
        }
    }
}
