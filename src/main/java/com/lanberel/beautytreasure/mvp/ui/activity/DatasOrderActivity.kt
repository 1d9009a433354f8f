/*
 * Shows an order summary for a date range: it reads start, end and type from the launching intent,
 * asks the presenter for order data, and draws the order total, a pie chart and a colored list
 * from the same chart items. initIntent has to run before initOrderData and initOrderTop because
 * both read mStart, mEnd and mType. Confirming a new range in the time picker rewrites those three
 * fields, fetches again and passes them to the embedded ranking fragment. The "more" link hands
 * the current three values on to DataOrderItemTopActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DatasOrderControl
import com.lanberel.beautytreasure.mvp.model.bean.DataChartBean
import com.lanberel.beautytreasure.mvp.model.bean.DataOrderBean
import com.lanberel.beautytreasure.mvp.model.bean.DatasBusinessBean
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderPresenter
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasOrderFragment
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar

class DatasOrderActivity : BaseActivity<DatasOrderPresenter>(),
    OnChartValueSelectedListener, DatasOrderControl.View {


    /**
     * Backing list shared with chartAdapter; it is cleared and refilled in place so the adapter
     * shows new rows without being rebuilt.
     */
    private var chartList: ArrayList<DataChartBean>? = null
    private var chartAdapter: BaseQuickAdapter<DataChartBean, BaseViewHolder>? = null
    override fun getLayout(): Int = R.layout.activity_datas_order

    override fun initInject() = activityComponent.inject(this)

    override fun getMgCountSuc(bean: DatasBusinessBean) {

    }

    /**
     * Presenter callback: both the list rows and the pie slices come from data.chart, so the list
     * works as the pie's legend.
     */
    override fun getMgOrderlistSuc(data: DataOrderBean) {
        findViewById<TextView>(R.id.tv_order_num).text = "${data.order_num} 单"

        chartList?.clear()
        chartList?.addAll(data.chart)
        chartAdapter?.notifyDataSetChanged()
        initPieData(data.chart)
    }


    /**
     * Current query range, first set from the intent and then overwritten by each picker
     * confirmation; the fetch, the fragment and the "more" link all read it.
     */
    private var mStart: String = ""
    private var mEnd: String = ""
    private var mType: Int = 0
    /**
     * Created in initOrderTop; initArg relies on that having happened, which holds because a
     * picker confirmation can only come after initEventAndData.
     */
    private lateinit var datasOrderFragment: DatasOrderFragment
    /**
     * Order matters: the intent values must be loaded before the fetch and the fragment arguments,
     * and the chart list must exist before results can fill it.
     */
    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initPie()
        initChartRv()
        initOrderData()
        initOrderTop()
    }

    /**
     * Type 0 shows a fixed "本月" label, 1 shows the start date alone, and 2 shows start-end, with
     * dashes turned into dots; any other type leaves the label as it was.
     */
    private fun initIntent() {
        mStart = intent.getStringExtra("start")
        mEnd = intent.getStringExtra("end")
        mType = intent.getIntExtra("type", 0)
        when (mType) {
            0 -> {
                findViewById<TextView>(R.id.tv_date).text = "本月"
            }
            1 -> {
                findViewById<TextView>(R.id.tv_date).text = "${mStart.replace("-", ".")}"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_date).text = "${mStart.replace("-", ".")}-${mEnd.replace("-", ".")}"
            }
        }

    }

    private fun initOrderData() {
        mPresenter.getMgOrderlist(mStart, mEnd, mType)
    }

    lateinit var timePicker: BusinessTimePicker
    private fun initListener() {
        timePicker = BusinessTimePicker()
        findViewById<ImageView>(R.id.iv_dates).setOnClickListener {
            timePicker.show(supportFragmentManager, "DatasOrderActivity")
        }
        // Confirm path: dismiss, store the new range, fetch again, push the range to the fragment,
        // then update the label.
        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener {
            override fun onCancelClick() {
                if (!timePicker.isHidden)
                    timePicker.dismiss()
            }

            override fun onConfirmClikc(type: Int, start: String, end: String) {
                if (!timePicker.isHidden)
                    timePicker.dismiss()
                mStart = start
                mEnd = end
                mType = type
                initOrderData()
                initArg()
                // Unlike initIntent this label depends on end and not on type: an empty end, or an
                // end equal to start, shows the start date alone; otherwise it shows start-end.
                findViewById<TextView>(R.id.tv_date).text = if (end.isNotEmpty()) {
                    if (start == end) "${start.replace("-", ".")}"
                    else "${start.replace("-", ".")}-${end.replace("-", ".")}"
                } else "${start.replace("-", ".")}"


            }
        })
        // Reads the fields when tapped, so the detail screen gets the latest picker choice and not
        // the intent values.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            var bundle= Bundle()
            bundle.putString("start",mStart)
            bundle.putString("end",mEnd)
            bundle.putInt("type",mType)
            var   intent = Intent(this@DatasOrderActivity,DataOrderItemTopActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    private fun initChartRv() {
        chartList = ArrayList()
        // Each row gets a color swatch from item.color, the item name and its count followed by
        // "单".
        chartAdapter = object : BaseQuickAdapter<DataChartBean, BaseViewHolder>(R.layout.adapter_order_chart, chartList) {
            override fun convert(helper: BaseViewHolder?, item: DataChartBean?) {
                helper?.setBackgroundColor(R.id.tv_color, Color.parseColor(item?.color))
                helper?.setText(R.id.tv_title, item?.name)
                helper?.setText(R.id.tv_order_count, "${item?.num} 单")
            }

        }
        findViewById<RecyclerView>(R.id.rv_chart).adapter = chartAdapter
    }

    /**
     * The initial range reaches the fragment only through its arguments; later changes go through
     * setArg and do not replace the fragment.
     */
    private fun initOrderTop() {
        datasOrderFragment = DatasOrderFragment()
        var bundle = Bundle()
        bundle.putString("start", mStart)
        bundle.putString("end", mEnd)
        bundle.putInt("type", mType)
        datasOrderFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.fl_datas, datasOrderFragment).commit()
    }

    private fun initArg() {
        datasOrderFragment.setArg(mStart, mEnd, mType)
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View?) {
                finish()
            }

        })
        findViewById<TextView>(R.id.tv_more_title).text = "品项排名榜"
    }


    /**
     * The chart shows percentages, has no hole, and draws no legend, entry labels or values,
     * leaving the list to name the slices; taps highlight a slice and call onValueSelected.
     */
    private fun initPie() {
        val chart1 = findViewById<PieChart>(R.id.chart1)
        chart1.setUsePercentValues(true)
        chart1.description.isEnabled = false
        chart1.setExtraOffsets(5f, 0f, 0f, 5f)
        chart1.dragDecelerationFrictionCoef = 0.95f
        chart1.setDrawHoleEnabled(false)
        chart1.rotationAngle = 0f
        chart1.isRotationEnabled = true
        chart1.isHighlightPerTapEnabled = true
        chart1.setOnChartValueSelectedListener(this)
        chart1.animateY(1400, Easing.EaseInOutQuad)

        val l = chart1.legend
        l.isEnabled = false
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)
        chart1.setEntryLabelColor(Color.WHITE)
        chart1.setEntryLabelTextSize(12f)
        chart1.setDrawEntryLabels(false)
    }

    /**
     * Only items with num > 0 become slices, and a color is added with each one, so slice i and
     * colors[i] stay paired; for example nums 3, 0 and 1 give two slices of 75% and 25%.
     */
    private fun initPieData(chart: java.util.ArrayList<DataChartBean>) {
        val entries = java.util.ArrayList<PieEntry>()
        val colors = java.util.ArrayList<Int>()

        for (chart in chart) {
            if (chart.num > 0) {
                entries.add(PieEntry(chart.num.toFloat(), chart.name))
                colors.add(Color.parseColor(chart.color))
            }
        }
        // When no item has orders, one grey slice of value 1 fills the circle so the chart is not
        // blank.
        if (entries.size <= 0) {
            entries.add(PieEntry(1f, "empty"))
            colors.add(Color.parseColor("#CCCCCC"))
        }
        val dataSet = PieDataSet(entries, "Election Results")

        dataSet.setColors(colors)

        val data = PieData(dataSet)
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        data.setDrawValues(false)
        val chart1 = findViewById<PieChart>(R.id.chart1)
        chart1.setData(data)

        // undo all highlights
        chart1.highlightValues(null)
        // Redraws the chart with the new data set.
        chart1.invalidate()
    }

    /**
     * Selection callbacks are required by OnChartValueSelectedListener and do nothing here.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }


}
