/*
 * Lists technicians for selection, with rows built from SystemUtil.getTestData(7). A single
 * isCheckAll flag drives every row's checkbox. The select-all checkbox sets that flag, matches the
 * confirm button's enabled state to it, and rebinds all rows. Confirm returns RESULT_OK with an
 * empty Intent, and the toolbar's right icon opens ScheduleAddTechActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_schedule_sel_tech.*

class ScheduleSelTechActivity : SimpleActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_schedule_sel_tech
    }

    override fun initEventAndData() {
        initTb()
        initRv()
        // initlistener must run after initRv, since its callback redraws the adapter through
        // adapter?. and would skip the redraw if the adapter were still null.
        initlistener()
    }

    private fun initlistener() {
        // Each toggle enables confirm only while select-all is checked. notifyDataSetChanged then
        // rebinds every row to the new flag.
        cb_all.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheckAll = isChecked
            btn_all_confirm.isEnabled = isCheckAll
            adapter?.notifyDataSetChanged()
        }
        btn_all_confirm.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private var adapter: BaseQuickAdapter<Any, BaseViewHolder>? = null
    private var isCheckAll: Boolean = false
    private fun initRv() {
        adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(
            R.layout.adapter_sel_tech,
            SystemUtil.getTestData(7)

        ) {
            // The item is ignored, so every row shows the same checked state. A tick on a single
            // row is not stored and is overwritten the next time that row is bound.
            override fun convert(helper: BaseViewHolder?, item: Any?) {
                helper?.setChecked(R.id.cb_tech, isCheckAll)
            }

        }
        rv_tech.adapter = adapter
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("选择技师")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setRightVisible(true)
            ?.setRightIcon(R.drawable.add_client)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    when (view.id) {
                        R.id.rl_left -> {
                            finish()
                        }
                        R.id.rl_right -> {
                            //添加技师
                            startActivity(
                                Intent(
                                    this@ScheduleSelTechActivity,
                                    ScheduleAddTechActivity::class.java
                                )
                            )
                        }
                    }
                }
            })

    }

}
