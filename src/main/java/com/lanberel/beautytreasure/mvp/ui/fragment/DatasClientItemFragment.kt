/*
 * Shows one paged list of client items in a RecyclerView inside a pull-to-refresh layout. Filter
 * values are read from the fragment arguments and sent with the page number to the presenter's
 * getMgContribution. The result comes back through getMgContributionSuc, which replaces the list,
 * or through getMgContributionMoreSuc, which adds to it. The adapter is bound to the same mDatas
 * list that those callbacks fill, so they only change that list and then notify. A parent can cap
 * each batch through setIsLoad and start a fresh first-page query through setArg.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.support.v7.widget.LinearLayoutManager

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.DatasClientControl
import com.lanberel.beautytreasure.mvp.model.bean.DataClientBean
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.DatasClientItemAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_datas_order_item.*

class DatasClientItemFragment : BaseFragment<DatasClientPresenter>(),DatasClientControl.View {
    // Page to request next; set back to 1 on refresh and in setArg, and raised by one only when
    // another page is loaded.
    private var mPage=1;
    private var mStart="";
    private var mEnd="";
    private var mType=0;
    private var mProduct_type=0;
    // Size of the last non-empty batch; load-more asks for another page only when it is 10 or
    // more.
    private var mPageSize=0;
    // When false, initList keeps at most the first 5 items of each batch.
    private var isShowMore=true;


    private var mDatasClientItemAdapter: DatasClientItemAdapter? = null
    // Shared with the adapter by reference; initRv must run before any result callback, or this
    // lateinit access throws.
    private lateinit var mDatas: ArrayList<DataClientItemBean>

    override fun getLayoutId(): Int {
        return R.layout.fragment_datas_order_item
    }

    // initIntent runs before initRv because the adapter is built with mProduct_type.
    override fun initEventAndData() {
        ininListener();
        initIntent();
        initRv()
        initData(false);
    }

    private fun initIntent() {
        // A null arguments bundle or a missing string makes !! throw; getInt gives 0 for a missing
        // key, so the ints fail only when arguments itself is null.
        mStart= arguments?.getString("start")!!
        mEnd= arguments?.getString("end")!!
        mType= arguments?.getInt("type")!!
        mProduct_type=arguments?.getInt("consume_type")!!
    }

    private fun initRv() {
        mDatas = arrayListOf<DataClientItemBean>()
        mDatasClientItemAdapter =
            DatasClientItemAdapter(
                R.layout.adapter_datas_client_item,
                mDatas,mProduct_type
            )
        rv_data_item.layoutManager =
            LinearLayoutManager(context)
        rv_data_item.adapter = mDatasClientItemAdapter

    }

    // Reads the arguments again on every call, so values replaced after creation are used for the
    // query.
    fun initData(isLoadmore:Boolean){
        initIntent();
        getData(isLoadmore)
    }

    private fun getData(isLoadmore:Boolean) {
        var mParams= HashMap<String,Any>()
        mParams.put("start", mStart);
        mParams.put("end", mEnd);
        mParams.put("type", mType);
        mParams.put("consume_type", mProduct_type);
        mParams.put("page", mPage);
        mPresenter.getMgContribution(mParams, isLoadmore);
    }

    private fun ininListener() {
        // Load-more is turned off here, so the listener below acts only once it is turned on.
        smr_data_item.setEnableLoadMore(false);
        smr_data_item.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage=1;
                initData(false);
            }
        })
        smr_data_item.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, a last batch of 10 asks for page mPage+1, while a batch of 7 marks
                // the list as finished instead.
                if (mPageSize>=10){
                    mPage=mPage+1;
                    initData(true);
                }else{
                    smr_data_item.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }



    override fun initInject() {
       getFragmentComponent().inject(this)
    }
    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun getMgContributionSuc(list: List<DataClientItemBean>) {
        smr_data_item.finishRefresh()
        // A refresh reopens load-more after an earlier end-of-data state and replaces the
        // contents; an empty result leaves mPageSize as it was and shows the error view.
        smr_data_item.setNoMoreData(false)
        mDatas.clear()
        if (!list.isEmpty()){
            mPageSize=list.size
            initList(list)
            mDatasClientItemAdapter?.notifyDataSetChanged()
        }else{
            mDatasClientItemAdapter?.setEmptyView(R.layout.view_error, rv_data_item);
            mDatasClientItemAdapter?.notifyDataSetChanged()
        }
    }

    override fun getMgContributionMoreSuc(list: List<DataClientItemBean>) {
        // Adds to the list without clearing it, so earlier pages stay in place.
        smr_data_item.finishLoadMore()

        mPageSize=list.size
        initList(list)

        mDatasClientItemAdapter?.notifyDataSetChanged()
    }

    override fun getMgCustomerListSuc(bean: DataClientBean) {
    }

    // With isShowMore false and a batch of 8, only items 0 to 4 are added, while mPageSize still
    // records 8.
    fun initList(list: List<DataClientItemBean>) {

            if (isShowMore){
                mDatas.addAll(list)
            }else{
                if (list.size>5){
                    mDatas.addAll(list.subList(0,5))
                }else{
                    mDatas.addAll(list)
                }
            }
    }

    // Ends both the refresh and the load-more indicators, so a failed request leaves neither
    // spinning.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smr_data_item.finishLoadMore()
        smr_data_item.finishRefresh()
        smr_data_item.setNoMoreData(false)
    }

    fun setIsLoad(isShowMore:Boolean){
        this.isShowMore=isShowMore
    }
    // Starts again from page 1 and reads the arguments again, so a caller should set the new
    // arguments first.
    fun setArg() {
        mPage=1;
        initData(false);
    }

}
