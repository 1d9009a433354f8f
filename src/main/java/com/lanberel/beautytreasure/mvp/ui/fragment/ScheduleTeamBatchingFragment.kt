/*
 * Hosts the team batching screen. A radio group switches fl_week between a one-week list
 * (ScheduleTeamBatchingChildOneFragment) and a two-week tabbed pager
 * (ScheduleTeamBatchingChildFragment). Both are loaded once, and the one-week list is shown first.
 * tv_btn_operation toggles isComplete. That swaps the radio group for a label naming the current
 * cycle, shows the select-all row, and pushes the mode into both children. cb_all sends its state
 * down to every list and enables btn_all_confirm, which opens a shift picker over mTypeList.
 * initEventAndData creates the fragments before wiring listeners, because the listeners call those
 * lateinit fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_team_batching.*
import me.yokeyword.fragmentation.SupportFragment

class ScheduleTeamBatchingFragment : SimpleFragment() {

    override fun getLayoutId() =
        R.layout.fragment_team_batching


    /**
     * A new picker is built on every confirm click rather than being kept.
     */
    private lateinit var mPvCustomOptions: OptionsPickerView<String>
    private lateinit var mTypeList: ArrayList<String>

    private lateinit var oneWeekFragment: ScheduleTeamBatchingChildOneFragment
    /**
     * This child forwards the mode and check-all state to its own two pages, so one call here
     * reaches every week list.
     */
    private lateinit var twoWeekFragment: ScheduleTeamBatchingChildFragment

    /**
     * Labels for the two cycle choices. curWeek holds one of them and shows it in tv_cur_week
     * while batching.
     */
    private val weekModel = listOf<String>("一周循环", "两周循环")

    private lateinit var fragmengs: Array<SupportFragment>

    /**
     * Defaults to index 0, which matches the fragment that loadMultipleRootFragment shows first.
     */
    private var curWeek = weekModel[0]

    /**
     * True while batch mode is on. Each tap on tv_btn_operation flips it.
     */
    private var isComplete: Boolean = false


    override fun initEventAndData() {
        initFragment()

        initListener()

        initEndTime()
    }

    private fun initListener() {
        rg_week.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Any other id is ignored, leaving curWeek and the visible child unchanged.
                when (checkedId) {

                    R.id.rb_one_week -> {
                        curWeek = weekModel[0]
                        // The first argument is shown and the second hidden. Both children stay
                        // alive, so flags pushed to the hidden one still apply when it is shown.
                        showHideFragment(oneWeekFragment, twoWeekFragment)
                    }
                    R.id.rb_two_week -> {
                        curWeek = weekModel[1]
                        showHideFragment(twoWeekFragment, oneWeekFragment)
                    }


                }
            }

        })


        tv_btn_operation.setOnClickListener {
            // For example, the first tap makes this true. The button then reads "完成", the
            // select-all row appears, the radio group is hidden, and the lists show checkboxes and
            // drop their footer.
            isComplete = !isComplete

            tv_btn_operation.text = if (isComplete) {
                "完成"
            } else {
                "批量处理"
            }
            rl_all_sel.visibility = if (isComplete) View.VISIBLE else View.GONE
            // Both helpers read the new isComplete, so they must run after the flip above.
            initCurWeek()
            initMultipleSel()


        }

        // Sets the starting visibility for the default state, where batch mode is off.
        btn_confirm.visibility = if (isComplete) View.VISIBLE else View.GONE

        rl_all_sel.visibility = if (isComplete) View.VISIBLE else View.GONE


        cb_all.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, isCheck: Boolean) {

                // The confirm button works only while "select all" is ticked.
                btn_all_confirm.isEnabled = isCheck

                setChecked(isCheck)
            }

        })

        btn_all_confirm.setOnClickListener {
            selWorkType()
        }

    }

    /**
     * Hiding the radio group while batching stops a cycle switch in the middle of a selection. The
     * label names the cycle that stays in use.
     */
    private fun initCurWeek() {
        if (isComplete) {
            rg_week.visibility = View.GONE
            tv_cur_week.visibility = View.VISIBLE
            tv_cur_week.text = curWeek

        } else {
            rg_week.visibility = View.VISIBLE
            tv_cur_week.visibility = View.GONE
        }
    }

    private fun setChecked(checked: Boolean) {
        oneWeekFragment.setCheckAll(checked)

        twoWeekFragment.setCheckAll(checked)

    }

    private fun initMultipleSel() {
        oneWeekFragment.setMultipleSel(isComplete)
        twoWeekFragment.setMultipleSel(isComplete)
    }

    /**
     * 初始化fragment
     */
    private fun initFragment() {

        oneWeekFragment = ScheduleTeamBatchingChildOneFragment()
        oneWeekFragment.setType("one")
        twoWeekFragment = ScheduleTeamBatchingChildFragment()


        fragmengs = arrayOf<SupportFragment>(oneWeekFragment, twoWeekFragment)
        // Index 0 shows the one-week list, and the two-week fragment is added hidden.
        loadMultipleRootFragment(R.id.fl_week, 0, *fragmengs)
    }


    /**
     * Only options1 is used because the picker is given a single column. It indexes straight into
     * mTypeList.
     */
    private fun selWorkType() {
        mPvCustomOptions = OptionsPickerBuilder(mContext,
            OnOptionsSelectListener { options1, options2, options3, v ->
                ToastUtil.shortShow(mTypeList[options1])

            }).setLineSpacingMultiplier(2.0f)
            .setTitleText("选择班次")
            .build<String>()

        // Relies on initEndTime having already filled mTypeList.
        mPvCustomOptions.setPicker(mTypeList)
        mPvCustomOptions.show()
    }


    /**
     * Shift names offered by the picker. Their order defines the index that comes back as
     * options1.
     */
    private fun initEndTime() {
        mTypeList = ArrayList<String>().apply {
            add("午休")
            add("早班")
            add("白班")
            add("晚班")
            add("休息")
        }

    }
}
