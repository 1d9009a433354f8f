/*
 * Shows a list of schedule teams under a toolbar. initEventAndData sets up the toolbar first, then
 * fills the RecyclerView with the list from SystemUtil.getTestData(5). The delete and edit buttons
 * on each row report the tapped row position in a toast. The toolbar's left area closes the screen
 * and its right icon opens ScheduleSetTeamActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_schedule_team_list.*

class ScheduleTeamListActivity : SimpleActivity() {

    // Assigned in initRv, which initEventAndData calls after initTb; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: BaseQuickAdapter<Any, BaseViewHolder>

    override fun initEventAndData() {
        initTb()
        initRv()
    }

    private fun initRv() {
        adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_team_list, SystemUtil.getTestData(5)) {
            override fun convert(helper: BaseViewHolder?, item: Any?) {
                // Registering both button ids sends taps on them to the item child click listener
                // set below, rather than treating them as a tap on the whole row.
                helper?.addOnClickListener(R.id.tv_btn_del)
                helper?.addOnClickListener(R.id.tv_btn_edit)
            }

        }
        rv_team.adapter = adapter
        // position is the tapped row's adapter position, so tapping delete on the third row shows
        // the delete toast ending in 2.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_btn_del -> {
                    ToastUtil.shortShow("删除：" + position.toString())
                }
                R.id.tv_btn_edit -> {
                    ToastUtil.shortShow("重命名：" + position.toString())
                }
            }
        }
    }

    private fun initTb() {
        // From setRightVisible onward the chain uses safe calls, so if setLeftIconAndText returns
        // null, the right icon and the click listener are never set.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("班组管理")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightIcon(R.drawable.add_client)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        when (view.id) {
                            // The listener tells the two toolbar areas apart by view id; a click
                            // from any other view does nothing.
                            R.id.rl_left -> {
                                this@ScheduleTeamListActivity.finish()
                            }
                            R.id.rl_right -> {
                                startActivity(Intent(this@ScheduleTeamListActivity, ScheduleSetTeamActivity::class.java))
                            }
                        }
                    }
                })
    }

    override fun getLayout(): Int =
        R.layout.activity_schedule_team_list
}
