/*
 * Shows a RecyclerView of rows for one schedule page, each row with a label and a checkbox, using
 * an anonymous BaseQuickAdapter. The rows are bound from two flags. isComplete decides whether the
 * checkboxes are visible, and isCheckAll decides whether they are ticked. The setters change a
 * flag and call notifyDataSetChanged so every row picks up the new state. A clickable footer that
 * opens ScheduleSelTechActivity is attached while isComplete is false and removed while it is
 * true.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.activity.ScheduleSelTechActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.fragment_team_batching_child_one.*

class ScheduleTeamBatchingChildOneFragment : SimpleFragment() {
    override fun getLayoutId() = R.layout.fragment_team_batching_child_one

    // This is lateinit, so a row bind before setType throws UninitializedPropertyAccessException.
    private lateinit var type: String

    // Inflated once and reused, so switching modes adds and removes the same view instance.
    private var footer: View? = null
    private var isComplete: Boolean = false
    private var isCheckAll: Boolean = false
    // Null until initRv runs. Setters called earlier only store their flag, and the first bind
    // then picks the flag up.
    private var adapter: BaseQuickAdapter<Any, BaseViewHolder>? = null
    override fun initEventAndData() {
        initRv()
    }

    private fun initRv() {
        adapter = object :
            BaseQuickAdapter<Any, BaseViewHolder>(
                R.layout.adapter_team_batching_child,
                SystemUtil.getTestData(7)
            ) {
            override fun convert(helper: BaseViewHolder?, item: Any?) {

                Log.e("helper", "${helper?.layoutPosition}___${isComplete.toString()}")
                // For example, type "first" and an item that prints as 3 give the label
                // "first--周3".
                helper?.setText(R.id.tv_week, type + "--周" + item)

                // BaseViewHolder.setGone shows the view when the flag is true and sets it to GONE
                // otherwise, so checkboxes appear only in multi-select mode.
                helper?.setGone(R.id.cb, isComplete)

                // The checked state comes only from isCheckAll, so every rebind sets each row's
                // box to that shared value.
                helper?.setChecked(R.id.cb, isCheckAll)

            }
        }
        rv_one.adapter = adapter
        initFooterView()
    }

    private fun initFooterView() {
        if (footer == null) {
            // Passing the RecyclerView as parent with attachToRoot false lets the footer's layout
            // params resolve without adding the footer to the list directly.
            footer = LayoutInflater.from(mContext).inflate(R.layout.footer_sel_tech, rv_one as ViewGroup, false).apply {
                setOnClickListener {
                    mContext.startActivity(Intent(mContext, ScheduleSelTechActivity::class.java))
                }
            }

        }

        setFooterView()

    }

    // Chooses the footer's presence from isComplete alone, so calling this again after a mode
    // change brings the footer into line with the current mode.
    private fun setFooterView() {
        if (!isComplete) {
            adapter?.setFooterView(footer)
        } else {
            adapter?.removeFooterView(footer)
        }
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setMultipleSel(boolean: Boolean) {
        isComplete = boolean
        adapter?.apply {
            // Rebinds all rows so the checkbox visibility follows the new isComplete.
            notifyDataSetChanged()
            setFooterView()
        }

    }

    fun setCheckAll(checkAll: Boolean) {
        this.isCheckAll = checkAll
        adapter?.notifyDataSetChanged()
    }


}
