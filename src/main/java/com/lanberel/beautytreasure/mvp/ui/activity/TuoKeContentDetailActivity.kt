/*
 * Shows a paged list of LockListBean rows whose source is chosen by the intent type: "Guest" loads
 * visitor records through getlockVisitors with the guest row layout, and any other value loads
 * sales records through getlockSaleList with the sales layout. Pull-to-refresh and load-more both
 * go through initData with the current page. The presenter answers through the matching Suc or
 * MoreSuc callback, which replaces or appends rows in the shared datas list behind the adapter.
 * page and pageSize carry paging state between those calls.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.TuoKeContentDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.TuoKeContentDetailAdapter
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_tuo_ke_content_detail.*

class TuoKeContentDetailActivity : BaseActivity<TuoKeContentDetailPresenter>() , TuoKeContentDetailControl.View {

    // The same list instance is handed to the adapter in initRv, so the callbacks change it in
    // place and then notify the adapter, and click positions index straight into it.
    private lateinit var datas: ArrayList<LockListBean>
    private lateinit var detailAdapter: TuoKeContentDetailAdapter
    var type = "Guest"//Guest：获客，其他：销售

    /**
     * 当前页
     */
    private var page = 1
    /**
     * 数据大小
     */
    private var pageSize = 0

    override fun isImmersionBarEnabled(): Boolean = true

    override fun getLayout(): Int = R.layout.activity_tuo_ke_content_detail

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initEventAndData() {
        // initIntent runs first because the title, the row layout and the first request all branch
        // on type; initRv must come before initData so that datas and detailAdapter exist before
        // any callback arrives.
        initIntent()
        initTb()
        initListtener()
        initRv()
        initData(false)
    }

    private fun initListtener() {
        smart_refresh_layout.setOnRefreshListener {
            // 刷新时将页面重置为1
            page = 1
            initData(false)
        }
        smart_refresh_layout.setOnLoadMoreListener {
            // pageSize is the size of the latest non-empty batch, and only a batch of 10 or more
            // counts as full. If page 1 returned 10 rows, the next pull asks for page 2; if page 2
            // then returned 4, the following pull ends with no-more-data instead of requesting
            // page 3.
            if (pageSize >= 10) {
                page++
                initData(true)
            } else {
                smart_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initData(isLoadMore: Boolean) {
        when(type) {
            "Guest" -> {
                mPresenter.getlockVisitors(page, isLoadMore)
            }
            else -> {
                mPresenter.getlockSaleList(page, isLoadMore)
            }
        }

    }

    private fun initRv() {
        datas = arrayListOf()
        detailAdapter = when(type) {
            "Guest" -> {
                TuoKeContentDetailAdapter(R.layout.adapter_tuoke_guest_detail, datas, type)
            }
            else -> {
                TuoKeContentDetailAdapter(R.layout.adapter_tuoke_sales_detail, datas, type)
            }
        }

        rv_list.adapter = detailAdapter
        // Fires for clicks on child views inside a row and passes that row's customer id and
        // member id to the customer detail screen.
        detailAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent(this@TuoKeContentDetailActivity, CustomerDetailActivity::class.java)
            intent.putExtra("id",datas[position].cus_id)//用户id
            intent.putExtra("member_id",datas[position].member_id)//会员id
            startActivity(intent)
        }

    }

    private fun initIntent() {
        val intent = intent
        type = intent.type
    }
    /**
     * 初始化标题
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle(if (type == "Guest"){
                "获客明细"
            }else{
                "销售明细"
            })
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(true)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(v: View) {
                    finish()
                }
            })
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // A refresh resets page to 1 first, so page above 1 here means the last load more failed.
        if (page > 1) page--
        smart_refresh_layout.finishRefresh()
        // Both are ended because the error callback does not say which request failed, and the
        // error layout is shown only when there are no rows left to display.
        smart_refresh_layout.finishLoadMore()
        if (datas.isEmpty()) {
            val parent = rv_list.parent as ViewGroup
            detailAdapter.setEmptyView(R.layout.view_error, parent)
        }
    }

    /**
     * 获取顾客列表信息
     */
    override fun getlockVisitorsSuc(beans: List<LockListBean>) {
        smart_refresh_layout.finishRefresh()
        // A non-empty first page replaces the list and re-enables load-more, which an earlier pass
        // may have marked as exhausted. An empty first page leaves the current rows in place and
        // sets the error layout as the empty view.
        if (beans.isNotEmpty()){
            smart_refresh_layout.setNoMoreData(false)
            pageSize = beans.size
            datas.clear()
            datas.addAll(beans)
            detailAdapter.notifyDataSetChanged()
        }else{
            val parent = rv_list.parent as ViewGroup
            detailAdapter.setEmptyView(R.layout.view_error, parent)
        }

    }

    override fun getlockVisitorsMoreSuc(beans: List<LockListBean>) {
        // Appends a later page; an empty batch adds nothing and keeps pageSize from the previous
        // batch.
        smart_refresh_layout.finishLoadMore()
        if (beans.isNotEmpty()){
            pageSize = beans.size
            datas.addAll(beans)
            detailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取销售锁客列表
     */
    override fun getlockSaleListSuc(beans: List<LockListBean>) {
        // Uses the same replace-or-show-empty handling as the visitor callback, for the sales
        // source.
        smart_refresh_layout.finishRefresh()
        if (beans.isNotEmpty()){
            smart_refresh_layout.setNoMoreData(false)
            pageSize = beans.size
            datas.clear()
            datas.addAll(beans)
            detailAdapter.notifyDataSetChanged()
        }else{
            val parent = rv_list.parent as ViewGroup
            detailAdapter.setEmptyView(R.layout.view_error, parent)
        }
    }

    override fun getlockSaleListMoreSuc(beans: List<LockListBean>) {
        smart_refresh_layout.finishLoadMore()
        if (beans.isNotEmpty()){
            pageSize = beans.size
            datas.addAll(beans)
            detailAdapter.notifyDataSetChanged()
        }
    }
}
