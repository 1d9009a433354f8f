/*
 * Shows a bottom, full-width dialog in which the user picks either a month or a start-to-end day
 * range, using three TimePickerView instances that all draw into the fl_picker container. The
 * month picker opens first. onClick switches between month and day mode and between the start and
 * end pickers. pickerType routes the cancel and confirm buttons to one picker. The start and end
 * pickers share startText, endText and startEndDay. A confirmed choice reaches the
 * OnBusinessTimePickerListener, which must be set before any button is pressed because the field
 * is lateinit.
 */
package com.lanberel.beautytreasure.weigth

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.pickerview_custom_time.tv_check_time
import kotlinx.android.synthetic.main.view_business_time_picker.fl_picker
import java.util.ArrayList
import java.util.Calendar

class BusinessTimePicker : DialogFragment(), View.OnClickListener {


    lateinit var mothPicker: TimePickerView;//按月显示
    lateinit var startPicker: TimePickerView;//按日显示（开始时间查询）
    lateinit var endPicker: TimePickerView;//按日显示（结束时间查询）
    /**
     * Selects the picker that the cancel and confirm buttons act on. It is set by onClick and goes
     * back to 0 after every confirm or cancel.
     */
    private var pickerType: Int = 0

    private lateinit var listener: OnBusinessTimePickerListener
    /**
     * True while month mode is active. Each tv_check_time tap flips it, and it decides the type
     * passed to onConfirmClikc: 1 when true, 2 when false.
     */
    private var checkMode = true;
    private var startText = ""
    private var endText = ""
    /**
     * TextViews from every layout built so far. Because initEndPicker runs again on each start
     * change, these lists keep growing until onDismiss clears them.
     */
    private val startTimeViews = ArrayList<TextView>()
    private val endTimeViews = ArrayList<TextView>()

    /**
     * Day chosen in the start picker. The end picker uses it as its first selectable day and as
     * its initial date, so the end can never come before the start.
     */
    private var startEndDay = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_business_time_picker, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // 设置宽度为屏宽、靠近屏幕底部。
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Uses the screen width from the activity's display metrics and keeps the window's current
        // height.
        window.setLayout(displayMetrics.widthPixels, window.attributes.height)
        window.setWindowAnimations(R.style.exist_menu_animstyle)
        window.setGravity(Gravity.BOTTOM)

    }


    /**
     * The pickers are built here, not in onCreate, because setDecorView(fl_picker) needs the
     * inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPickers()
    }

    /**
     * initMonthPicker must run first, since it shows the month picker and resets checkMode.
     * initStartPicker then seeds startText and endText with today.
     */
    private fun initPickers() {
        initMonthPicker()
        initStartPicker()
        initEndPicker()
    }

    private fun initEndPicker() {
        var selectedDate = Calendar.getInstance()


        // On end confirm, the listener gets the startText already chosen in the start picker
        // together with the confirmed end day.
        endPicker = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            endText = SystemUtil.getTime(date)
            listener.onConfirmClikc(if (checkMode) 1 else 2, startText, endText)
            applyTimeTexts(false)
            endPicker.dismiss()
            resetPickerType()

        }).setLayoutRes(R.layout.pickerview_custom_time) {
            collectTimeViews(it)
            it?.findViewById<LinearLayout>(R.id.ll_time_group)?.visibility = View.VISIBLE
            it?.findViewById<TextView>(R.id.tv_check_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_start_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_end_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_btn_cancel)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_btn_confirm)?.setOnClickListener(this)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(startEndDay)
            .setTimeSelectChangeListener { date ->
                endText = SystemUtil.getTime(date)
                applyTimeTexts(false)
            }
            .setRangDate(startEndDay, selectedDate).setDecorView(fl_picker)
            .setLabel("年", "月", "日", "", "", "")
            .build()


    }

    fun collectTimeViews(it: View?) {
        it?.findViewById<TextView>(R.id.tv_start_time)?.let {
            startTimeViews.add(it)
        }
        it?.findViewById<TextView>(R.id.tv_end_time)?.let {
            endTimeViews.add(it)
        }
    }

    /**
     * End views are always refreshed. Start views are refreshed only when startChange is true,
     * because an end-day change never alters startText.
     */
    private fun applyTimeTexts(startChange: Boolean) {
        endTimeViews.forEach {
            it.text = endText
        }
        if (startChange) {
            startTimeViews.forEach {
                it.text = startText
            }
        }
    }


    private fun initStartPicker() {
        var selectedDate = Calendar.getInstance()
        startText = SystemUtil.getTime(selectedDate.time)
        endText = startText
        var startDate = Calendar.getInstance()
        // Month 0 with day 1 is January 1st, so the earliest selectable start day is January 1st
        // ten years before the current year.
        startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 1)

        // Does not read date here. startText was already set by the change listener while the user
        // scrolled.
        startPicker = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            listener.onConfirmClikc(if (checkMode) 1 else 2, startText, endText)
            startPicker.dismiss()
            resetPickerType()
        }).setLayoutRes(R.layout.pickerview_custom_time) {
            collectTimeViews(it)
            it?.findViewById<TextView>(R.id.tv_check_time)?.setText("按日切换")
            it?.findViewById<RelativeLayout>(R.id.rl_group)?.setOnClickListener(this)
            it?.findViewById<LinearLayout>(R.id.ll_time_group)?.visibility = View.VISIBLE
            it?.findViewById<TextView>(R.id.tv_check_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_start_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_end_time)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_btn_cancel)?.setOnClickListener(this)
            it?.findViewById<TextView>(R.id.tv_btn_confirm)?.setOnClickListener(this)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(selectedDate)
            .setTimeSelectChangeListener { date ->

                startEndDay.time = date
                startText = SystemUtil.getTime(date)
                // By default the end text equals the chosen start day.
                endText = SystemUtil.getTime(startEndDay.time)
                applyTimeTexts(true)
                // Rebuilds the end picker so that its range and initial date follow the new start
                // day.
                initEndPicker()
            }
            .setDecorView(fl_picker)
            .setRangDate(startDate, selectedDate).setLabel("年", "月", "日", "", "", "")
            .build()
    }

    private fun initMonthPicker() {
        checkMode = true;
        var selectedDate = Calendar.getInstance()
        var startDate = Calendar.getInstance()
        // Day 0 is rolled back by the lenient Calendar to the last day of the previous month. This
        // gives December 31st of the year eleven years back.
        startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 0)

        mothPicker = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            startText = SystemUtil.getTimeToMonth(date)
            listener.onConfirmClikc(if (checkMode) 1 else 2, startText, "")
            mothPicker.dismiss()
            resetPickerType()
        })
            .setLayoutRes(R.layout.pickerview_custom_time) {
                collectTimeViews(it)
                it?.findViewById<TextView>(R.id.tv_check_time)?.setText("按月切换")
                // The start and end row is hidden in month mode and shown by both day pickers.
                it?.findViewById<LinearLayout>(R.id.ll_time_group)?.visibility = View.GONE
                it?.findViewById<RelativeLayout>(R.id.rl_group)?.setOnClickListener(this)
                it?.findViewById<TextView>(R.id.tv_check_time)?.setOnClickListener(this)
                it?.findViewById<TextView>(R.id.tv_start_time)?.setOnClickListener(this)
                it?.findViewById<TextView>(R.id.tv_end_time)?.setOnClickListener(this)
                it?.findViewById<TextView>(R.id.tv_btn_cancel)?.setOnClickListener(this)
                it?.findViewById<TextView>(R.id.tv_btn_confirm)?.setOnClickListener(this)
            }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(selectedDate)
            .setDecorView(fl_picker)
            .setRangDate(startDate, selectedDate).setLabel("年", "月", "", "", "", "")
            .build()
        // Only the month picker is shown at creation. The day pickers wait for onClick.
        mothPicker.show()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check_time -> {
                // When in month mode, switches to the start-day picker and pushes the current
                // startText and endText into every collected view. Otherwise it returns to the
                // month picker.
                if (checkMode) {
                    startPicker.show(tv_check_time, false)
                    if (mothPicker.isShowing) {
                        mothPicker.dismiss()
                    }
                    pickerType = 1
                    applyTimeTexts(true)
                } else {
                    mothPicker.show(tv_check_time, false)
                    if (startPicker.isShowing) {
                        startPicker.dismiss()
                    }
                    pickerType = 0
                }
                checkMode = !checkMode

            }
            R.id.tv_start_time -> {
                startPicker.show(tv_check_time, false)
                if (endPicker.isShowing) {
                    endPicker.dismiss()
                }
                pickerType = 1

            }
            // Showing the end picker after the start picker has been closed makes pickerType 2, so
            // confirm then calls endPicker.returnData.
            R.id.tv_end_time -> {
                endPicker.show(tv_check_time, false)
                if (startPicker.isShowing) {
                    startPicker.dismiss()
                }
                pickerType = 2
                applyTimeTexts(true)

            }
            R.id.tv_btn_cancel -> {
                // Closes only the picker that pickerType points to, and only if it is showing. The
                // listener is told about the cancel in either case.
                when (pickerType) {
                    0 -> if (mothPicker.isShowing) mothPicker.dismiss()
                    1 -> if (startPicker.isShowing) startPicker.dismiss()
                    2 -> if (endPicker.isShowing) endPicker.dismiss()
                }
                listener.onCancelClick()
                resetPickerType()
            }
            R.id.tv_btn_confirm -> {
                when (pickerType) {
                    // returnData fires that picker's OnTimeSelectListener, which reports to the
                    // listener, dismisses the picker and resets pickerType. If the target picker
                    // is not showing, nothing happens.
                    0 -> if (mothPicker.isShowing) mothPicker.returnData()
                    1 -> if (startPicker.isShowing) startPicker.returnData()
                    2 -> if (endPicker.isShowing) endPicker.returnData()
                }
            }
        }
    }

    /**
     * Setting pickerType back to 0 makes the month picker the default target of the next cancel or
     * confirm.
     */
    private fun resetPickerType() {
        this.setPickerType(0);
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Drops the collected TextViews. A new onViewCreated rebuilds the pickers and collects
        // them again.
        startTimeViews.clear()
        endTimeViews.clear()
    }


    fun setOnBusinessTimePickerListener(lisenter: OnBusinessTimePickerListener) {
        this.listener = lisenter
    }

    //0,月份，1，开始时间，2，结束时间
    fun setPickerType(type: Int) {
        this.pickerType = type;
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In onConfirmClikc, type is 1 for month mode and 2 for day mode. In month mode end is an
     * empty string.
     */
    interface OnBusinessTimePickerListener {
        fun onConfirmClikc(type: Int, start: String, end: String)

        fun onCancelClick()
    }
}
