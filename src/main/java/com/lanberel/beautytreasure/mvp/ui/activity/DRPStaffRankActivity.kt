/*
 * Shows a paged ranking of distributors (promoters) that can be filtered by month, with pull to
 * refresh and load more. The month, page and last page size are shared between the picker, the
 * refresh listeners and the presenter callbacks. Refreshes and month changes reset mPage to 1 and
 * ask for a replacing load (isMore false), which comes back through getDistributorRankSuc. Load
 * more raises mPage and appends through getDistributorRankMoreSuc, but only while the last page
 * held at least ten items.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DRPStaffRankControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffRankBean
import com.lanberel.beautytreasure.mvp.presenter.DRPStaffRankPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_staff_rank.*

import java.util.Calendar
import java.util.Date

class DRPStaffRankActivity : BaseActivity<DRPStaffRankPresenter>(), DRPStaffRankControl.View {
    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    lateinit var mData: ArrayList<DRPStaffRankBean>
    private var mMothPicker: com.bigkoo.pickerview.view.TimePickerView? = null
    private lateinit var staffAdapter: BaseQuickAdapter<DRPStaffRankBean, BaseViewHolder>
    /**
     * Passed to the presenter unchanged until a month is picked, and after that it holds the
     * formatted month.
     */
    private var mMonth = ""
    private var mPage: Int = 1
    /**
     * Size of the last non-empty page. It starts at 1, so load more stops until a page of ten or
     * more items arrives.
     */
    private var mPageSize = 1

    override fun initEventAndData() {
        initTb()
        initListener()
        initRv()
        initData(false)
    }

    private fun initListener() {
        smart_refresh_layout.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                mPage = 1
                initData(false)
            }

        })
        smart_refresh_layout.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // For example, a 10-item page moves mPage from 1 to 2 and appends, while a 7-item
                // page ends paging.
                if (mPageSize >= 10) {
                    mPage++
                    initData(true)
                } else {
                    smart_refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    private fun initRv() {
        mData = ArrayList()
        staffAdapter = object : BaseQuickAdapter<DRPStaffRankBean, BaseViewHolder>(R.layout.adapter_drp_staff, mData) {
            override fun convert(helper: BaseViewHolder?, item: DRPStaffRankBean?) {
                if (item != null) {
                    helper?.setText(R.id.tv_staff_name, item.nickname)
                    helper?.setText(R.id.tv_staff_commission, SystemUtil.getDoubleString(item.disTotal) + "元")
                    helper?.setText(R.id.tv_staff_settle, SystemUtil.getDoubleString(item.money_sum) + "元")
                    helper?.setText(R.id.tv_staff_count, "${item.disNum}次")
                }
            }

        }
        rv_staff.adapter = staffAdapter
    }

    private fun initData(isMore: Boolean) {
        mPresenter.getDistributorRank(mMonth, mPage, isMore)
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                finish()
            }

        })
        iv_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initMonth()
            }

        })
    }

    private fun initMonth() {
        // The picker is built once on first tap and reused, so the range set here is fixed from
        // that moment.
        if (mMothPicker == null) {
            val selectedDate: Calendar = Calendar.getInstance()//系统当前时间

            val startDate: Calendar = Calendar.getInstance()
            // A lenient Calendar rolls day 0 back to the last day of the previous month, so the
            // range starts at the end of December eleven years back.
            startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 0)
            mMothPicker = com.bigkoo.pickerview.builder.TimePickerBuilder(this, object : com.bigkoo.pickerview.listener.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                    mMonth = SystemUtil.getTimeToMonth(date)
                    tv_date.text = mMonth
                    // A new month starts from the first page again and replaces the list rather
                    // than appending.
                    mPage = 1
                    initData(false)
                }

            })
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setDate(selectedDate)
                    .setRangDate(startDate,selectedDate)
                    .setLabel("年", "月", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
                    .build()
        }
        mMothPicker?.show()

    }

    override fun showErrorMsg(msg: String?) {
        // Both finish calls are made because the error does not say whether a refresh or a load
        // more failed.
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
        super.showErrorMsg(msg)

    }

    /**
     * Replaces the whole list. An empty result clears the rows and shows the error layout as the
     * empty view, but leaves mPageSize at its earlier value.
     */
    override fun getDistributorRankSuc(beans: List<DRPStaffRankBean>) {

        smart_refresh_layout.finishRefresh()
        if (beans.isNotEmpty()) {
            // Clears any earlier "no more data" state so load more works again after a refresh.
            smart_refresh_layout.setNoMoreData(false)
            mPageSize = beans.size
            mData.clear()
            mData.addAll(beans)
            staffAdapter.notifyDataSetChanged()
            // The header is added only once, on the first non-empty result.
            if (staffAdapter.headerLayoutCount == 0) {
                setHeard()
            }
        } else {
            if (mData.size > 0) {
                mData.clear()
                staffAdapter.notifyDataSetChanged()
            }
            staffAdapter.setEmptyView(R.layout.view_error, rv_staff)
        }

    }

    private fun setHeard() {
        val inflater = LayoutInflater.from(this)
        // Inflated against the RecyclerView's parent so its layout params resolve, but not
        // attached, because the adapter places the view.
        val view = inflater.inflate(R.layout.heard_drp_staff, rv_staff.parent as ViewGroup, false)
        staffAdapter.setHeaderView(view)
    }

    override fun getDistributorRankMoreSuc(beans: List<DRPStaffRankBean>) {
        smart_refresh_layout.finishLoadMore()
        // An empty page sets this to 0, so the next load more attempt ends paging.
        mPageSize = beans.size
        mData.addAll(beans)
        staffAdapter.notifyDataSetChanged()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_drp_staff_rank
    }
}
