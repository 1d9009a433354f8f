/*
 * Shows the technician-info screen, whose code only wires up its toolbar. Back closes the screen,
 * and confirm finishes with RESULT_OK and an empty Intent, so a caller learns only that confirm
 * was pressed.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_schedule_add_tech.*

class ScheduleAddTechActivity : SimpleActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_schedule_add_tech
    }

    override fun initEventAndData() {
        initTb()

    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("技师信息")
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
                            // The Intent carries no extras. ScheduleSelTechActivity opens this
                            // screen with startActivity rather than for a result, so it never
                            // receives this result.
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            })
    }

}
