/*
 * Lets the user set a shift's working hours and two optional rest periods by tapping time fields,
 * each of which opens a time picker popup. A tap stores which field was hit in timeType, selUpTime
 * shows a new picker, and the picker's submit callback passes the chosen colon-separated time to
 * setTime. setTime writes the time into that field only if moreTime and checkTime accept it
 * against the other end of its start/end pair. A switch shows or hides the rest-period group, and
 * the toolbar's confirm button opens ScheduleTimeListActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.XPopup
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import com.lanberel.beautytreasure.weigth.bottombar.TimeSelectPopupView
import kotlinx.android.synthetic.main.activity_schedule_add.*

class ScheduleAddActivity : SimpleActivity(), View.OnClickListener {

    override fun getLayout(): Int {
        return R.layout.activity_schedule_add
    }

    override fun initEventAndData() {
        initTb()
        initListener()
    }

    private fun initListener() {
        // Hiding the rest-period group only changes its visibility, so any rest times already
        // entered stay in their fields.
        switch_time.setOnCheckedChangeListener { _, isChecked ->
            ll_rt_group.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // All six time fields share this activity's onClick, which tells them apart by view id.
        et_work_start.setOnClickListener(this)
        et_work_end.setOnClickListener(this)
        et_rt1_start.setOnClickListener(this)
        et_rt2_start.setOnClickListener(this)
        et_rt1_end.setOnClickListener(this)
        et_rt2_end.setOnClickListener(this)

    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("班次设置")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setRightVisible(true)
            ?.setRightTextWithColor("确定", R.color.colorPrimaryDark)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    when (view.id) {
                        R.id.rl_left -> {
                            finish()
                        }
                        R.id.rl_right -> {
                            // Opens the time list screen without passing along or checking the
                            // entered times.
                            startActivity(
                                Intent(
                                    this@ScheduleAddActivity,
                                    ScheduleTimeListActivity::class.java
                                )
                            )
                        }

                    }
                }
            })

    }

    //选择时间
    private var timeType: Int = 0

    // Maps the tapped field to a code from 0 to 5 that stays in timeType until the picker submits.
    // Codes 0/1 are work start/end, 2/3 are rest 1, and 4/5 are rest 2, with even codes marking a
    // start. An unknown id falls back to 0, so its picked time would go to work start.
    override fun onClick(v: View?) {
        timeType = when (v?.id) {
            R.id.et_work_start -> {//营业开始
                0
            }
            R.id.et_work_end -> {//营业结束
                1
            }
            R.id.et_rt1_start -> {//休息1开始
                2
            }
            R.id.et_rt1_end -> {//休息1结束
                3
            }
            R.id.et_rt2_start -> {//休息2开始
                4
            }
            R.id.et_rt2_end -> {//休息2结束
                5
            }
            else -> {
                0
            }
        }

        selUpTime()
    }

    private fun selUpTime() {
        // A new popup is built on every tap and replaces the previous reference. The callback
        // reads timeType when the user submits, not when the popup is created.
        setTeamPopupView = TimeSelectPopupView(this@ScheduleAddActivity)
        setTeamPopupView.setSubmitListener(object : TimeSelectPopupView.SubmitListener {
            override fun onSelTimeSubmit(time: String) {
                setTime(time)
            }
        })
        // With seconds hidden, the picked time has hours and minutes, which are the two parts
        // checkTime compares.
        setTeamPopupView.setShowSeconds(false)
        XPopup.get(this@ScheduleAddActivity)
            .asCustom(setTeamPopupView)
            .hasShadowBg(true)
            .show()

    }

    //设置时间
    private fun setTime(time: String) {
        // Each code picks its start/end pair and says whether the new time is the start. If
        // moreTime refuses, the field keeps its old text, and checkTime has already shown a toast.
        when (timeType) {
            0 -> {
                if (
                    moreTime(
                        et_work_start,
                        et_work_end,
                        time,
                        true
                    )
                ) {
                    et_work_start.setText(time)
                }
            }
            1 -> {
                if (
                    moreTime(
                        et_work_start,
                        et_work_end,
                        time,
                        false
                    )
                ) {
                    et_work_end.setText(time)
                }
            }
            2 -> {
                if (
                    moreTime(
                        et_rt1_start,
                        et_rt1_end,
                        time,
                        true
                    )
                ) {
                    et_rt1_start.setText(time)
                }
            }
            3 -> {
                if (
                    moreTime(
                        et_rt1_start,
                        et_rt1_end,
                        time,
                        false
                    )
                ) {
                    et_rt1_end.setText(time)
                }
            }
            4 -> {
                if (
                    moreTime(
                        et_rt2_start,
                        et_rt2_end,
                        time,
                        true
                    )
                ) {
                    et_rt2_start.setText(time)
                }
            }
            5 -> {
                if (
                    moreTime(
                        et_rt2_start,
                        et_rt2_end,
                        time,
                        false
                    )
                ) {
                    et_rt2_end.setText(time)
                }
            }
        }
    }

    // Checks the new time only against the opposite end of its pair, and accepts it when that end
    // is still empty. For example, with start "09:00" already set, choosing end "08:30" calls
    // checkTime(["09","00"], ["08","30"]), which returns false because 9 > 8.
    private fun moreTime(
        startEdit: EditText?,
        endEdit: EditText?,
        time: String,
        isStart: Boolean
    ): Boolean {

        // Both values are trimmed, so a field holding only spaces counts as empty.
        val startStr = "${startEdit?.text}".trim()
        val endStr = "${endEdit?.text}".trim()

        if (isStart) {
            if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
                return true
            }
            // When setting a start, only the existing end matters, and the new time goes in as the
            // start side of checkTime.
            return if (TextUtils.isEmpty(endStr)) {
                return true
            } else {
                checkTime(time.split(":"), endStr.split(":"))
            }
        } else {

            if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {
                return true
            }
            // When setting an end, only the existing start matters, and the new time goes in as
            // the end side.
            return if (TextUtils.isEmpty(startStr)) {
                true
            } else {
                checkTime(startStr.split(":"), time.split(":"))
            }
        }
    }

    // Both lists need at least two numeric parts, because parts 0 and 1 go through toInt. Hours
    // are compared first, and minutes only when the hours match. For example, 12:30 against 12:30
    // gives the "equal" toast and returns false, while 12:30 against 13:00 returns true.
    private fun checkTime(startArr: List<String>, endArr: List<String>): Boolean {
        if (startArr[0].toInt() > endArr[0].toInt()) {
            ToastUtil.shortShow("截止时间不得早于起始时间")
            return false
        }
        if (startArr[0].toInt() == endArr[0].toInt()) {//小时相等

            if (startArr[1].toInt() > endArr[1].toInt()) {
                ToastUtil.shortShow("截止时间不得早于起始时间")
                return false
            }
            if (startArr[1].toInt() == endArr[1].toInt()) {
                ToastUtil.shortShow("截止时间不得等于起始时间")
                return false
            }
        }
        return true
    }


    //时间选择
    private lateinit var setTeamPopupView: TimeSelectPopupView
}
