/*
 * Shows a paged list of withdrawal records of one type inside FinancialWithdrawalRecordActivity
 * and opens a detail screen when a row is tapped. initEventAndData reads the type, wires
 * pull-to-refresh and load-more, binds the adapter to mItemList and asks the presenter for the
 * first page. The presenter answers through withdrawalsListSuc, which replaces the list,
 * withdrawalsListMoreSuc, which appends to it, or showErrorMsg; each of these stops the refresh or
 * load animation. mPage and mPageSize are shared by the listeners and these callbacks and record
 * the last page that arrived and its size.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.support.v7.widget.RecyclerView

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalControl
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCountBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalDetailActivity
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalRecordActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialWithdrawalAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FinancialWithdrawalRecordFragment : BaseFragment<FinancialWithdrawalPresenter>(), FinancialWithdrawalControl.View {

     /**
      * Filled from the "type" argument, or 0 when there are no arguments, and sent with every list
      * request.
      */
     private var type = 0
    /**
     * The adapter is built on this same list, so the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private val mItemList = ArrayList<WithdrawalsBean>()
     var dealFlowAdapter: FinancialWithdrawalAdapter? = null

     /**
      * Size of the last non-empty page received; the load-more listener continues only when it is
      * at least 10.
      */
     var mPageSize: Int = 0
     /**
      * Last page shown. Refresh resets it to 1, and a load-more raises it only when a non-empty
      * page arrives.
      */
     var mPage = 1


    override fun initInject() {
        fragmentComponent.inject(this)
    }


    /**
     * initIntent runs before initData so the first request carries the right type.
     */
    override fun initEventAndData() {
        initIntent()
        initListener()
        initRv()
        initData(false)
    }

    private fun initIntent() {
        type = if (arguments != null) {
            arguments!!.getInt("type")
        } else {
            0
        }
    }

    private fun initRv() {
        dealFlowAdapter = FinancialWithdrawalAdapter(R.layout.adapter_financial_withdrawal, mItemList, true)
        val rvItem = view!!.findViewById<RecyclerView>(R.id.rv_item)
        rvItem.adapter = dealFlowAdapter
        dealFlowAdapter?.setOnItemClickListener { _, _, position ->
            goToDetail(position)
        }
    }

    private fun goToDetail(position: Int) {
        val intent = Intent(mContext, FinancialWithdrawalDetailActivity::class.java)
        // position indexes mItemList, the list the adapter displays.
        intent.putExtra("status", mItemList[position].withdrawals_status)
        intent.putExtra("withdrawals_id", mItemList[position].withdrawals_id)
        // The host activity is cast to FinancialWithdrawalRecordActivity here and in initData; any
        // other host throws ClassCastException.
        intent.putExtra("situation", (activity as FinancialWithdrawalRecordActivity).situation)
        startActivity(intent)
    }


    override fun withdrawalsCountSuc(bean: WithdrawalsCountBean) {
    }

    override fun withdrawalsListSuc(beans: List<WithdrawalsBean>) {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        // The list is cleared even for an empty reply, so an empty refresh removes the old rows
        // and shows view_error as the empty view.
        mItemList.clear()
        if (beans.isNotEmpty()) {
            // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setNoMoreData(false)
            mPageSize = beans.size
            mItemList.addAll(beans)
        } else {
            dealFlowAdapter?.setEmptyView(R.layout.view_error, view!!.findViewById<RecyclerView>(R.id.rv_item))
        }
        dealFlowAdapter?.notifyDataSetChanged()
    }

    override fun withdrawalsListMoreSuc(beans: List<WithdrawalsBean>) {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        if (beans.isNotEmpty()) {
            // Example: with mPage 1 the request asked for page 2, and mPage becomes 2 once it
            // arrives. An empty page leaves mPage and mPageSize unchanged.
            mPage++
            mPageSize = beans.size
            mItemList.addAll(beans)
            dealFlowAdapter?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener { mPage = 1;initData(false) }
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnLoadMoreListener {
            // 上一页满10条时才继续加载下一页
            if (mPageSize >= 10) {
                // The page number only goes up once the next page has arrived, so a failed
                // request is retried with the same page.
                initData(true)
            } else {
                // Example: if the last page held 7 items, the footer switches to the no-more-data
                // state and no request is sent.
                view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
            }

        }
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Both animations are stopped because the error can come from either a refresh or a
        // load-more request.
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
    }

    private fun initData(isLoadMore: Boolean) {
        // A refresh asks for mPage and a load-more asks for mPage + 1; for example, after page 3
        // has loaded, the next load-more requests page 4.
        mPresenter.withdrawalsList(type, if (isLoadMore) mPage + 1 else mPage,(activity as FinancialWithdrawalRecordActivity).situation, isLoadMore)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_financial_deal_flow
    }

}
