/*
 * Shows one paged ranking list in a RecyclerView with pull-to-refresh and load-more. The fragment
 * arguments start, end, type and product_type, plus the current page, become the request map
 * passed to mPresenter.getMgRank. getMgRankSuc replaces mDatas with the result and
 * getMgRankMoreSuc appends to it. initEventAndData wires the listeners, reads the arguments and
 * builds the adapter before the first request, because both callbacks write into mDatas and the
 * adapter. setIsLoad decides whether each page is cut to five rows.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.support.v7.widget.LinearLayoutManager

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.DatasOrderItemControl
import com.lanberel.beautytreasure.mvp.model.bean.DataOrdeItemrBean
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderItemPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.DatasOrderItemAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_datas_order_item.*

class DatasOrderItemFragment : BaseFragment<DatasOrderItemPresenter>(), DatasOrderItemControl.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_datas_order_item
    }

    // Adapter over mDatas, built in initRv with mProduct_type, so the arguments must be read
    // before it is created.
    private var mDatasOrderItemAdapter: DatasOrderItemAdapter? = null
    // Backing list shared with the adapter; it is only cleared and refilled in place, so the
    // adapter keeps seeing the same list.
    private lateinit var mDatas: ArrayList<DataOrdeItemrBean>
    // Size of the last non-empty page before any five-row cut; the load-more listener compares it
    // with 10.
    private var mPageSize: Int=0
    private var mStart: String = ""
    private var mEnd: String = ""
    private var mType: Int =0
    private  var mProduct_type: Int =0
    // 1-based page number sent as "page"; refresh resets it to 1 and each load-more adds one.
    private  var mPage: Int =1
    // When false, initList keeps at most five rows of each page.
    private  var isShowMore=true

    override fun initEventAndData() {
        ininListener()
        // Must run before initRv, since the adapter constructor takes mProduct_type.
        initIntent()
        initRv()
        initData(false)
    }

    private fun initIntent() {
        // The !! throws if the arguments bundle or the key is absent, while getInt yields 0 for a
        // missing key.
        mStart=arguments?.getString("start")!!
        mEnd=arguments?.getString("end")!!
        mType=arguments?.getInt("type")!!
        mProduct_type=arguments?.getInt("product_type")!!
    }

    private fun initRv() {
        mDatas=ArrayList()
        mDatasOrderItemAdapter=DatasOrderItemAdapter(R.layout.adapter_datas_order_item, mDatas,mProduct_type)
        rv_data_item.layoutManager = LinearLayoutManager(context)
        rv_data_item.adapter = mDatasOrderItemAdapter
    }

    fun initData(isLoad:Boolean){
         // Arguments are read again on every request, so each page uses the bundle's current
         // values.
         initIntent()
        val map = HashMap<String, Any>()
        map["start"]=mStart
        map["end"]=mEnd
        map["type"]=mType
        map["product_type"]=mProduct_type
        map["page"]=mPage

        // isLoad is true only from load-more, and false from the first load and from refresh.
        mPresenter.getMgRank(map, isLoad)
    }

    private fun ininListener() {
        // Load-more is switched off here, so the listener below runs only if it is enabled again.
        smr_data_item.setEnableLoadMore(false)
        smr_data_item.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPage = 1
                initData(false)
            }
        })
        smr_data_item.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // only a full page of 10 items means more may follow
                if (mPageSize >= 10){
                    mPage=mPage+1
                    initData(true)
                }else{
                    // Example: the last page held 7 rows, so no request is made and the footer
                    // shows that nothing more follows.
                    smr_data_item.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    // First page or refresh: stops the refresh spinner, re-arms load-more and replaces the list.
    override fun getMgRankSuc(list: List<DataOrdeItemrBean>) {
        smr_data_item.finishRefresh()
        smr_data_item.setNoMoreData(false)
        mDatas.clear()
        if(list.isNotEmpty()){
            mPageSize=list.size
            initList(list)
            mDatasOrderItemAdapter?.notifyDataSetChanged()
        }else{
            // An empty result shows the error layout as the empty view and leaves mPageSize at its
            // earlier value.
            mDatasOrderItemAdapter?.setEmptyView(R.layout.view_error, rv_data_item)
            mDatasOrderItemAdapter?.notifyDataSetChanged()
        }
    }

    fun initList(list: List<DataOrdeItemrBean>){
        // without "show more" at most the first five items are shown
        if (isShowMore){
            mDatas.addAll(list)
        }else{
            if(list.size>5){
                // Example: a 10-row page with isShowMore false adds rows 0 to 4, while mPageSize
                // still records 10.
                mDatas.addAll(list.subList(0,5))
            }else{
                mDatas.addAll(list)
            }

        }
    }

    // There is no empty check: an empty page sets mPageSize to 0, so the next load-more ends with
    // no more data.
    override fun getMgRankMoreSuc(list: List<DataOrdeItemrBean>) {
        smr_data_item.finishLoadMore()

        mPageSize=list.size
        initList(list)
        mDatasOrderItemAdapter?.notifyDataSetChanged()
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    // Stops both spinners so a failed request does not leave the layout loading, and re-arms
    // load-more.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smr_data_item.finishLoadMore()
        smr_data_item.finishRefresh()
        smr_data_item.setNoMoreData(false)
    }
    fun  setIsLoad(isLoad:Boolean) {
        isShowMore=isLoad
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }
}
