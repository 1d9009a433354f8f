/*
 * Shows commission records split across four status tabs, with a header of totals and a month
 * filter. Each tab index is passed as "status" to its own TuokeCommissionListFragment, together
 * with the "situation" value from the starting intent. The tab bar and the pager are kept in step
 * through lastPosition. The toolbar's right-hand "筛选" button opens a year-month picker. The picked
 * month is stored in curDate and timeToMonth, and then setScreening is called on the fragment
 * currently shown. setHeardData is public and fills the two header totals from a LockUserDataBean.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.TuokeCommissionListFragment
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_tuoke_commission_list.*
import java.util.Calendar

/*
* 拓客佣金流水
* */
class TuokeCommissionListActivity : SimpleActivity() {
    private lateinit var mFragments: ArrayList<Fragment>
    private val titleArr =
        arrayListOf("全部", "核算中", "已核算", "核算异常")
    /**
     * This is the index of the tab and page currently shown. It starts at 1, so "核算中" is selected
     * first. initTabLayout and initFragment both apply it.
     */
    private var lastPosition = 1
    /**
     * Read from the intent, with 1 when the extra is missing. It is passed unchanged to every
     * fragment.
     */
    private var situation = 1
    var timeToMonth = ""
    //定义当前时间
    var curDate = Calendar.getInstance()
    private lateinit var timePicker: TimePickerView
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(
            true,
            0.2f
        ).init()
    }

    override fun getLayout(): Int {
        return R.layout.activity_tuoke_commission_list
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initTabLayout()
        initFragment()
    }

    private fun initListener() {
        tv_commission_help.setOnClickListener {
            showHelpDiaolog(
                this,
                "预计收益：即核算中佣金，除可提现的金额外，您预计可得佣金（正在核算中）。\n已核算：已完成核算的佣金，即您最终可获得的佣金（若交易时间未满T+1，需T+1日后才可提现。）\n"
            )
        }
    }

    private fun initIntent() {
        situation = intent.getIntExtra("situation", 1)
    }

    private fun initFragment() {
        mFragments = ArrayList()
        // Builds one fragment per title. The fragment's "status" is the title's index, from 0 for
        // "全部" to 3 for "核算异常".
        titleArr.forEachIndexed { index, _ ->
            val fragment = TuokeCommissionListFragment.newInstance()
            val bundle = Bundle()
            bundle.putInt("status", index)
            bundle.putInt("situation", situation)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val mAdapter = MyPagerAdapter(supportFragmentManager, mFragments)
        nsvp.adapter = mAdapter
        nsvp.setNoScroll(true)
        // The pager is set to the same index as c_tab.currentTab, so the highlighted tab and the
        // visible page agree.
        nsvp.currentItem = lastPosition
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("佣金流水")
            .setLeftIconAndText(
                R.drawable.arrow_blue,
                "返回",
                R.color.colorPrimaryDark
            )
            ?.setRightTextWithColor("筛选", R.color.colorPrimaryDark)
            ?.setRightVisible(true)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                // One listener serves both sides of the toolbar, so the clicked view's id decides
                // between closing the screen and opening the month picker.
                override fun onFinishClick(view: View) {
                    when (view.id) {
                        R.id.rl_left -> {
                            finish()
                        }
                        R.id.rl_right -> {
                            showSelecTime()
                        }
                    }
                }
            })
    }

    fun initTabLayout() {
        // The screen width is split evenly across the titleArr.size tabs, so four tabs each take a
        // quarter. The value is converted from px to dp before it is passed to the tab layout.
        c_tab.setTabWidth(SystemUtil.px2dp((App.SCREEN_WIDTH / titleArr.size).toFloat()).toFloat())
        val mTabEntities = ArrayList<CustomTabEntity>()
        titleArr.forEach {
            mTabEntities.add(TabEntity(it, 0, 0))
        }
        c_tab.setTabData(mTabEntities)
        c_tab.currentTab = lastPosition
        c_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Selecting the tab that is already shown does nothing. Any other tab updates lastPosition and
     * moves the pager to the same page.
     */
    private fun onTabSelected(position: Int) {
        if (lastPosition == position) return
        lastPosition = position
        nsvp.currentItem = lastPosition
    }

    fun showSelecTime() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar is lenient by default, so month 0 with day 0 means the day before 1 January.
        // For year Y this gives 31 December of Y-11. The picker's range therefore covers about ten
        // years, up to the current time in selectedDate.
        startDate.set(
            startDate.get(Calendar.YEAR) - 10,
            0, 0
        )
        //时间选择器
        timePicker = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            curDate.time = date
            timeToMonth = SystemUtil.getTimeToMonth(date)
            (mFragments[lastPosition] as TuokeCommissionListFragment).setScreening()
        }).setType(booleanArrayOf(true, true, false, false, false, false)).setRangDate(
            startDate,
            selectedDate
        )
            .setLabel("年", "月", "", "", "", "").build()
        timePicker.setDate(curDate);
        timePicker.show()
    }

    /**
     * The two header fields show the expected earnings and the cumulative total, each formatted by
     * SystemUtil.getDoubleString.
     */
    fun setHeardData(profit: LockUserDataBean) {
        tv_commission_earnings.text = SystemUtil.getDoubleString(profit.anticipated_proceeds)
        tv_commission_total.text = SystemUtil.getDoubleString(profit.cumulative_money)
    }

}
