/*
 * Shows a paged, pull-to-refresh list of employee beans loaded through the presenter, and returns
 * the tapped one to the caller as a Parcelable under "cashier" with RESULT_OK. page, pageSize and
 * loadingMore are shared between the refresh listeners, the two success callbacks and
 * showErrorMsg. A refresh replaces the list, while a load-more appends to it. A further page is
 * requested only when the last non-empty page held at least 10 items. A failed load-more steps
 * page back so the same page is asked for again.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VIPTUEmployeeControl
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean
import com.lanberel.beautytreasure.mvp.presenter.VIPTUEmployeePresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.VIPTUEmployeeAdapter
import kotlinx.android.synthetic.main.activity_vip_tu_employee.*

class VIPTUEmployeeActivity : BaseActivity<VIPTUEmployeePresenter>(), VIPTUEmployeeControl.View {

    private lateinit var mDatas: ArrayList<CustomerCashierBean>
    private lateinit var mAdapter: VIPTUEmployeeAdapter
    // Taken from the "tech_id" extra and handed to the adapter to mark an employee.
    private var tech_id = ""
    // The page number sent with the next request; a refresh resets it to 1.
    private var page = 1
    // The size of the last non-empty response. It starts at 1, so load-more is refused until a
    // page of 10 or more arrives.
    private var pageSize = 1
    // True while a load-more request is pending, so showErrorMsg knows to undo the page increment.
    private var loadingMore = false

    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initRv()
        initData(false)
    }

    private fun initIntent() {
        tech_id = intent.getStringExtra("tech_id")
    }

    private fun initListener() {
        smart_refresh_layout.setOnRefreshListener {
            page = 1
            initData(false)
        }
        smart_refresh_layout.setOnLoadMoreListener {
            // A last page of 10 items requests page + 1; a last page of 7 ends paging with the
            // no-more-data state.
            if (pageSize >= 10) {
                page += 1
                initData(true)
            } else {
                smart_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initData(isLoadMore: Boolean) {
        // The request type is recorded before the call so the error path can tell which request
        // failed.
        loadingMore = isLoadMore
        mPresenter.getCusemployeeList(page, isLoadMore)
    }

    private fun initRv() {
        mDatas = ArrayList()
        mAdapter = VIPTUEmployeeAdapter(R.layout.adapter_vip_sel_employee, mDatas, tech_id)
        rv_emp.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setCheckPosition(position)
            // The bean at the tapped position is bundled and returned, and the screen closes right
            // away.
            val cashier = mDatas[position]
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("cashier", cashier)
            intent.putExtras(bundle)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("充卡人员")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setListener { v ->
                    when (v.id) {
                        R.id.rl_left -> {
                            //关闭软键盘
                            hideSoftInput()
                            finish()
                        }
                    }
                }
    }

    override fun getCusemployeeListSuc(datas: MutableList<CustomerCashierBean>) {
        smart_refresh_layout.finishRefresh()
        // This clears any earlier no-more-data state so load-more works again after a refresh.
        smart_refresh_layout.setNoMoreData(false)

        // The list is cleared first, so an empty refresh shows the error view with no rows. An
        // empty response also leaves pageSize at its old value.
        mDatas.clear()
        if (!datas.isEmpty()) {
            pageSize = datas.size
            mDatas.addAll(datas)
        } else {
            mAdapter.setEmptyView(R.layout.view_error, rv_emp)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun getCusemployeeListMoreSuc(datas: MutableList<CustomerCashierBean>) {
        smart_refresh_layout.finishLoadMore()
        loadingMore = false

        // An empty page appends nothing and keeps pageSize, so the next pull may request another
        // page.
        if (!datas.isEmpty()) {
            pageSize = datas.size
            mDatas.addAll(datas)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        if (loadingMore) {
            loadingMore = false
            // For example, if loading page 3 fails, page goes back to 2 and the next pull asks for
            // page 3 again.
            page -= 1
        }
        // Both spinners are stopped, whichever request failed.
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_tu_employee
    }

}
