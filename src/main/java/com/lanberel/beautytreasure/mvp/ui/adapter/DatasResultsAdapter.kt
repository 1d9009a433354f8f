/*
 * Draws one line chart per row: each entry in the row's data becomes a line whose points are
 * monthly totals, and the x-axis labels come from the months of the first line. Labels live in the
 * shared yLab array, which is filled while points are built and then handed to the axis formatter,
 * so points must be built before the axis is configured. Dragging, scaling, the right axis and the
 * description are turned off, and a CustomMarkerView is attached to the chart.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.DataResultBean
import com.lanberel.beautytreasure.weigth.CustomMarkerView

class DatasResultsAdapter(id: Int, datas: MutableList<DataResultBean>) :
        BaseQuickAdapter<DataResultBean, BaseViewHolder>(id, datas) {

    /**
     * Lines take their colours by index, cycling through this list when there are more data sets
     * than colours.
     */
    private val colors = listOf(Color.parseColor("#2D81E4"), Color.parseColor("#09ba07"), Color.parseColor("#F02929"))
    /**
     * Slot 0 holds the label for x = 0, and slots 1 to 12 hold one month each, so the first line
     * may have at most 12 points.
     */
    val yLab = arrayOfNulls<String>(13)


    override fun convert(helper: BaseViewHolder?, item: DataResultBean?) {

        helper?.setText(R.id.tv_chart_title, item?.name)

        val dataSets = ArrayList<LineDataSet>()

        yLab[0] = "0"
        // The item must be non-null; each element of data becomes one line.
        val datas = item!!.data
        val size = datas.size
        for (i in 0 until size) {
            val yVal = ArrayList<Entry>()

            val entity = datas[i]
            val list1 = entity.list
            val size1 = list1.size
            for (i1 in 0 until size1) {
                // Points start at x = 1, so the third month lands at x = 3 and reads yLab[3],
                // which is written just below.
                yVal.add(Entry(i1 + 1f, list1[i1].total.toFloat()))
                if (i == 0) {
                    yLab[i1 + 1] = list1[i1].month
                }
            }

            val set = LineDataSet(yVal, entity.tag)
            set.setLineWidth(2f)
            set.setCircleRadius(0f)
            set.setCircleColor(colors[2])
            set.setColor(colors[i % colors.size])
            set.setDrawCircles(false)
            set.setDrawValues(false)
            dataSets.add(set)
        }

        val chart = helper?.getView<LineChart>(R.id.linechart)


        //禁用移动
        chart?.setDragEnabled(false)
        //禁用缩放
        chart?.setScaleEnabled(false)
        /*
        创建 marker view
         */
        val marker = CustomMarkerView(mContext, R.layout.custom_marker_view)
        marker.chartView = chart
        chart?.setMarker(marker)
        chart?.description?.isEnabled = false

        val l = chart?.legend
        l?.form = Legend.LegendForm.LINE
        l?.setTextSize(11f)
        l?.setTextColor(Color.BLACK)
        l?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l?.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l?.orientation = Legend.LegendOrientation.HORIZONTAL
        l?.setFormLineWidth(2f)
        l?.setDrawInside(false)

        chart?.setDrawGridBackground(false)

        val xAxis = chart?.xAxis

        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(false)
        xAxis?.setDrawAxisLine(true)

        xAxis?.setLabelRotationAngle(-45f)
        xAxis?.setTextSize(8f)
        xAxis?.setLabelCount(12)
        // The 0 to 12 range covers every slot of yLab, from the "0" label to the twelfth month.
        xAxis?.setAxisMaximum(12f)
        xAxis?.setAxisMinimum(0f)
        xAxis?.valueFormatter = IndexAxisValueFormatter(yLab)

        val leftAxis = chart?.axisLeft
        //设置Y轴标签个数
        leftAxis?.setLabelCount(7, false)
        // Starting at zero keeps every line above a common baseline, whatever the smallest total
        // is.
        leftAxis?.setAxisMinimum(0f)


        val rightAxis = chart?.axisRight
        rightAxis?.isEnabled = false
        val lineData = LineData(dataSets)

        // Setting the data last means the chart draws with the axis, legend and marker settings
        // above already in place.
        chart?.setData(lineData)
    }
}
