/*
 * Shows a paged list of commissions, filtered by situation, status and the month chosen in the
 * host activity. Every load goes through the presenter with a parameter map. The presenter answers
 * through getCommissinListSuc, which replaces the list, or getCommissinListMoreSuc, which appends
 * to it, or through showErrorMsg on failure. The fields page, pageSize and isLoadingMore are
 * shared across these callbacks: page is increased before a load-more and lowered again if it
 * fails. The host must be a TuokeCommissionListActivity, because the month is read from it and the
 * profit header is pushed back to it.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.TuokeCommissionControl
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.LockCommissionBean
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissionListAdapter
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissionPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissioDetailActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissionListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_tuoke_detail.*

class TuokeCommissionListFragment : BaseFragment<TuokeCommissionPresenter>(), TuokeCommissionControl.View {
    override fun getIsLoadingShow(): Boolean {
        return false
    }

    private var situation = 1
    private var status = 0   //筛选类型
    private var page = 1
    // Holds the size of the most recently received page, which the load-more listener uses to
    // decide whether another page may exist.
    private var pageSize: Int = 0
    // Records whether the request in flight is a load-more, so showErrorMsg knows whether to undo
    // the page increment.
    private var isLoadingMore = false

    private lateinit var commissionAdapter: TuokeCommissionListAdapter
    private lateinit var listData: ArrayList<CommissinInfoBean>

    override fun getLayoutId() = R.layout.fragment_tuoke_detail

    override fun initEventAndData() {
        initIntent()
        initListener()
        initRv()
        initData(false)
    }

    private fun initListener() {
        smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData(false)
            }
        })
        smart_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page of 10 or more rows suggests more may follow: after a 10-row page, page
                // goes from 1 to 2 and a request is sent, while after a 7-row page the footer is
                // marked as having no more data and nothing is requested.
                if (pageSize >= 10) {
                    page += 1
                    initData(true)
                } else {
                    smart_refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    // The month is read from the host activity on each call, so a changed month takes effect on
    // the next load; hosting in any other activity throws ClassCastException on this cast.
    private fun initData(isLoadMore: Boolean) {
        val map = mapOf(
                "situation" to situation,
                "status" to status,
                "month" to (activity as TuokeCommissionListActivity).timeToMonth,
                "page" to page
        )
        isLoadingMore = isLoadMore
        mPresenter.getCommissinList(map, isLoadMore)
    }

    private fun initRv() {
        // The success callbacks mutate this list and then call notifyDataSetChanged, and the click
        // listener indexes it by adapter position.
        listData = arrayListOf()
        commissionAdapter = TuokeCommissionListAdapter(
                R.layout.adapter_commission, listData)
        rv_detail.adapter = commissionAdapter
        commissionAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, TuokeCommissioDetailActivity::class.java)
            intent.putExtra("id", listData[position].id)
            activity?.startActivity(intent)

        }
    }

    private fun initIntent() {
        // newInstance supplies an empty Bundle, so both fields get the default 0 unless the caller
        // adds values; a fragment with no arguments throws on the !! here.
        situation = arguments?.getInt("situation", 0)!!
        status = arguments?.getInt("status", 0)!!
    }

    override fun getCommissinListMoreSuc(bena: LockCommissionBean) {
        isLoadingMore = false
        smart_refresh_layout.finishLoadMore()
        (activity as TuokeCommissionListActivity).setHeardData(bena.profit)
        // pageSize is updated even when the appended page is empty, so the next load-more stops.
        pageSize = bena.list.size
        listData.addAll(bena.list)
        commissionAdapter.notifyDataSetChanged()

    }

    override fun getCommissinListSuc(bena: LockCommissionBean) {
        smart_refresh_layout.finishRefresh()
        // Re-enables load-more, which an earlier short page may have switched off.
        smart_refresh_layout.setNoMoreData(false)
        (activity as TuokeCommissionListActivity).setHeardData(bena.profit)
        listData.clear()
        if (bena.list.isNotEmpty()) {
            pageSize = bena.list.size
            listData.addAll(bena.list)
        } else {
            // An empty first page shows the error layout, placed in the RecyclerView's parent,
            // instead of rows.
            commissionAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
        }
        commissionAdapter.notifyDataSetChanged()

    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Undoes the increment made before the failed load-more: if page 3 fails, page returns to
        // 2, so the next load-more asks for 3 again.
        if (isLoadingMore) {
            page -= 1
            isLoadingMore = false
        }
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
        // Rows already shown stay on screen after a failure, and the error view appears only when
        // nothing is listed.
        if (listData.size == 0) {
            commissionAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
            commissionAdapter.notifyDataSetChanged()
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    companion object {

        fun newInstance(): TuokeCommissionListFragment {
            val args = Bundle()

            val fragment = TuokeCommissionListFragment()
            fragment.arguments = args
            return fragment
        }

    }


    fun setScreening() {
        // a changed filter starts again from the first page
        page = 1
        // The result arrives in getCommissinListSuc and replaces the whole list.
        initData(false)
    }
}
