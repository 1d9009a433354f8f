/*
 * Hosts ScheduleTeamBatchingFragment in the fl_content container beneath a toolbar for editing
 * teams. The toolbar's listener handles only the left button, which closes the screen. The right
 * icon is shown, but its clicks match no branch.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.fragment.ScheduleTeamBatchingFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_schedule_set_team.*

class ScheduleSetTeamActivity : SimpleActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_schedule_set_team
    }

    override fun initEventAndData() {
        initTb()
        initFragment()
    }

    private fun initFragment() {
        // Runs after initTb from initEventAndData, placing the fragment as the root of fl_content.
        loadRootFragment(R.id.fl_content, ScheduleTeamBatchingFragment())
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("编辑班组")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setRightVisible(true)
            ?.setRightIcon(R.drawable.add_client)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    // Only rl_left is matched, so a tap on the visible right icon reaches this
                    // listener and does nothing.
                    when (view.id) {
                        R.id.rl_left -> {
                            finish()
                        }
                    }
                }
            })

    }
}
