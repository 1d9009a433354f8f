/*
 * Shows one month's distribution statistics and lets the user pick which month. Setup requests the
 * figures with the current month string, which starts empty; choosing a year and month in the
 * picker stores the formatted month, shows it and requests again. The presenter's callback writes
 * customer volume, turnover and the two month-over-month percentages into the layout. The toolbar
 * closes the screen, and two rows open the goods and staff ranking screens.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DRPControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPResultBean
import com.lanberel.beautytreasure.mvp.presenter.DRPPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_statistics.*
import java.util.Calendar
import java.util.Date

class DRPStatisticsActivity : BaseActivity<DRPPresenter>(), DRPControl.View {
    private var mMonth: String = ""
    private var mMothPicker: TimePickerView? = null
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_drp_statistics

    override fun initEventAndData() {
        initListener()
        initData()
    }

    private fun initData() {
        mPresenter.getDisStatistics(mMonth)
    }

    private fun initListener() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View?) {
                finish()
            }
        })
        iv_date.setOnClickListener { initMonth() }
        ll_drp_order_detail.setOnClickListener { startActivity(Intent(this, DRPGoodsRankActivity::class.java)) }
        ll_drp_promoters_detail.setOnClickListener { startActivity(Intent(this, DRPStaffRankActivity::class.java)) }
    }

    /**
     * Builds the picker once and reuses it on later taps, so its range is fixed when it is first
     * opened.
     */
    private fun initMonth() {
        if (mMothPicker == null) {
            val selectedDate = Calendar.getInstance()//系统当前时间
            val startDate = Calendar.getInstance()
            // Calendar is lenient by default, so January with day 0 rolls back to 31 December of
            // the year before; for year Y the earliest selectable date is 31 December of Y-11, and
            // today is the latest.
            startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 0)
            // setType shows only the year and month columns, and the labels name just those two.
            mMothPicker = TimePickerBuilder(this, object :
                OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The formatted month becomes the argument for every later request until
                    // another month is chosen.
                    mMonth = SystemUtil.getTimeToMonth(date)
                    tv_date.text = mMonth
                    initData()
                }
            }).setType(booleanArrayOf(true, true, false, false, false, false))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLabel("年", "月", "", "", "", "")
                .build()

        }
        mMothPicker?.show()

    }

    /**
     * Each comparison is formatted through SystemUtil, then gets a comparison-to-last-month prefix
     * and a percent sign.
     */
    override fun getDisStatisticsSuc(bean: DRPResultBean) {
        tv_guest_num.text = bean.customervolume.toString()
        tv_guest_compare.text = "较上月" + SystemUtil.getDoubleString(bean.cus_increase) + "%"
        tv_sales_price.text = SystemUtil.getDoubleString(bean.turnover)
        tv_sales_compare.text = "较上月" + SystemUtil.getDoubleString(bean.turnover_increase) + "%"
    }
}
