/*
 * Shows one paged list, either of lock users or of service shops, chosen by the "type" argument.
 * Both kinds go into the same lockUserData list, which is bound to whichever of the two adapters
 * initRv created. Pull-to-refresh resets to page 1, and load-more asks the presenter for the next
 * page; its success callbacks then replace or append rows. pageSize keeps the size of the last
 * non-empty page and decides whether load-more may fire, while showErrorMsg undoes a failed
 * load-more's page step and shows the error view when the list is empty.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.TuoKeContentListControl
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentListPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.LockLowerShopAdapter
import com.lanberel.beautytreasure.mvp.ui.adapter.LokcUserListAdapter
import kotlinx.android.synthetic.main.fragment_tuoke_detail.*

class TuoKeContentListItemFragment : BaseFragment<TuoKeContentListPresenter>(), TuoKeContentListControl.View {

    // Only the adapter matching type is created in initRv and the other stays uninitialised, so
    // any code touching an adapter must follow the same type choice.
    private lateinit var lockUserAdapter: LokcUserListAdapter // 用户adapter
    private lateinit var lockLowerrAdapter : LockLowerShopAdapter // 服务店
    // Backing list shared by whichever adapter exists; callbacks change it in place and then
    // notify that adapter.
    private lateinit var lockUserData: java.util.ArrayList<LockListBean>

    private var page = 1 // 当前页
    // Size of the last non-empty page received; it starts at 0, so load-more ends at once until a
    // first page arrives.
    private var pageSize = 0
    private var type = "Lock"
    // Passed to the presenter with every request, whichever type is chosen.
    private var fragmentType = 0
    // Whether the request in flight is a load-more, so a failure can step the page back.
    private var isLoadingMore = false

    companion object {
        fun newInstance(): TuoKeContentListItemFragment {
            val bundle = Bundle()
            val detailFragment = TuoKeContentListItemFragment()
            detailFragment.arguments = bundle
            return detailFragment
        }
    }



    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tuoke_detail
    }

    // initIntent must run first because initRv and initData branch on type, and initRv must run
    // before initData so the callbacks find lockUserData and an adapter.
    override fun initEventAndData() {
        initIntent()
        initListener()
        initRv()
        initData(false)
    }

    private fun initListener() {
        // 下拉刷新
        smart_refresh_layout.setOnRefreshListener {
            page = 1
            initData(false)
        }
        // 上拉加载
        smart_refresh_layout.setOnLoadMoreListener {
            // A page with fewer than 10 rows is taken as the last one: after a page of 10 rows,
            // page 2 is requested; after a page of 7, load-more stops.
            if (pageSize >= 10) {
                // The page number goes up before the request is sent; showErrorMsg lowers it
                // again if that request fails.
                page += 1
                initData(true)
            } else {
                // 不足一页时结束加载
                smart_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 获取列表数据
     */
    private fun initData(isMore: Boolean) {
        // Remembered so showErrorMsg knows whether to undo the page step.
        isLoadingMore = isMore
        if ("Lock" == type) {
            mPresenter.getlockList(fragmentType, page, isMore)
        } else {
            mPresenter.getlocklowerShop(fragmentType, page, isMore)
        }
    }

    private fun initIntent() {
        // A missing "type" becomes the text "null" through toString, which is not "Lock", so the
        // shop branch runs; newInstance's empty bundle leads here. The !! below throws only if
        // arguments itself is null.
        type = arguments?.getString("type").toString()
        fragmentType = arguments?.getInt("fragmentType",0)!!
    }

    private fun initRv() {
        lockUserData = arrayListOf()
        if (type == "Lock") {
            lockUserAdapter = LokcUserListAdapter(R.layout.adapter_tuoke_content_list_lock_item, lockUserData)
            rv_detail.adapter = lockUserAdapter
        } else {
            lockLowerrAdapter = LockLowerShopAdapter(R.layout.adapter_tuoke_content_list_store_item, lockUserData)
            rv_detail.adapter = lockLowerrAdapter
        }
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
        if (isLoadingMore) {
            page -= 1
            isLoadingMore = false
        }
        // The error view appears only when nothing is shown yet; a failed refresh over existing
        // rows keeps them visible.
        if (lockUserData.size == 0) {
            if (type == "Lock") {
                lockUserAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
            } else {
                lockLowerrAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
            }
        }
    }

    override fun getlockListSuc(beans: MutableList<LockListBean>) {
        smart_refresh_layout.finishRefresh()
        if (beans.isNotEmpty()) {
            // 启动加载更多
            smart_refresh_layout.setNoMoreData(false)
            // A refresh replaces all rows; an empty result leaves the old rows and pageSize as
            // they were and sets the error view as the adapter's empty view.
            pageSize = beans.size
            lockUserData.clear()
            lockUserData.addAll(beans)
            lockUserAdapter.notifyDataSetChanged()
        } else {
            lockUserAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
        }
    }

    // Appends to the rows already shown; an empty page only ends the loading state, without
    // changing pageSize or the rows.
    override fun getlockListMoreSuc(beans: MutableList<LockListBean>) {
        smart_refresh_layout.finishLoadMore()
        if (beans.isNotEmpty()) {
            // 启动加载更多
            smart_refresh_layout.setNoMoreData(false)
            pageSize = beans.size
            lockUserData.addAll(beans)
            lockUserAdapter.notifyDataSetChanged()
        }
    }

    // Same replace-on-refresh flow as getlockListSuc, applied to the shop adapter.
    override fun getlocklowerShopSuc(beans: MutableList<LockListBean>) {
        smart_refresh_layout.finishRefresh()
        if (beans.isNotEmpty()) {
            // 启动加载更多
            smart_refresh_layout.setNoMoreData(false)
            pageSize = beans.size
            lockUserData.clear()
            lockUserData.addAll(beans)
            lockLowerrAdapter.notifyDataSetChanged()
        } else {
            lockLowerrAdapter.setEmptyView(R.layout.view_error, rv_detail.parent as ViewGroup)
        }
    }

    // Same append flow as getlockListMoreSuc, applied to the shop adapter.
    override fun getlocklowerShopMoreSuc(beans: MutableList<LockListBean>) {
        smart_refresh_layout.finishLoadMore()
        if (beans.isNotEmpty()) {
            // 启动加载更多
            smart_refresh_layout.setNoMoreData(false)
            pageSize = beans.size
            lockUserData.addAll(beans)
            lockLowerrAdapter.notifyDataSetChanged()
        }
    }

}
