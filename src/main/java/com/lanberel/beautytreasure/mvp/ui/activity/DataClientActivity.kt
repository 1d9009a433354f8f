/*
 * Shows customer statistics for a date range: a total count, a coloured breakdown list and a
 * matching pie chart. The range and its type arrive in the intent and are shown as a date label.
 * The same range is handed to an embedded DatasClientFragment, and the presenter is asked for the
 * customer list. When the presenter returns, the list and the pie are refilled. Confirming a new
 * range in BusinessTimePicker updates the shared fields, requests again, pushes the range into the
 * fragment and relabels the date. The "more" button opens DataClientItemTopActivity with the
 * current range. initIntent must run before initOrderTop and initClientData, because both read the
 * fields it sets.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DatasClientControl
import com.lanberel.beautytreasure.mvp.model.bean.DataChartBean
import com.lanberel.beautytreasure.mvp.model.bean.DataClientBean
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean
import com.lanberel.beautytreasure.mvp.presenter.DatasClientPresenter
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasClientFragment
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_datas_order.*

class DataClientActivity : BaseActivity<DatasClientPresenter>(), DatasClientControl.View {
    // Assigned in initOrderTop; initArg relies on it, so a range confirmed before that point would
    // throw UninitializedPropertyAccessException.
    private lateinit var datasClientFragment: DatasClientFragment
    // Chooses the label format in initIntent: 0 is a fixed current-month label, 1 is a single date
    // and 2 is a range.
    private var mType: Int = 0
    override fun initEventAndData() {
        initTb()
        initIntent()
        initPie()
        initChartRv()
        initOrderTop()
        initClientData()
        initListener()
    }

    lateinit var timePicker: BusinessTimePicker
    private fun initTb() {
        tv_chart_title.text = "成交客户量"
        tb.setTitle("客户数据")
        tv_more_title.text = "客户贡献榜"
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View?) {
                finish()
            }
        })
    }

    // The arguments carry only the starting range; later changes reach the fragment through
    // setArg.
    private fun initOrderTop() {
        datasClientFragment = DatasClientFragment()
        var bundle = Bundle()
        bundle.putString("start", mStart)
        bundle.putString("end", mEnd)
        bundle.putInt("type", mType)
        datasClientFragment.arguments = bundle
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fl_datas, datasClientFragment).commit()
    }

    private var mStart = ""
    private var mEnd = ""
    private fun initIntent() {
        mStart = intent.getStringExtra("start")
        mEnd = intent.getStringExtra("end")
        mType = intent.getIntExtra("type", 0)
        // Dashes become dots, so "a-b" shows as "a.b". Types outside 0–2 leave the label as laid
        // out.
        when (mType) {
            0 -> tv_date.text = "本月"
            1 -> tv_date.text = mStart.replace("-", ".")
            2 -> tv_date.text = StringBuffer()
                .append(mStart.replace("-", "."))
                .append("-")
                .append(mEnd.replace("-", "."))
                .toString()
        }
    }

    // The adapter holds this same list, so results are cleared and refilled in place and then
    // notified.
    private var chartList: ArrayList<DataChartBean>? = null
    private var chartAdapter: BaseQuickAdapter<DataChartBean, BaseViewHolder>? = null
    private fun initChartRv() {
        chartList = ArrayList()
        chartAdapter = object :
            BaseQuickAdapter<DataChartBean, BaseViewHolder>(R.layout.adapter_order_chart, chartList) {
            override fun convert(helper: BaseViewHolder?, item: DataChartBean?) {
                // parseColor throws on a null or malformed string; runCatching swallows that and
                // leaves the swatch's background unchanged.
                runCatching { Color.parseColor(item?.color) }.getOrNull()?.let { c -> helper?.setBackgroundColor(R.id.tv_color, c) }
                helper?.setText(R.id.tv_title, item?.name)
                helper?.setText(R.id.tv_order_count, item?.num.toString() + " 人次")
            }

        }
        rv_chart.adapter = chartAdapter
    }

    private fun initListener() {
        timePicker = BusinessTimePicker()
        iv_dates.setOnClickListener {
            timePicker.show(supportFragmentManager, "DatasClientActivity")
        }
        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener {
            override fun onCancelClick() {
                if (!timePicker.isHidden) {
                    timePicker.dismiss()
                }
            }

            // The fields are updated before initClientData and initArg, so the presenter and the
            // fragment both receive the new range.
            override fun onConfirmClikc(type: Int, start: String, end: String) {
                if (!timePicker.isHidden) {
                    timePicker.dismiss()
                }
                mStart = start
                mEnd = end
                mType = type
                initClientData()
                initArg()
                // a single date when there is no end or the range covers one day
                tv_date.text = if (end.isNotEmpty()) {
                    // Equal start and end collapse to one date instead of "x-x".
                    if (start == end) start.replace("-", ".")
                    else start.replace("-", ".") + "-" + end.replace("-", ".")
                } else {
                    start.replace("-", ".")
                }
            }

        })
        // Passes the range currently shown, including any picker change.
        tv_more.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("start", mStart)
            bundle.putString("end", mEnd)
            bundle.putInt("type", mType)
            var intent = Intent(this, DataClientItemTopActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private fun initClientData() {
        mPresenter.getMgCustomerList(mStart, mEnd, mType)
    }

    private fun initArg() {
        datasClientFragment.setArg(mStart, mEnd, mType)
    }

    private fun initPie() {
        // Percent values, no legend, no entry labels and (in initPieData) no value text, so the
        // slices carry only colour; names and counts appear in rv_chart.
        chart1.setUsePercentValues(true)
        chart1.description.isEnabled = false
        chart1.setExtraOffsets(5f, 0f, 0f, 5f)
        chart1.setDragDecelerationFrictionCoef(0.95f)
        chart1.setDrawHoleEnabled(false)
        chart1.rotationAngle = 0f
        chart1.isRotationEnabled = true
        chart1.isHighlightPerTapEnabled = true
        // The 1400 ms reveal animation runs once here, not on each data refresh.
        chart1.animateY(1400, Easing.EaseInOutQuad)
        val l = chart1.legend
        l.isEnabled = false
        chart1.setEntryLabelColor(Color.WHITE)
        chart1.setEntryLabelTextSize(12f)
        chart1.setDrawEntryLabels(false)
    }

    override fun getLayout(): Int = R.layout.activity_datas_order

    override fun getMgContributionSuc(list: List<DataClientItemBean>) {
    }

    override fun getMgContributionMoreSuc(list: List<DataClientItemBean>) {
    }

    // Refreshes the list and the pie from the same chart entries, so rows and slices stay in step.
    override fun getMgCustomerListSuc(bean: DataClientBean) {
        tv_order_num.text = bean.member_num.toString() + " 人"
        chartList?.clear()
        chartList?.addAll(bean.chart)
        chartAdapter?.notifyDataSetChanged()
        initPieData(bean.chart)
    }

    // Only entries with num > 0 become slices. For counts 3, 0 and 5, two slices show 37.5% and
    // 62.5%, since percent values are enabled.
    private fun initPieData(chart: ArrayList<DataChartBean>) {
        var entries1 = ArrayList<PieEntry>()
        val colors1 = java.util.ArrayList<Int>()
        for (it in chart) {
            if (it.num > 0) {
                entries1.add(PieEntry(it.num.toFloat(), it.name))
                // colors1 is filled in step with entries1, so each slice keeps its own row's
                // colour; an unparsable colour string falls back to grey.
                colors1.add(runCatching { Color.parseColor(it.color) }.getOrDefault(Color.parseColor("#CCCCCC")))
            }
        }

        // With no positive counts, a single grey placeholder slice keeps the chart from being
        // blank.
        if (entries1.size <= 0) {
            entries1.add(PieEntry(1f, "empty"))
            colors1.add(Color.parseColor("#CCCCCC"))
        }
        // The label string is not displayed, because the legend is disabled in initPie.
        val dataSet = PieDataSet(entries1, "Election Results")
        dataSet.setColors(colors1)
        val pieData = PieData(dataSet)
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.BLACK)
        pieData.setDrawValues(false)
        chart1.setData(pieData)
        // Clears any slice highlighted on the previous data before redrawing.
        chart1.highlightValues(null)
        chart1.invalidate()
    }
}
