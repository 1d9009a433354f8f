/*
 * Shows a paged, single-choice list of goods that can be distributed, and sends the chosen item on
 * to DRPSetGoodsActivity. initEventAndData reads the "type" argument, builds the list and adapter,
 * wires the refresh, load-more and next-button listeners, then asks the presenter for page 1. The
 * presenter answers through getDbProductListSuc, which replaces the list, or
 * getDbProductListMoreSuc, which appends to it. mPage, mPageSize and curPosition are shared
 * between the listeners and these callbacks, and the type value goes both to the adapter and to
 * the next screen.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.DPRSelectGoodsControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.DRPSetGoodsActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.DRPSelecteGoodsAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_drp_goods_item.*

/**
 * des: 可选择的商品
 */
class DRPSelecteGoodsFragment:BaseFragment<DPRSelectGoodsPresenter>(), DPRSelectGoodsControl.View{


    // This is the one list the adapter was built with, so it is cleared and refilled in place
    // rather than replaced, and the next button indexes into it by curPosition.
    private lateinit var mDatas: ArrayList<DRPGoodsBean>
    private lateinit var mAdapter: DRPSelecteGoodsAdapter

    //分页
    private var mPage = 1

    // Holds the size of the latest batch returned, not a fixed page size, and load-more uses it to
    // decide whether another page may exist; starting at 1 means a load-more before any result
    // finishes with no more data.
    private var mPageSize=1
    // Is -1 until an item is tapped and again once the list is replaced; the next button is enabled only by that tap.
    private var curPosition=-1
    private var mType=0
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
       return  R.layout.fragment_drp_goods_item
    }

    override fun initEventAndData() {
        // A missing "type" key falls back to 0, but the arguments themselves must be set or the !!
        // throws.
        mType= arguments?.getInt("type", 0)!!

        // initRv must run before initData so that mDatas and mAdapter are initialized when the
        // presenter's callbacks arrive.
        initRv()
        initListener()
        initData(false)
    }

    private fun initListener() {
        //下拉刷新
        smart_goods.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                mPage = 1
                initData(false)

            }

        })

        //上拉加载更多
        smart_goods.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Example: a last batch of 10 goods moves to page 2 and requests more in append
                // mode, while a batch of 7 stops paging with no more data.
                if (mPageSize>=10){
                    mPage++
                    initData(true)
                }else{
                    smart_goods.finishLoadMoreWithNoMoreData()
                }
            }
        })

        btn_next.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, DRPSetGoodsActivity::class.java)
                val bundle = Bundle()
                // Relies on the button being enabled only after an item tap, so that curPosition
                // points into mDatas.
                bundle.putParcelable("goods",mDatas[curPosition])
                 bundle.putInt("type",mType)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }

        })
    }

    private fun initData(isLoadMore: Boolean) {
        mPresenter.getDbProductList(mType,mPage,isLoadMore)

    }

    private fun initRv() {
       mDatas= ArrayList()
        mAdapter = DRPSelecteGoodsAdapter(R.layout.adapter_drp_goods_item,mDatas,mType)
        rv_goods.adapter=mAdapter

        // Selection comes from a child view inside a row, not from the row itself, and the adapter
        // receives the position to draw the selected state.
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                btn_next.isEnabled=true
                this@DRPSelecteGoodsFragment.curPosition=position
                mAdapter.setCurPosition(curPosition)
            }
        })
    }

    /**
     * 可经销商品
     */
    override fun getDbProductListSuc(datas: List<DRPGoodsBean>) {
        smart_goods.finishRefresh()
        if (datas.isNotEmpty()){
            smart_goods.setNoMoreData(false)
            // Replacing the list resets the batch size to this result and clears the selection, so
            // the button stays disabled until a new tap.
            this@DRPSelecteGoodsFragment.mPageSize=datas.size
            this@DRPSelecteGoodsFragment.mDatas.clear()
            this@DRPSelecteGoodsFragment.mDatas.addAll(datas)
            this@DRPSelecteGoodsFragment.curPosition=-1
            btn_next.isEnabled=false
            mAdapter.setCurPosition(curPosition)
            mAdapter?.notifyDataSetChanged()

        }else{
            // On an empty result the error layout becomes the empty view, while mDatas and the
            // paging state are left as they were.
            mAdapter.setEmptyView(R.layout.view_error,smart_goods)
        }

    }

    /**
     * 可经销商品列表更多
     */
    override fun getDbProductListMoreSuc(beans: List<DRPGoodsBean>) {
        smart_goods.finishLoadMore()
        // An empty batch sets mPageSize to 0, so the next load-more stops paging.
        this.mPageSize=beans.size
        this@DRPSelecteGoodsFragment.mDatas.addAll(beans)
        mAdapter?.notifyDataSetChanged()
    }

    override fun setDisproductSuc(a: Any) {

    }


}
