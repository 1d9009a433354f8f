/*
 * A bottom dialog fragment that lets the user pick a start date and then an end date with one
 * embedded date wheel. The confirm button makes the wheel report its date, and pickMode decides
 * which field that date fills. After the start date, the end row appears; after the end date, both
 * strings go to RangeSelectListener. Tapping the start or end row switches pickMode, so either
 * field can be picked again. Picked strings live in startTime and endTime and are written back
 * when the custom picker layout is rebuilt.
 */
package com.lanberel.beautytreasure.weigth

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.utils.SystemUtil
import java.util.Calendar

class StartOrEndTimePicker : DialogFragment() {
    /**
     * Built in initPickerView and drawn inside the fl_picker container of this fragment's own
     * layout.
     */
    private var pickerView: com.bigkoo.pickerview.view.TimePickerView? = null
    /**
     * These views come from the picker's custom layout in customLayout, so they stay null until it
     * runs, hence the safe calls.
     */
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var confirmView: TextView? = null
    private var startTag: View? = null
    private var endTag: View? = null
    private var startLayout: LinearLayout? = null
    private var endLayout: LinearLayout? = null
    // 0 while the start time is being picked, 1 while the end time is being picked
    private var pickMode = 0
    /**
     * Formatted with SystemUtil.getTime; an empty string means that side has not been picked yet.
     */
    private var startTime = ""
    private var endTime = ""

    var listener: RangeSelectListener? = null

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_business_time_picker, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // Read from the activity's display so the window can span the full screen width.
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog.let {
            it.window!!.let {
                it.setBackgroundDrawable(
                    ColorDrawable(
                        Color.WHITE
                    )
                )

                val lp = it.attributes
                // Forces full width while keeping whatever height the window attributes already
                // hold; gravity then pins the dialog to the bottom.
                it.setLayout(dm.widthPixels, lp.height)
                it.setWindowAnimations(R.style.exist_menu_animstyle)
                it.setGravity(Gravity.BOTTOM)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPickerView()
    }

    private fun initPickerView() {
        // Each fresh picker starts by asking for the start date.
        pickMode = 0
        val startDate = Calendar.getInstance()
        // Day 0 of January rolls back to the last day of the previous year under lenient Calendar
        // handling, so for year Y the lower bound is 31 December of Y-21; the upper bound works
        // the same way for Y+19.
        startDate.set(startDate[Calendar.YEAR] - 20, 0, 0)

        val endDate = Calendar.getInstance()
        endDate.set(endDate[Calendar.YEAR] + 20, 0, 0)

        // Runs when returnData is called from the confirm button, receiving the wheel's current
        // date.
        pickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(activity, com.bigkoo.pickerview.listener.OnTimeSelectListener { date, v ->
            when (pickMode) {
                0 -> {
                    // After the start date, the button reads "完成" ("done") and the end row is
                    // revealed, so the next confirm fills the end date.
                    confirmView?.text = "完成"
                    startTag?.visibility = View.GONE
                    endLayout?.visibility = View.VISIBLE
                    endTag?.visibility = View.VISIBLE
                    startTime = SystemUtil.getTime(date)

                    startTimeView?.text = startTime
                }
                1 -> {
                    startTag?.visibility = View.INVISIBLE
                    endTag?.visibility = View.VISIBLE
                    endTime = SystemUtil.getTime(date)
                    endTimeView?.text = endTime
                    // Only the end-date branch notifies the listener, passing the start string as
                    // it stands, which may be empty if no start date was picked.
                    listener?.onRangeSelected(startTime, endTime)
                }

            }
            // Advancing after each confirm moves from start to end. Once the mode passes 1,
            // further confirms match no branch until a row tap sets it back to 0 or 1.
            pickMode++
        })
            .setLayoutRes(R.layout.pickerview_start_end_time,
                object : com.bigkoo.pickerview.listener.CustomListener {
                    override fun customLayout(v: View?) {
                        confirmView = v?.findViewById<TextView>(R.id.tv_btn_confirm)
                        startTimeView = v?.findViewById<TextView>(R.id.tv_start_time)
                        endTimeView = v?.findViewById<TextView>(R.id.tv_end_time)
                        startTag = v?.findViewById<View>(R.id.start_tag)
                        endTag = v?.findViewById<View>(R.id.end_tag)
                        endTag = v?.findViewById<View>(R.id.end_tag)
                        startLayout = v?.findViewById<LinearLayout>(R.id.ll_start)
                        endLayout = v?.findViewById<LinearLayout>(R.id.ll_end)
                        // Restores previously picked values into the freshly found views, since
                        // the strings outlive the picker's layout.
                        if (!TextUtils.isEmpty(startTime)) {
                            startTimeView?.text = startTime
                        }
                        if (!TextUtils.isEmpty(endTime)) {
                            endLayout?.visibility = View.VISIBLE
                            endTimeView?.text = endTime
                        }
                        confirmView?.setOnClickListener {
                            pickerView?.returnData()
                        }
                        startLayout?.setOnClickListener {
                            pickMode = 0
                            startTag?.visibility = View.VISIBLE
                            endTag?.visibility = View.GONE
                        }
                        endLayout?.setOnClickListener {
                            pickMode = 1
                            startTag?.visibility = View.GONE
                            endTag?.visibility = View.VISIBLE
                        }

                    }
                })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, endDate)
            .setDecorView(findCachedView(R.id.fl_picker) as FrameLayout?)
            .isCenterLabel(false)
            .setLabel("年", "月", "日", "", "", "")
            .build()
        pickerView?.show()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Closes the embedded picker together with the dialog.
        pickerView?.let {
            it.dismiss()
        }
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        // Commits a removal of this fragment from the given manager before the normal show adds it
        // again.
        manager?.let {
            it.beginTransaction()?.let {
                it.remove(this)?.commit()
            }
        }
        super.show(manager, tag)
    }

    interface RangeSelectListener {
        fun onRangeSelected(startTime: String, endTime: String)
    }

    fun setRangeSelectListener(listener: RangeSelectListener) {
        this.listener = listener
    }

    /**
     * Looks views up in the fragment's root view, so it returns null before onCreateView has
     * produced one. Only found views are cached.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf()

        return viewCache!![id]
            ?: (view?.findViewById<View>(id))
                ?.also {
                    viewCache!![id] = it
                }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views because they belong to the view hierarchy being destroyed.
        clearViewCache()
    }

}
