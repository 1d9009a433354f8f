/*
 * Lists shift times under a toolbar and above a confirm button. initEventAndData wires the
 * toolbar, then the confirm button, then a RecyclerView filled from SystemUtil.getTestData(3).
 * Tapping a row's delete icon opens a confirmation dialog that shows the row position, and both of
 * its buttons only close it. The toolbar's right icon opens ScheduleAddActivity, and the confirm
 * button opens ScheduleSetTeamActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_schedule_time_list.*

class ScheduleTimeListActivity : SimpleActivity() {

    // A new dialog replaces this on every showHelpDialog call. The button handlers read the field
    // when clicked, so they dismiss whichever dialog was created last.
    private lateinit var mIosDialog: IosDialog

    override fun initEventAndData() {
        initTb()
        initListener()
        initRv()
    }

    private fun initListener() {
        btn_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@ScheduleTimeListActivity, ScheduleSetTeamActivity::class.java))
            }
        })
    }

    private fun initRv() {
        // The layout manager is set here before the adapter, since a RecyclerView with no layout
        // manager lays out no rows.
        rv_time_list.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_schedule_time, SystemUtil.getTestData(3)) {
            override fun convert(helper: BaseViewHolder?, item: Any?) {
                // Only the delete icon is registered, so only taps on it reach onItemChildClick;
                // taps elsewhere in the row do not open the dialog.
                helper?.addOnClickListener(R.id.iv_del)
            }

        }
        rv_time_list.adapter = adapter
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // position is the tapped row's adapter position, and it is used only in the
                // dialog's message text.
                showHelpDialog(position)
            }

        }
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("班次管理")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightIcon(R.drawable.add_client)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        when (view.id) {
                            R.id.rl_left -> {
                                this@ScheduleTimeListActivity.finish()
                            }
                            R.id.rl_right -> {
                                startActivity(Intent(this@ScheduleTimeListActivity, ScheduleAddActivity::class.java))
                            }
                        }
                    }
                })
    }

    override fun getLayout(): Int =
        R.layout.activity_schedule_time_list


    /**
     * 删除确认弹框
     */
    private fun showHelpDialog(position: Int) {
        // show() runs before the view lookups below. The lookups fill in the title and the
        // message, which gets the row position appended, so the second row's message ends in
        // position:1. They also set the confirm text colour.
        mIosDialog = IosDialog(this, R.layout.dialog_ios_view)
        mIosDialog.show()
        mIosDialog.findViewById<TextView>(R.id.tv_dialog_title).text = "是否删除?"
        mIosDialog.findViewById<TextView>(R.id.tv_dialog_msg).text = "有2人使用此班次，删除后将调班为休息。position:" + position
        // parseColor accepts the #RRGGBB form and throws IllegalArgumentException on a malformed
        // string.
        mIosDialog.findViewById<TextView>(R.id.ok).setTextColor(Color.parseColor("#FF3B30"))
        mIosDialog.findViewById<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIosDialog.dismiss()
            }
        })
        // Like cancel, the confirm button only dismisses the dialog held in mIosDialog; the list
        // and its data stay unchanged.
        mIosDialog.findViewById<TextView>(R.id.ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIosDialog.dismiss()
            }
        })
    }
}
