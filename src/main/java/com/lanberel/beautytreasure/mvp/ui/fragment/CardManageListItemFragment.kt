/*
 * Shows one page-by-page list of cards for the type read from the "status" argument, with
 * pull-to-refresh and load-more. Each load goes through the presenter's getMyCard2 with the
 * current page number. The presenter answers on getMyCard2Suc, which replaces the list, or on
 * getMyCard2MoreSuc, which appends to it. mPage and mPageSize carry the paging state between these
 * callbacks and the refresh listeners. Row taps open a card editor or a web page, and child taps
 * start a QR-image request or a mini-program share.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.CardManageListControl
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean
import com.lanberel.beautytreasure.mvp.presenter.CardManageListPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.AddCardActivity
import com.lanberel.beautytreasure.mvp.ui.activity.CardManageListActivity
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.CardManageListAdapter
import com.lanberel.beautytreasure.utils.ShareDialogUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_card_manage_list_item.*

class CardManageListItemFragment : BaseFragment<CardManageListPresenter>(), CardManageListControl.View {
    override fun getLayoutId(): Int {
        return R.layout.fragment_card_manage_list_item
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    // Card type sent to the presenter; newInstance puts no "status" extra, so it stays 0 unless
    // the caller adds one.
    private var mType: Int = 0
    private var mPage = 1
    // Item count of the most recently loaded page, used by load-more to decide whether another
    // page can exist.
    private var mPageSize: Int = 0
    private var mCardManageAdapter: CardManageListAdapter? = null
    private var mItemBeans: ArrayList<CardItemBean>? = null

    companion object {
        fun newInstance(): CardManageListItemFragment {
            val args = Bundle()
            val fragment = CardManageListItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initEventAndData() {
        // Listeners and the adapter must exist before the first load, because the success
        // callbacks use both.
        initIntent()
        initLisenter()
        initRv()
        loadData(false)
    }

    private fun initIntent() {
        mType = arguments?.getInt("status", 0)!!
    }

    private fun loadData(isLoadMore: Boolean) {
        mPresenter.getMyCard2(mType,mPage, isLoadMore)
    }

    private fun initRv() {
        mItemBeans = ArrayList()
        mCardManageAdapter = CardManageListAdapter(R.layout.adapter_card_manage_list_item, mItemBeans, mType)
        rv.adapter = mCardManageAdapter


        // A card with status "2" opens AddCardActivity for editing; any other status, including a
        // null bean, opens WebViewActivity at step 10.
        mCardManageAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mItemBeans?.get(position)
            if ("2" == bean?.status) {
                val intent = Intent(mActivity, AddCardActivity::class.java)
                intent.putExtra("card_id", bean.card_id)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, WebViewActivity::class.java)
                intent.putExtra("step", 10)
                intent.putExtra("card_id", bean?.card_id)
                startActivity(intent)
            }
        }
        mCardManageAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = mItemBeans?.get(position)
            when (view.id) {
                // The share image comes back asynchronously in getStoreCardShareImgSuc, which
                // shows it in a dialog.
                R.id.iv_card_qrcode ->  mPresenter.getStoreCardShareImg(bean?.card_id!!, "0")
                R.id.iv_share_mini -> {
                    (activity as CardManageListActivity).shareWxMini(bean?.share_mini, bean?.share_url,
                            bean?.share_title, SystemUtil.getImageUrl(bean?.share_img))
                }
            }
        }
    }

    override fun getStoreCardShareImgSuc(cardImg: StoreCardImgBean) {
        ShareDialogUtils(mActivity).showCardDiaolog(cardImg)
    }

    private fun initLisenter() {
        smart_refresh_layout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            mPage = 1
            loadData(false)
        })
        smart_refresh_layout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            // a page with fewer than 10 items was the last one
            if (mPageSize >= 10){
                mPage++
                loadData(true)
            }else{
                smart_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        })
    }


    override fun getMyCard2Suc(beans: List<CardItemBean>) {
        smart_refresh_layout.finishRefresh()
        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, since the refreshed
        // first page may again be full.
        smart_refresh_layout.setNoMoreData(false)
        mPageSize = beans.size
        mItemBeans?.clear()
        mItemBeans?.addAll(beans)
        mCardManageAdapter?.notifyDataSetChanged()
    }



    override fun getMyCard2MoreSuc(beans: List<CardItemBean>) {
        smart_refresh_layout.finishLoadMore()
        // Overwriting with the new page size lets the next load-more stop once a short page
        // arrives.
        mPageSize = beans.size
        mItemBeans?.addAll(beans)
        mCardManageAdapter?.notifyDataSetChanged()
    }

    fun autoRefresh() {
        // The safe call skips refreshing when the layout view is not available.
        smart_refresh_layout?.autoRefresh()
    }
}
