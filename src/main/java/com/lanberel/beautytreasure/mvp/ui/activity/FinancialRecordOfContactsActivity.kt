/*
 * Shows the paged transaction list for one contact whose member id comes from the launching
 * intent. Setup reads that id, builds the list, attaches the refresh listeners and asks for page
 * 1. Results come back through getFinanceContactSuc, which replaces the rows, or
 * getFinanceContactMoreSuc, which appends them. mOrder is both the adapter's rows and the list
 * that taps index into. mPageSize, the size of the last non-empty page, decides whether load-more
 * asks for another page.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.FinancialContactsControl
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialContactsPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.CircleImageView
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_financial_record_of_contacts.*

/**
 * 个人资产联系人交易纪录
 */
class FinancialRecordOfContactsActivity : BaseActivity<FinancialContactsPresenter>(), FinancialContactsControl.View {
    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_financial_record_of_contacts
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private var mRecordAdapter: BaseQuickAdapter<FinancialOrderBean, BaseViewHolder>? = null
    private var mOrder: ArrayList<FinancialOrderBean> = arrayListOf()
    private var mPage = 1
    // Starts below 10, so a load-more before any page arrives reports no more data.
    private var mPageSize = 1
    private var mMember_id = ""

    // initTb must run before initData, since it fills the member id that the request sends.
    override fun initEventAndData() {
        initTb()
        initRv()
        initListener()
        initData(false)
    }

    private fun initListener() {
        //下拉刷新和上拉加载
        smart_refresh_layout.setOnRefreshListener {
            // Refresh restarts at page 1, and its result replaces all rows.
            mPage = 1
            initData(false)
        }

        smart_refresh_layout.setOnLoadMoreListener {
            // A page of 10 or more rows means more may follow: a first page of 10 leads to a
            // request for page 2, and if that returns 4, the next pull ends with no more data.
            if (mPageSize >= 10) {
                mPage++
                initData(true)
            } else {
                smart_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initData(isLoadMore: Boolean) {
        val map = HashMap<String, String>()
        map["member_id"] = mMember_id
        map["page"] = mPage.toString()
        mPresenter.getFinanceContact(map, isLoadMore)
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                finish()
            }
        })
        mMember_id = intent.getStringExtra("member_id")
    }

    private fun initRv() {
        mRecordAdapter = object : BaseQuickAdapter<FinancialOrderBean, BaseViewHolder>(R.layout.adapter_financial_dealflow, mOrder) {
            override fun convert(helper: BaseViewHolder, item: FinancialOrderBean) {
                //头像
                val photo = helper.getView<View>(R.id.civ_photo) as CircleImageView
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.avatar), 60, 60, photo, R.drawable.empty_photo)
                //标题
                val username = item.username
                // Rows without a username show a fixed unknown-customer label.
                helper.setText(R.id.tv_title, if (TextUtils.isEmpty(username)) "未知客户" else username)
                if (TextUtils.isEmpty(username)) {
                    helper.setGone(R.id.tv_new_clent, false)
                } else {
                    helper.setGone(R.id.tv_new_clent, true)
                }
                helper.setText(R.id.tv_price, item.total)
                // Positive totals get the first color and zero or negative ones the second; total
                // must parse as a number.
                if (item.total.toDouble() > 0) {
                    helper.setTextColor(R.id.tv_price, Color.parseColor("#333333"))
                } else {
                    helper.setTextColor(R.id.tv_price, Color.parseColor("#FF4D4F"))
                }
                helper.setText(R.id.tv_time, item.pay_time)
                // Only is_refund equal to "1" shows as refunded; any other value shows as success.
                helper.setText(R.id.tv_trading_type, if ("1" == item.is_refund) "已退款" else "交易成功")
            }
        }
        rv_record.adapter = mRecordAdapter
        mRecordAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var intent = Intent(mContext, FinancialDetailActivity::class.java)
            // position indexes mOrder directly, so the detail screen gets the tapped row's
            // member_id and bill_id.
            intent.putExtra("member_id", mOrder[position].member_id)
            intent.putExtra("bill_id", mOrder[position].bill_id)
            startActivity(intent)
        })
    }

    override fun getFinanceContactSuc(beans: List<FinancialOrderBean>) {
        smart_refresh_layout.finishRefresh()

        // Clearing the no-more-data flag lets load-more run again after a refresh; an empty result
        // clears the rows and shows the error layout instead.
        if (beans.isNotEmpty()) {
            smart_refresh_layout.setNoMoreData(false)
            mPageSize = beans.size
            mOrder.clear()
            mOrder.addAll(beans)
            mRecordAdapter?.notifyDataSetChanged()
        } else {
            mOrder.clear()
            mRecordAdapter?.setEmptyView(R.layout.view_error, rv_record)
            mRecordAdapter?.notifyDataSetChanged()
        }
    }

    override fun getFinanceContactMoreSuc(beans: List<FinancialOrderBean>) {
        smart_refresh_layout.finishLoadMore()
        // An empty extra page only ends the animation and leaves mPageSize unchanged.
        if (beans.isNotEmpty()) {
            mPageSize = beans.size
            mOrder.addAll(beans)
            mRecordAdapter?.notifyDataSetChanged()
        }
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Both animations are ended because the error may belong to either request.
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
    }
}
