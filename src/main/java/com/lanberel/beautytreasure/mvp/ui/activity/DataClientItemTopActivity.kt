/*
 * Shows the client contribution ranking as a full page for one chosen period. At startup it reads
 * start, end and type from the launching intent, sets the date label, and adds a
 * DatasClientFragment that gets the same three values as arguments. The date icon opens a
 * BusinessTimePicker. Its confirm callback saves the new period into mStart, mEnd and mType,
 * passes it to the fragment through setArg, and then rewrites the label.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.fragment.DatasClientFragment
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_data_order_item_top.*

@SuppressLint("SetTextI18n")
class DataClientItemTopActivity : SimpleActivity() {

    lateinit var timePicker: BusinessTimePicker
    lateinit var datasClientFragment: DatasClientFragment
    private var mType = 0
    private var mStart = ""
    private var mEnd = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun getLayout(): Int = R.layout.activity_data_order_item_top
    override fun isImmersionBarEnabled(): Boolean = true

    override fun initEventAndData() {
        initTb()
        // Must run before initOrderTop, or the fragment's arguments would hold the empty defaults
        // instead of the intent values.
        initIntent()
        initListener()
        initOrderTop()
    }

    private fun initIntent() {
        mStart = intent.getStringExtra("start")
        mEnd = intent.getStringExtra("end")
        mType = intent.getIntExtra("type", 0)
        // Type 0 shows a fixed label, 1 shows start alone and 2 shows start-dash-end; any other
        // type leaves tv_date as the layout set it.
        when (mType) {
            0 -> tv_date.text = "本月"
            1 -> tv_date.text = mStart
            2 -> tv_date.text = StringBuffer().append(mStart).append("-").append(mEnd).toString()
        }
    }

    private fun initTb() {
        tb.setTitle("客户贡献榜")
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                finish()
            }
        })
    }

    private fun initOrderTop() {
        datasClientFragment = DatasClientFragment()
        datasClientFragment.setIsLoadMore(true)
        val bundle = Bundle()
        bundle.putString("start", mStart)
        bundle.putString("end", mEnd)
        bundle.putInt("type", mType)
        datasClientFragment.arguments = bundle
        // Uses add, not replace, so this runs only once per activity instance; later period
        // changes go through setArg on this same fragment.
        supportFragmentManager.beginTransaction().add(R.id.fl_top, datasClientFragment).commit()
    }

    private fun initListener() {
        // The one picker instance is shared by the icon click and the callback registered below.
        timePicker = BusinessTimePicker()
        iv_dates.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                timePicker.show(supportFragmentManager, "DatasClientActivity")
            }
        })

        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener {
            override fun onConfirmClikc(type: Int, start: String, end: String) {
                // Dismisses only while the picker is not hidden.
                if(!timePicker.isHidden){
                    timePicker.dismiss()
                }
                mStart = start
                mEnd = end
                mType = type
                // The fragment gets the new period before the label changes. datasClientFragment
                // is set by then, because confirm can only fire after initOrderTop has run.
                initArg()
                // Dashes become dots. A start of "A-B" with an empty or equal end shows "A.B";
                // start "A-B" with end "C-D" shows "A.B-C.D".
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
        datasClientFragment.setArg(mStart, mEnd, mType)
    }

}
