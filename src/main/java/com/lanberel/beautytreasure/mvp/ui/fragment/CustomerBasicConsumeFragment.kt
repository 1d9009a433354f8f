/*
 * Shows a customer's orders, consumption records and browsing history as one sectioned list. Each
 * section starts with a header row that has a "more" button. setDatas fills the shared mDatas
 * list, and initRv builds a BaseSectionQuickAdapter over it. In that adapter, convertHead draws
 * the headers and convert draws the item rows, choosing a layout by itemType. Taps on a header's
 * "more" button go to goToWeb, and taps on order or consume rows open a WebViewActivity detail
 * step.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDatalTitleBean
import com.lanberel.beautytreasure.mvp.ui.activity.CustomerDetailActivity
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.view_rv.*

class CustomerBasicConsumeFragment : SimpleFragment() {
    // Section entries: a header entry carries header and type, an item entry wraps its data in t.
    private var mDatas: ArrayList<CustomerDatalTitleBean>? = null
    private lateinit var adapter: BaseSectionQuickAdapter<CustomerDatalTitleBean, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.view_rv
    }

    override fun initEventAndData() {
        initRv()
    }

    private fun initRv() {
        // The adapter receives whatever mDatas holds when initRv runs; if it is still null then, a
        // later setDatas builds a separate list the adapter never sees.
        adapter = object : BaseSectionQuickAdapter<CustomerDatalTitleBean, BaseViewHolder>(R.layout.adapter_basic_custome_item,
                R.layout.adapter_customer_item_title, mDatas) {
            override fun convert(helper: BaseViewHolder?, item: CustomerDatalTitleBean?) {
                val itemBean = item?.t
                GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(itemBean?.cover), 75, 75,
                        helper?.getView<ImageView>(R.id.iv_photo))
                helper?.setText(R.id.tv_title, itemBean?.title)
                // Rows are recycled, so each branch sets the visibility of the views it toggles.
                // Order and consume rows show time in tv_price and the price in tv_time, and
                // differ only in the tag colour and background.
                when (itemBean?.itemType) {
                    "order" -> {
                        val tvStatus = helper?.getView<TextView>(R.id.tv_status)
                        tvStatus?.visibility = View.VISIBLE
                        tvStatus?.setTextColor(Color.parseColor("#F24724"))
                        tvStatus?.setBackgroundResource(R.drawable.tv_tags_bg)
                        tvStatus?.text = itemBean.status
                        helper?.setVisible(R.id.tv_market_price, false)
                        helper?.setVisible(R.id.tv_num, false)
                        val tvPrice = helper?.getView<TextView>(R.id.tv_price)
                        tvPrice?.textSize = 12f
                        tvPrice?.setTextColor(Color.parseColor("#999999"))
                        tvPrice?.text = itemBean?.time

                        val tvTime = helper?.getView<TextView>(R.id.tv_time)
                        tvTime?.visibility = View.VISIBLE
                        tvTime?.textSize = 14f
                        tvTime?.setTextColor(Color.parseColor("#F24724"))
                        tvTime?.text = "￥${itemBean?.price}"
                    }
                    "consume" -> {
                        val tvStatus = helper?.getView<TextView>(R.id.tv_status)
                        tvStatus?.visibility = View.VISIBLE
                        tvStatus?.setTextColor(Color.parseColor("#999999"))
                        tvStatus?.setBackgroundResource(R.drawable.tv_tags_bg_gray)
                        tvStatus?.text = itemBean.status
                        helper?.setVisible(R.id.tv_market_price, false)
                        helper?.setVisible(R.id.tv_num, false)

                        val tvPrice = helper?.getView<TextView>(R.id.tv_price)
                        tvPrice?.textSize = 12f
                        tvPrice?.setTextColor(Color.parseColor("#999999"))
                        tvPrice?.text = itemBean?.time
                        val tvTime = helper?.getView<TextView>(R.id.tv_time)
                        tvTime?.visibility = View.VISIBLE
                        tvTime?.textSize = 14f
                        tvTime?.setTextColor(Color.parseColor("#F24724"))
                        tvTime?.text = "￥${itemBean?.price}"

                    }
                    "history" -> {
                        helper?.setVisible(R.id.tv_status, false)
                        helper?.setVisible(R.id.tv_time, false)
                        helper?.setVisible(R.id.tv_num, true)
                        helper?.setText(R.id.tv_num,"单数${itemBean?.num}")
                        val tvPrice = helper?.getView<TextView>(R.id.tv_price)
                        tvPrice?.textSize = 14f
                        tvPrice?.setTextColor(Color.parseColor("#F24724"))
                        tvPrice?.text = "￥${itemBean?.price}"
                        helper?.setVisible(R.id.tv_market_price, true)
                        helper?.setText(R.id.tv_market_price,"￥${itemBean?.market_price}")
                    }
                }


            }

            override fun convertHead(helper: BaseViewHolder?, item: CustomerDatalTitleBean?) {
                // Registering tv_title_more makes the header's button fire the child-click
                // listener.
                helper?.addOnClickListener(R.id.tv_title_more)
                helper?.setText(R.id.tv_title_name,item?.header)
            }
        }
        recy_view.setLayoutManager(LinearLayoutManager(mActivity))
        recy_view.adapter = adapter
        // Only header buttons are registered for child clicks, so position points at a header
        // entry whose type picks the list page.
        adapter.setOnItemChildClickListener { _, _, position ->
            val titleBean = mDatas?.get(position)
            val type = titleBean?.type
            if (type != null) {
                goToWeb(type)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val titleBean = mDatas?.get(position)
            val itemBean = titleBean?.t
            itemBean?.let {
                // History rows have no detail page, so tapping them does nothing.
                if("history"!=it.itemType){
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    when (it.itemType) {
                        "order" -> {
                            // Order detail takes the id as "id" at step 17, while consume detail
                            // takes it as "info_id" at step 18.
                            intent.putExtra("id", it.id)
                            intent.putExtra("step", 17)
                            mActivity.startActivity(intent)
                        }
                        "consume" -> {
                            intent.putExtra("info_id", it.id)
                            intent.putExtra("step", 18)
                            mActivity.startActivity(intent)
                        }
                    }
                }
            }


        }
    }

    private fun goToWeb(type: String) {
        val intent = Intent(mContext, WebViewActivity::class.java)
        // Requires the host to be CustomerDetailActivity, whose member_id selects the customer.
        val customerDetailActivity=activity as CustomerDetailActivity
        intent.putExtra("member_id", customerDetailActivity.member_id)
        // An unrecognised type adds no step extra, but the activity is still started.
        when (type) {
            "order" -> intent.putExtra("step", 15)
            "consume" -> intent.putExtra("step", 16)
            "history" -> intent.putExtra("step", 14)
        }
        mActivity.startActivity(intent)
    }

    fun setDatas(data: List<CustomerDatalTitleBean>) {
        // The existing list instance is cleared and refilled so the adapter holding it sees the
        // new entries. The adapter is not notified here, so the list only shows them when it next
        // redraws.
        if (mDatas == null) {
            mDatas = ArrayList()
        }else{
            mDatas?.clear()
        }
        mDatas?.addAll(data)
    }

}
