/*
 * Shows the item ranking as a full page, with the same flow as the client ranking screen but
 * holding a DatasOrderFragment. The intent's start, end and type fill the label and the fragment's
 * arguments. A BusinessTimePicker opened from the date icon replaces all three fields, forwards
 * them with setArg and redraws the label. The toolbar back button closes the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasOrderFragment
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_data_order_item_top.*

@SuppressLint("SetTextI18n")
class DataOrderItemTopActivity : SimpleActivity() {

    lateinit var timePicker: BusinessTimePicker
    lateinit var datasOrderFragment: DatasOrderFragment
    private var mType = 0
    private var mStart = ""
    private var mEnd = ""

    override fun getLayout(): Int = R.layout.activity_data_order_item_top
    override fun isImmersionBarEnabled(): Boolean = true

    override fun initEventAndData() {
        initTb()
        // initIntent has to come before initOrderTop so the bundle carries the intent's period and
        // not the empty defaults.
        initIntent()
        initListener()
        initOrderTop()
    }

    private fun initIntent() {
        mStart = intent.getStringExtra("start")
        mEnd = intent.getStringExtra("end")
        mType = intent.getIntExtra("type", 0)
        // Only 0, 1 and 2 set text: a fixed label, start alone, or start and end joined by a dash.
        when (mType) {
            0 -> tv_date.text = "本月"
            1 -> tv_date.text = mStart
            2 -> tv_date.text = StringBuffer().append(mStart).append("-").append(mEnd).toString()
        }
    }

    private fun initTb() {
        tb.setTitle("品项排名榜")
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                finish()
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()

    }

    private fun initOrderTop() {
        datasOrderFragment = DatasOrderFragment()
        datasOrderFragment.setIsLoadMore(true)
        val bundle = Bundle()
        bundle.putString("start", mStart)
        bundle.putString("end", mEnd)
        bundle.putInt("type", mType)
        datasOrderFragment.arguments = bundle
        // The fragment is added into fl_top once. Any later period change reaches it through
        // initArg rather than a new transaction.
        supportFragmentManager.beginTransaction().add(R.id.fl_top, datasOrderFragment).commit()
    }

    private fun initListener() {
        // Created before either listener so both refer to the same dialog.
        timePicker = BusinessTimePicker()

        iv_dates.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                timePicker.show(supportFragmentManager, "DatasOrderActivity")
            }
        })
        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener {
            override fun onConfirmClikc(type: Int, start: String, end: String) {
                // dismiss is skipped when the picker is already hidden.
                if(!timePicker.isHidden){
                    timePicker.dismiss()
                }
                mStart = start
                mEnd = end
                mType = type
                // Fields are updated first so setArg receives the new values. datasOrderFragment
                // already exists, because the user can only confirm after initOrderTop.
                initArg()
                // Example: start "A-B" and end "C-D" give "A.B-C.D". An empty end, or one equal to
                // start, gives just "A.B".
                tv_date.text = if (end.isNotEmpty()) {
                    if (start == end) {
                        start.replace("-", ".")
                    } else {
                        start.replace("-", ".") + "-" + end.replace("-", ".")
                    }
                } else {
                    start.replace("-", ".")
                }
            }

            override fun onCancelClick() {
                if(!timePicker.isHidden){
                    timePicker.dismiss()
                }
            }

        })
    }

    private fun initArg() {
        datasOrderFragment.setArg(mStart, mEnd, mType)
    }

}
