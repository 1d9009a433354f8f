/*
 * Shows the notification settings entry screen with an on/off label for this device, and opens
 * NotificationNewSettActivity when the rl_notify row is tapped. Each onStart asks the presenter
 * for page 1 with one item per page. getDeviceAllSuc reads only the find entry to set the label,
 * so the label is refreshed after coming back from the detail screen.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.NotificationSetControl
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDevice
import com.lanberel.beautytreasure.mvp.presenter.NotificationSetPresenter
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_notification_setting.*

class NotificationSettingActivity : BaseActivity<NotificationSetPresenter>()
    , NotificationSetControl.View {

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_notification_setting
    }

    override fun initEventAndData() {

        initTb()
        onRxViewClick(rl_notify)
    }

    // Fetching in onStart rather than in initEventAndData reloads the label each time the screen
    // becomes visible again.
    override fun onStart() {
        super.onStart()
        initData()
    }

    private fun initData(){
        val map :MutableMap<String ,Any> = hashMapOf()
        map["page"] = 1
        // Only one list item is requested because only the find entry of the reply is read here.
        map["per_page"] = 1
        mPresenter.getDeviceAll(map,false)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    override fun onRxViewClicked(view: View?) {
        when(view?.id){
            R.id.rl_notify->{
               startActivity(Intent(this@NotificationSettingActivity,NotificationNewSettActivity::class.java))
            }
        }
    }

    private fun initTb(){

        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("通知设置")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setBottomLineVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(textView: View) {
                    // 返回
                    hideSoftInput()
                    finish()
                }
            })
    }

    override fun getDeviceAllSuc(bean: NotificationDevice) {
        bean.find?.apply {
            // inform 1 shows 开 (on), and any other value, including 0, shows 关 (off). Without a
            // find entry the label is left unchanged.
            tv_switch.text = if(1 == inform) "开" else "关"
        }
    }

    override fun getDeviceAllMoreSuc(bean: NotificationDevice) {
    }

    override fun setDeviceUpdate(any: Any) {
    }

}
