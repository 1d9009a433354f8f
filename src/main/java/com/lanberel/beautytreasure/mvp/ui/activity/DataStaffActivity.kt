/*
 * Shows a per-staff statistics list for the date span passed in by the calling screen, with
 * pull-to-refresh, a date picker and paged loading. The span arrives as the "type", "start" and
 * "end" extras, is shown in tv_date, and is sent to the presenter as a map. Results come back
 * through getMgStaffSuc for a fresh load or getMgStaffMoreSuc for a further page, and both write
 * into the single mDatas list behind the adapter. Confirming a new span in BusinessTimePicker
 * resets paging and reloads.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DataStaffControl
import com.lanberel.beautytreasure.mvp.model.bean.DataStaffBean
import com.lanberel.beautytreasure.mvp.presenter.DataStaffPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.DatasStaffItemAdapter
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_data_staff.*

class DataStaffActivity : BaseActivity<DataStaffPresenter>(), DataStaffControl.View  {


    private lateinit var mDatas: ArrayList<DataStaffBean>
    private var mDatasStaffItemAdapter: DatasStaffItemAdapter? = null
    lateinit var timePicker: BusinessTimePicker
    private var mType: Int = 0
    private var mStart: String = ""
    private var mEnd: String = ""
    // Page counter: reset to 1 on refresh or a new date span, and raised by one before each
    // load-more request.
    private var mPage = 1
    // Row count of the last non-empty fresh result; it starts at 1, so no further page is
    // requested until a fresh load has returned at least 10 rows.
    private var mPageSize: Int = 1


    // Order matters: initIntent fills the span before initData sends it, and initRv creates mDatas
    // before any result callback can write into it.
    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initRv()
        initData(false)

    }

    private fun initRv() {
        mDatas = ArrayList()
        mDatasStaffItemAdapter = DatasStaffItemAdapter(R.layout.adapter_datas_staff_item, mDatas)
        rv_staff.adapter = mDatasStaffItemAdapter
    }

    private fun initIntent() {
        mStart = intent.getStringExtra("start")
        mEnd = intent.getStringExtra("end")
        mType = intent.getIntExtra("type", 0)
        //日期设置
        when (mType) {
            0 -> tv_date.text = "本月"
            1 -> tv_date.text = mStart.replace("-", ".")
            2 -> {
                // A range shows both ends with dashes turned into dots, joined by one dash: start
                // a-b-c and end d-e-f give a.b.c-d.e.f.
                tv_date.text = mStart.replace("-", ".").plus("-").plus(mEnd.replace("-", "."))
            }
        }
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener{
            override fun onFinishClick(v: View) {
                finish()
            }
        })
    }

    private fun initListener() {
        smart_staff.setEnableLoadMore(false)
        timePicker = BusinessTimePicker()
        //  刷新
        smart_staff.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPage = 1
                initData(false)
            }
        })
        //  加载更多
        smart_staff.setOnLoadMoreListener(object: OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Ten rows counts as a full page: if the last fresh result had 10 or more rows,
                // the next page is fetched and appended; with 7 rows, say, loading ends with the
                // no-more-data footer.
                if (mPageSize >= 10) {
                    mPage++
                    initData(true)
                } else {
                  smart_staff.finishLoadMoreWithNoMoreData()
                }
            }

        })
        iv_dates.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                timePicker.show(supportFragmentManager, "DatasClientActivity")
            }

        })
        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener{
            override fun onCancelClick() {
                if (!timePicker.isHidden) {
                    timePicker.dismiss()
                }
            }

            override fun onConfirmClikc(type: Int, start: String, end: String) {
                if (!timePicker.isHidden) {
                    timePicker.dismiss()
                }
                mStart = start
                mEnd = end
                mType = type
                mPage = 1
                initData(false)
                // The label shows one date when end is empty or equals start, and start-end
                // otherwise, with dashes replaced by dots.
                tv_date.text = if (end.isNotEmpty()) {
                    if (start == end) start.replace("-", ".") else start.replace("-", ".").plus("-").plus(end.replace("-", "."))
                } else {
                    start.replace("-", ".")
                }
            }

        })
    }

    /**
     * 获取员工统计
     */
    private fun initData(loadmore: Boolean) {
        var map = HashMap<String, Any>()
        map["type"] = mType
        map["start"] = mStart
        map["end"] = mEnd
        mPresenter.getMgStaff(map, loadmore)
    }

    // A fresh load replaces the whole list and clears any earlier no-more-data state so paging can
    // resume; an empty result shows view_error as the adapter's empty view.
    override fun getMgStaffSuc(list: List<DataStaffBean>) {
        smart_staff.finishRefresh()
        smart_staff.setNoMoreData(false)
        mDatas.clear()
        if (list.isNotEmpty()) {
            mPageSize = list.size
            mDatas.addAll(list)
            mDatasStaffItemAdapter?.notifyDataSetChanged()
        } else {
            mDatasStaffItemAdapter?.setEmptyView(R.layout.view_error, rv_staff)
            mDatasStaffItemAdapter?.notifyDataSetChanged()
        }
    }

    // Appends the next page after the rows already shown.
    override fun getMgStaffMoreSuc(list: List<DataStaffBean>) {
        smart_staff.finishLoadMore()
        mDatas.addAll(list)
        mDatasStaffItemAdapter?.notifyDataSetChanged()
    }

    // Stops both the refresh and load-more indicators, because either one may have been running
    // when the request failed.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smart_staff.finishRefresh()
        smart_staff.finishLoadMore()
    }

    override fun initInject() {
       activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_data_staff
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }
}
