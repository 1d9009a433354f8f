/*
 * Lets the user turn the voice setting on or off, see which fixed codes are bound, or start a scan
 * to bind one. Each onStart asks the presenter for the switch state and the bound codes, and the
 * answers arrive in getSwitchSuc and getCodeAll. The codes field keeps the last full code string
 * for the detail dialog. Tapping the scan entry first requests storage and camera permissions,
 * then opens ScanCodeVerifyActivity with type "set".
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FixedCodeSetingControl
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBindedBean
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean
import com.lanberel.beautytreasure.mvp.presenter.FixedCodeSetingPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_fixed_code_seting.*

class FixedCodeSetingActivity : BaseActivity<FixedCodeSetingPresenter>(), FixedCodeSetingControl.View {
    // Holds the full code_str from the last non-empty getCodeAll result and stays empty until one
    // arrives.
    private var codes = ""
    override fun getIsLoadingShow(): Boolean = false

    override fun getLayout(): Int = R.layout.activity_fixed_code_seting


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        initListener()
    }

    // Querying here rather than in initEventAndData repeats both presenter calls every time the
    // screen becomes visible, for example after returning from the scanner.
    override fun onStart() {
        super.onStart()
        getSWState()
    }

    override fun setSwitchSuc(a: Any) {

    }

    override fun getSwitchSuc(switchBean: SwitchBean) {
        // Only the string "1" counts as on, which matches the "1" and "0" values that setSwitch
        // sends.
        sw_switch.setOpened("1" == switchBean.voice)
    }

    override fun getCodeAll(bean: FixedCodeBindedBean) {
        if (!TextUtils.isEmpty(bean.code_str)) {
            codes = bean.code_str
            tv_fixed_code.visibility = View.VISIBLE
            ll_go.visibility = View.GONE

            // Past 15 characters, the label shows the first code followed by "等". A 20-character
            // code_str gets the suffix and a 10-character one does not.
            if(codes.length>15) {
                tv_fixed_code.text = "编码${bean.first_code_str}等"
            }else{
                tv_fixed_code.text = "编码${bean.first_code_str}"
            }
        } else {
            tv_fixed_code.visibility = View.GONE
            ll_go.visibility = View.VISIBLE
        }
    }

    private fun getSWState() {
        mPresenter.getSwitch()
        mPresenter.getCodeAll()
    }

    private fun initListener() {
        sw_switch.setOnClickListener(View.OnClickListener {
            val openState = sw_switch.isOpened()
            setSwitch(openState)
        })
        iv_help.setOnClickListener(View.OnClickListener {
            showHelpDiaolog(this, "如需解绑或换绑，请对接您的商务经理或示例科技官方运营客服。")
        })
        ll_go.setOnClickListener {
            requestPre()
        }
        tv_fixed_code.setOnClickListener {
            showHelpDiaolog(this, "绑定固码", "确定", "编码${codes}")
        }
    }

    internal var p = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    // Requests the storage and camera permissions before opening the scanner
    @SuppressLint("CheckResult")
    private fun requestPre() {
        // RxPermissions emits one Boolean for the whole set, true only when every listed
        // permission is granted. A single refusal therefore shows the camera-permission dialog
        // instead of opening the scanner.
        RxPermissions(this).request(*p).subscribe(Consumer<Boolean> { granted ->
            if (granted!!) {
                goToScan()
            } else {
                showSetCameraPermissDialog(R.string.request_camera)
            }
        })

    }

    private fun goToScan() {
        val intent = Intent(this, ScanCodeVerifyActivity::class.java)
        // "type" is the same extra name that FixedCodeFailActivity forwards when it restarts the
        // scanner.
        intent.putExtra("type", "set")
        startActivity(intent)
    }

    private fun setSwitch(z: Boolean) {
        val state = if (z) 1 else 0
        mPresenter.setSwitch("voice", state.toString())
    }


    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("收款设置")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        this@FixedCodeSetingActivity.finish()
                    }
                })
    }
}
