/*
 * Shows a daily, weekly or monthly financial report. The selected tab sets the period, a picker
 * chooses the date, and every choice ends in getData, which sends a time and the tab index to the
 * presenter; the presenter's success callback then fills the four figures. On start the screen
 * loads yesterday's daily report. The day and month pickers are library time pickers limited to
 * the last ten years. The week picker is a three-wheel option picker fed by year, month and week
 * lists that getWeeksData and getWeeks rebuild. initData writes firstMonday, maxDay and count for
 * one month into shared fields, so each list builder and initWeeksTime must call it for the right
 * month before reading them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialReportControl
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.presenter.FinancialReportPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_financial_report.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FinancialReportActivity : BaseActivity<FinancialReportPresenter>(),FinancialReportControl.View {
    /**
     * Index of the selected tab: 0 is day, 1 is week and 2 is month. It is sent as the type of
     * each request and picks which picker the change-time button opens.
     */
    var mPosition: Int = 0
    /**
     * Wheel lists for the week picker. Years run from ten years back to this year, months are
     * 1-based, and weeks are week numbers within the chosen month; initDate empties all three
     * before each rebuild.
     */
    private var mYears: ArrayList<Int>? = null
    private var mMonths: ArrayList<Int>? = null
    /**
     * Current month, zero-based as Calendar returns it, set by initCurDate together with mYear and
     * mDay.
     */
    var mMonth: Int = 0
    private var mWeeks: ArrayList<Int>? = null
    var mYear: Int = 0
    /**
     * Results of the last initData call for a single month: the number of weeks whose Monday falls
     * in it, its number of days, and the day number of its first Monday (1 to 7). firstMonday
     * stays 0 until the first call, and the week and month tabs test that.
     */
    var count: Int = 0
    var maxDay: Int = 0
    var firstMonday: Int = 0
    /**
     * Today's day of month, compared with firstMonday to tell how many weeks of the current month
     * are over.
     */
    var mDay: Int = 0
    private var mIosDialog:IosDialog? = null
    var mTabs:List<String> = listOf("日报表","周报表","月报表")
    /**
     * Each picker is built on the first change-time tap and reused after that; the tab handlers
     * reset its date once it exists.
     */
    private var mWeeksPicket:OptionsPickerView<Any>? = null

    private var mMothPicker:TimePickerView? = null
    private var mDayPicker:TimePickerView? = null
    /**
     * Success callback from the presenter; the two counts are converted with toString before
     * display.
     */
    override fun getFinanceStatementsSuc(financialBean: FinancialReportBean) {
        tv_report_price.text = financialBean.todayTotal
        tv_report_into_num.text = financialBean.incomeNum.toString()
        tv_report_out_num.text = financialBean.refundNum.toString()
        tv_report_bi_price.text = financialBean.averageTotal
    }


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_financial_report
    }

    /**
     * initCurDate must fill mYear, mMonth and mDay before any week list is built, and the first
     * load is yesterday's daily report, which matches tab 0.
     */
    override fun initEventAndData() {
        initTb()
        initTab()
        initCurDate()
        initListener()
        getBeforeData()
    }

    /**
     * 获取财务接口
     */
    private fun getBeforeData() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        // Resets an already built day picker to yesterday, so reopening it after a tab switch
        // starts there.
        mDayPicker?.let{
            it.setDate(cal)
        }
        val CalendarDate = cal.time
        setReportTime("yyyy年MM月dd日",CalendarDate)
        // The day and month reports send SystemUtil's time string, while the week report sends its
        // own year-month-day text.
        val millis = SystemUtil.getTime(cal.time)
        getData(millis)
    }

    private fun setReportTime(rules:String,data:Date) {
        tv_report_time.text = SimpleDateFormat(rules).format(data)
    }

    /**
     * Every report request goes through here with the current mPosition, so mPosition must be set
     * before the call.
     */
    private fun getData(millis: String) {
        mPresenter.getFinanceStatements(hashMapOf<String,Any>().apply {
            put("time",millis)
            put("type",mPosition)
        })
    }

    private fun initCurDate() {
        val cal = Calendar.getInstance()
        mDay = cal.get(Calendar.DATE)
        mYear = cal.get(Calendar.YEAR)
        mMonth = cal.get(Calendar.MONTH)
    }

    private fun initListener() {
        iv_report_help.setOnClickListener {
            showHelpDialog()
        }

        iv_report_change_time.setOnClickListener {
            showDayAndMonth(mPosition)
        }

    }


    /**
     * Tabs follow the order of mTabs, so the selected index equals the type sent to the presenter.
     */
    private fun initTab() {
        val mTabItems = arrayListOf<CustomTabEntity>()
        for (item in mTabs) {
            mTabItems.add(TabEntity(item, 0, 0));
        }

        ct_layout.setTabData(mTabItems)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                mPosition = position
                when(mPosition) {

                    // Daily tab hides the week range line and reloads yesterday, which discards
                    // any date picked earlier.
                    0 -> {
                        tv_report_child_time.visibility = View.GONE
                        getBeforeData()
                    }
                    1 -> {
                        // firstMonday is 0 only until initData first runs, so the week lists are
                        // built on the first week or month tab selection and then kept.
                        if(firstMonday<=0) {
                            initWeeksData()
                        }
                        // Selects the last month and week and the year they belong to, which is the
                        // most recent year, month and week that can be chosen.
                        val yearIndex = if (mMonths!!.size > mMonth + 1) mYears!!.size - 2 else mYears!!.size - 1
                        // Example: in month 5 of this year with two weeks already over, the lists
                        // hold months 1..5 and weeks 1..2, so the report opens on this year, month
                        // 5, week 2.
                        val monthIndex = mMonths!!.size -1
                        val weekIndex = mWeeks!!.size -1
                        initWeeksTime(yearIndex,monthIndex,weekIndex)
                    }
                    2 -> {
                        if(firstMonday<=0) {
                            initWeeksData()
                        }
                        tv_report_child_time.visibility = View.GONE
                        // The month tab starts on last month, which is the latest month the month
                        // picker allows.
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.MONTH,-1)
                        mMothPicker?.setDate(cal)
                        setReportTime("yyyy年MM月",cal.time)
                        getData(SystemUtil.getTime(cal.time))
                    }
                }
            }
        })
    }



    private fun showHelpDialog() {
        // The dialog is built once, and its button and text are looked up after its first show;
        // later calls only show it again.
        if(mIosDialog == null) {
            mIosDialog = IosDialog(this, R.layout.dialog_financiak_help)
            mIosDialog?.show()
            mIosDialog?.findViewById<TextView>(R.id.tv_btn_roger)?.setOnClickListener {
                mIosDialog?.dismiss()
            }

            mIosDialog?.findViewById<TextView>(R.id.tv_help_content)?.setText(R.string.string_financiak_report_help)
        }else {
            mIosDialog?.show()
        }
    }

    private fun showDayAndMonth(index:Int) {

        when(index) {
            0 -> {
                if(mDayPicker == null) {
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE,-1)
                    val startDate = Calendar.getInstance()
                    // The range runs from January 1 ten years back up to yesterday, so today
                    // cannot be picked.
                    startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 1)
                    mDayPicker = TimePickerBuilder(this) {
                        date, v ->
                        setReportTime("yyyy年MM月dd日",date)
                        getData(SystemUtil.getTime(date))
                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setDate(cal)
                        .setRangDate(startDate,cal)
                        .setLabel("年","月","日","","","")
                        .build()
                    mDayPicker?.show()
                } else {
                    mDayPicker?.show()
                }

            }
            1 -> {
                if(mWeeksPicket==null) {
                    mWeeksPicket = OptionsPickerBuilder(this,
                        object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                                initWeeksTime(options1, options2, options3)
                            }
                        }
                    ).setLabels("年","月","周")
                        .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                            // When a wheel moves, the lists are rebuilt for the new year and
                            // month, so the month wheel narrows for this year and the week wheel
                            // fits that month. The picker is then given the lists again, and the
                            // same indexes are reselected.
                            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                                getWeeks(mYears!![options1], mMonths!![options2])
                                mWeeksPicket?.setNPicker(mYears as List<Int>, mMonths as List<Int>, mWeeks as List<Int>)
                                mWeeksPicket?.setSelectOptions(options1, options2, options3)
                            }
                        })
                        .setSelectOptions(mYears?.size!! -1,mMonths?.size!! -1,mWeeks?.size!!-1)
                        .build()
                }

                // The lists are handed over again before each show because tab and wheel changes
                // replace their contents.
                mWeeksPicket?.setNPicker(mYears as List<Int>, mMonths as List<Int>, mWeeks as List<Int>)

                mWeeksPicket?.show()

            }
            2 -> {
                if(mMothPicker == null) {
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH,-1)
                    val startDate = Calendar.getInstance()
                    // The month picker ends at last month, so the current month cannot be picked.
                    startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 1)
                    mMothPicker = TimePickerBuilder(this) {
                        date, v ->
                        tv_report_child_time.visibility = View.GONE
                        setReportTime("yyyy年MM月",date)
                        getData(SystemUtil.getTime(date))
                    }.setType(booleanArrayOf(true, true, false, false, false, false))
                        .setDate(endDate)
                        .setRangDate(startDate,endDate)
                        .setLabel("年","月","","","","")
                        .build()
                }
                mMothPicker?.show()
            }
        }
    }

    /**
     * Turns wheel indexes into a week label, a day range and a request time. Each index must be
     * within its list.
     */
    private fun initWeeksTime(options1: Int, options2: Int, options3: Int) {
        val months = mMonths!![options2]

        val weeks = mWeeks!![options3]

        val years = mYears!![options1]

        // Recomputes firstMonday and maxDay for the chosen month, which the range math below
        // reads.
        initData(years,months-1)

        val weekTime = StringBuffer().append(mYears!![options1]).append("年").append(months).append("月").append("第").append(weeks).append("周").toString()

        // start is the day number of the Monday after the chosen week, so startValue is that
        // week's Monday. For example, firstMonday 3 and week 1 give start 10 and startValue 3, and
        // the last branch shows M.3-M.9.
        var start = firstMonday + (mWeeks!![options3] * 7)

        val startValue = start - 7
        // When start-maxDay is 1, the week's Sunday is the month's last day. When it is larger,
        // the Sunday falls in the next month on day start-maxDay-1, and month 12 wraps to 1. For
        // example, firstMonday 1, maxDay 31 and week 5 give day 29 through day 4 of the next
        // month.
        val weeksTime = if (start - maxDay == 1) {
            StringBuffer().append(months).append(".").append(startValue).append("-").append(months).append(".").append(maxDay).toString()
        } else if (start - maxDay > 1) {
            StringBuffer().append(months).append(".").append(startValue).append("-").append(if (months == 12) 1 else months + 1).append(".").append(start - maxDay - 1).toString()

        } else {
            StringBuffer().append(months).append(".").append(startValue).append("-").append(months).append(".").append(firstMonday + (mWeeks!![options3] * 7) -1).toString()
        }

        // The request time is the week's Monday written as year-month-day without zero padding;
        // month 5 with Monday 3 gives year-5-3.
        val time = StringBuffer().append(mYears!![options1]).append("-").append(months).append("-").append(startValue).toString()

        tv_report_child_time.visibility = View.VISIBLE
        tv_report_child_time.text = weeksTime

        tv_report_time.text = weekTime

        getData(time)
    }

    /**
     * getWeeksData reads firstMonday as the current month's value, so initData for the current
     * month runs first.
     */
    private fun initWeeksData() {
        initData(mYear,mMonth)
        getWeeksData()
    }

    /**
     * Creates the three lists on first use and otherwise empties them, so each builder starts from
     * empty lists.
     */
    private fun initDate() {
        if (mYears == null) {
            mYears = arrayListOf()
        } else {
            mYears?.clear()
        }

        if (mMonths == null) {
            mMonths = arrayListOf()
        } else {
            mMonths?.clear()
        }
        if (mWeeks == null) {
            mWeeks = arrayListOf()
        } else {
            mWeeks?.clear()
        }
    }

    /**
     * Lists only weeks that are already over, with mYears always holding eleven years.
     */
    private fun getWeeksData() {
        initDate()

        // At least one week of this month is over, so months run up to the current one and weeks
        // count the finished ones. For example, firstMonday 3 and mDay 20 give (20-3)/7 = 2, the
        // weeks starting on days 3 and 10; the week starting on day 17 is still running.
        if (mDay >= firstMonday + 7) {
            for (ii in 10 downTo 0) {
                mYears?.add(mYear - ii)
            }
            val lastWeek = mMonth + 1

            for (_month in 1..lastWeek) {
                mMonths?.add(_month)
            }

            val lastWeeks = (mDay - firstMonday) / 7
            for (weekIndex in 1..lastWeeks) {
                mWeeks?.add(weekIndex)
            }
        } else {
            // Today lies in the first week of this month, so the lists end at the previous month.
            // initData is run again for that month, so count becomes its number of weeks.
            if (firstMonday <= mDay && mDay < firstMonday + 7) {
                if (mMonth > 0) {
                    initData(mYear,mMonth-1)
                    for (ii in 10 downTo 0) {
                        mYears?.add(mYear - ii)
                    }
                    for (_month in 1..mMonth) {
                        mMonths?.add(_month)
                    }
                    for (weekIndex in 1..count) {
                        mWeeks?.add(weekIndex)
                    }
                } else {
                    // In January the previous month is December of last year, so all 12 months are
                    // listed; the tab handler then picks index size-2, which is last year.
                    initData(mYear-1,11)
                    for (ii in 10 downTo 0) {
                        mYears?.add(mYear - ii)
                    }
                    for (_month in 1..12) {
                        mMonths?.add(_month)
                    }
                    // In this case the week list stops at count-1 of December.
                    for (weekIndex in 1..count-1) {
                        mWeeks?.add(weekIndex)
                    }
                }
            } else if (mMonth > 0) {
                initData(mYear,mMonth-1)
                for (ii in 10 downTo 0) {
                    mYears?.add(mYear - ii)
                }
                for (_month in 1..mMonth) {
                    mMonths?.add(_month)
                }
                for (weekIndex in 1..count-2) {
                    mWeeks?.add(weekIndex)
                }
            } else {
                initData(mYear-1,11)
                for (ii in 10 downTo 0) {
                    mYears?.add(mYear - ii)
                }
                for (_month in 1..12) {
                    mMonths?.add(_month)
                }
                for (weekIndex in 1..count-2) {
                    mWeeks?.add(weekIndex)
                }
            }
        }
    }

    /**
     * Rebuilds the lists for a year and a 1-based month chosen on the wheels. The current month
     * falls back to getWeeksData. Other months get every week that starts in them; the current
     * year keeps the month range getWeeksData allowed, and other years get all 12 months.
     */
    private fun getWeeks(year: Int, month: Int){

        initData(year,month - 1)

        if (mYear == year && mMonth == month - 1) {
            getWeeksData()
        } else {
            // For the current year the lists are rebuilt first; the size of the months list is
            // saved before initDate clears it, so the current year keeps its limited range of months.
            if (mYear == year) {
                initWeeksData()
                // initWeeksData overwrote firstMonday and count with the current month's values,
                // so the chosen month is computed again before count is used below.
                initData(year, month - 1)
            }
            val lastCount = mMonths?.size

            initDate()

            for (ii in 10 downTo 0) {
                mYears?.add(mYear - ii)
            }
            if (mYear == year) {
                for (_month in 1..lastCount!!) {
                    mMonths?.add(_month)
                }
            } else {
                for (_month in 1..12) {
                    mMonths?.add(_month)
                }
            }

            for (weekIndex in 1..count) {
                mWeeks?.add(weekIndex)
            }
        }
    }

    /**
     * The month argument is zero-based, as in Calendar. For example, 30 days with the first Monday
     * on day 3 give count 4, since 3 + 4*7 = 31 exceeds 30; 31 days with the first Monday on day 1
     * give count 5.
     */
    private fun initData(year:Int,month:Int) {

        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR,year)

        cal.set(Calendar.MONTH,month)

        cal.set(Calendar.DAY_OF_MONTH, 1)

        // advance day by day until the first Monday of the month
        var firstDayOfWeek = Calendar.MONDAY
        var i = 1
        // Days from 1 upward are tried, and a Monday is reached by day 7, so firstMonday is always
        // 1 to 7.
        while (cal.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            cal.set(Calendar.DAY_OF_MONTH, ++i)
        }

        firstMonday = cal.get(Calendar.DAY_OF_MONTH)

        maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Since firstMonday is at most 7 and every month has at least 28 days, this loop always
        // breaks with count 4 or 5.
        for (weekIndex in 1..6) {
            if (firstMonday + weekIndex * 7 > maxDay) {
                count = weekIndex
                break
            }
        }
    }

    private fun initTb() {
        // The toolbar's finish action closes the activity.
        tb.setListener(object : ToolBar.OnFinishClickListener{
            override fun onFinishClick(v: View) {
                finish()
            }

        })
    }
}
