/*
 * Shows a paged list of financial orders whose loading is driven by the host
 * FinancialDealFlowActivity. Refresh and load-more call the activity's initData with a load flag
 * and the page number, so the host must be that activity. Results come in through setData, which
 * replaces mOrder, and setMoreData, which appends to it. finishRefreshOrLoad only stops the
 * spinners. Tapping a row opens FinancialDetailActivity with that order's member_id and bill_id.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialDealFlowActivity
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialDetailActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.CircleImageView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_financial_deal_flow.*

class FinancialDealFlowItemFragment :SimpleFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_financial_deal_flow
    }

    // Anonymous adapter created in initRv over mOrder.
    private  var mDealFlowAdapter: BaseQuickAdapter<FinancialOrderBean, BaseViewHolder>? = null
     // Size of the last page delivered, compared with 10 on load-more.
     var mPageSize=0
     // Shared with the adapter and changed only in place.
     private var mOrder = ArrayList<FinancialOrderBean>()
     // 1-based page number handed to the host activity.
     var mPage = 1

    override fun initEventAndData() {
        initListener()
        initRv()
    }


    private fun initRv() {
        mDealFlowAdapter =object : BaseQuickAdapter<FinancialOrderBean,BaseViewHolder>(R.layout.adapter_financial_dealflow, mOrder) {
            override fun convert(helper: BaseViewHolder, item: FinancialOrderBean) {
                // Loads the avatar at 60 by 60 into the circular view, with empty_photo as the
                // fallback image.
                GlideImageLoader.load(mContext,SystemUtil.getImageUrl(item.avatar),60,60,helper.getView<View>(R.id.civ_photo) as CircleImageView,R.drawable.empty_photo)
                // A blank username shows a placeholder title and hides tv_new_clent; otherwise the
                // name is shown and that view is made visible.
                helper.setText(R.id.tv_title, if(TextUtils.isEmpty(item.username)) "未知客户" else item.username)
                if(TextUtils.isEmpty(item.username)){
                    helper.setVisible(R.id.tv_new_clent,false)
                }else{
                    helper.setVisible(R.id.tv_new_clent,true)
                }
                helper.setText(R.id.tv_price,item.total)
                // total is a string parsed as a number: positive totals get one color, while zero
                // or negative totals get another.
                if(item.total.toDouble()>0){
                    helper.setTextColor(R.id.tv_price,Color.parseColor("#333333"))
                }else{
                    helper.setTextColor(R.id.tv_price,Color.parseColor("#FF4D4F"))
                }
                helper.setText(R.id.tv_time,item.pay_time)
                // Only is_refund equal to "1" marks the row as refunded; any other value,
                // including null, shows the success label.
                helper.setText(R.id.tv_trading_type,if("1" == item.is_refund) "已退款" else "交易成功")
            }

        }
        rv_item.adapter=mDealFlowAdapter
        // position is used as an index into mOrder, the list the adapter displays.
        mDealFlowAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, FinancialDetailActivity::class.java)
            intent.putExtra("member_id",mOrder[position].member_id)
            intent.putExtra("bill_id",mOrder[position].bill_id)
            startActivity(intent)
        }
    }

    private fun initListener() {
        smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Re-arms load-more before reloading page 1, since an earlier load-more may have
                // ended with no more data.
                smart_refresh_layout.setNoMoreData(false)
               // Page 1 is requested from the host through a cast, which throws if the host is not
               // a FinancialDealFlowActivity.
               mPage = 1
                (activity as FinancialDealFlowActivity).initData(false, mPage)
            }
        })
        smart_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // only a full page of 10 items means more may follow
                if (mPageSize >= 10){
                    // Example: after a 10-row page with mPage 2, page 3 is requested. After a
                    // 6-row page, no request is made.
                    mPage=mPage+1
                    (activity as FinancialDealFlowActivity).initData(true,mPage)
                }else{
                    smart_refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    // Used for the first page or a refresh. The ?. calls skip the layout when the synthetic view
    // lookup gives null.
    fun setData(order: List<FinancialOrderBean>) {
        smart_refresh_layout?.finishRefresh()
        smart_refresh_layout?.setNoMoreData(false)
        mOrder.clear()
        if(order.isNotEmpty()){
            mPageSize=order.size
            mOrder.addAll(order)
            mDealFlowAdapter?.notifyDataSetChanged()
        }else{
            // An empty result shows the error layout and keeps the earlier mPageSize.
            mDealFlowAdapter?.setEmptyView(R.layout.view_error, rv_item)
            mDealFlowAdapter?.notifyDataSetChanged()
        }
    }

    // Appends without an empty check, so an empty page sets mPageSize to 0 and the next load-more
    // stops with no more data.
    fun setMoreData(order: List<FinancialOrderBean>) {
        smart_refresh_layout.finishLoadMore()
        mPageSize=order.size
        mOrder.addAll(order)
        mDealFlowAdapter?.notifyDataSetChanged()
    }

    // Stops both spinners without touching mOrder, mPage or mPageSize.
    fun finishRefreshOrLoad() {
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
    }

}
