/*
 * Shows a paged, pull-to-refresh list of ranked goods, filtered by a type read from the fragment
 * arguments and a month set from outside. Setup wires the refresh and load-more listeners, builds
 * the adapter over a shared list, then asks the presenter for page 1. Results come back through
 * two callbacks: one replaces the list and the other appends to it. The size of the last page
 * received decides whether load-more asks for another page.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DRPGoodsRankControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsRankBean
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsRankPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_drp_goods.*

class DRPGoodsRankFragment : BaseFragment<DRPGoodsRankPresenter>(),
    DRPGoodsRankControl.View {
    override fun getIsLoadingShow(): Boolean = false

    private var mType = 0
    private var mPage = 1
    // Holds the size of the last page received, not a requested size. Starting at 1 blocks
    // load-more until a page of at least 10 arrives.
    private var mPageSize = 1
    private lateinit var adapter: BaseQuickAdapter<DRPGoodsRankBean, BaseViewHolder>
    private lateinit var mDatas: ArrayList<DRPGoodsRankBean>
    private var mMonth = ""
    override fun getLayoutId(): Int = R.layout.fragment_drp_goods

    override fun initEventAndData() {
        // The `!!` throws if the fragment was created without arguments, and a missing "type" key
        // falls back to 0.
        mType = arguments!!.getInt("type", 0)
        initListener()
        // Must run before initData, because the result callbacks use the lateinit adapter and
        // mDatas.
        initRv()
        initData(false)
    }

    private fun initListener() {
        smart_goods.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Going back to page 1 routes the result through getDisproductRankSuc, which
                // replaces the list.
                mPage = 1
                initData(false)
            }

        })
        smart_goods.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // A page with fewer than 10 items is treated as the last one
                if (mPageSize >= 10) {
                    mPage++
                    initData(true)
                } else {
                    smart_goods.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    fun initData(isLoadMore: Boolean) {
        mPresenter.getDisproductRank(mMonth, mType, mPage, isLoadMore)
    }

    private fun initRv() {
        mDatas = ArrayList()
        adapter = object :
            BaseQuickAdapter<DRPGoodsRankBean, BaseViewHolder>(R.layout.adapter_drp_goods_rank, mDatas) {
            override fun convert(helper: BaseViewHolder?, item: DRPGoodsRankBean?) {
                if (item != null) {
                    val imageView = helper?.getView<ImageView>(R.id.iv_photo)
                    // Type 2 loads the cover at 60x34; every other type loads it square at 60x60.
                    if (2 == mType) {
                        GlideImageLoader.load(
                            mContext,
                            SystemUtil.getImageUrl(item.cover),
                            60,
                            34,
                            imageView
                        )
                    } else {
                        GlideImageLoader.load(
                            mContext,
                            SystemUtil.getImageUrl(item.cover),
                            60,
                            60,
                            imageView
                        )
                    }
                    if (helper != null) {
                        helper.setText(R.id.tv_goods_title, item.title)
                    }
                    if (helper != null) {
                        helper.setText(R.id.tv_goods_num, "${item.disNum}")
                    }
                    if (helper != null) {
                        helper.setText(R.id.tv_goods_price, "${SystemUtil.getDoubleString(item.disTotal)}元")
                    }
                }
            }
        }
        rv_goods.adapter = adapter
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Both are finished because either a refresh or a load-more may be pending.
        smart_goods.finishRefresh()
        smart_goods.finishLoadMore()
    }

    override fun getDisproductRankSuc(beans: List<DRPGoodsRankBean>) {
        smart_goods.finishRefresh()
        if (beans.isNotEmpty()) {
            // Clears the no-more-data state that load-more may have set, so paging works again
            // after a refresh.
            smart_goods.setNoMoreData(false)
            mPageSize = beans.size
            mDatas.clear()
            mDatas.addAll(beans)
            adapter.notifyDataSetChanged()
        } else {
            // An empty result keeps the old rows and mPageSize and only sets the empty view.
            adapter.setEmptyView(R.layout.view_error, smart_goods)
        }
    }

    override fun getDisproductRankMoreSuc(beans: List<DRPGoodsRankBean>) {
        smart_goods.finishLoadMore()
        // An empty extra page sets this to 0, so the next load-more reports no more data.
        mPageSize = beans.size
        mDatas.addAll(beans)
        adapter.notifyDataSetChanged()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    fun setMonth(month: String) {
        // Only stores the month. The list reloads with it on the next initData call, for example a
        // pull-to-refresh.
        mMonth = month
    }

}
