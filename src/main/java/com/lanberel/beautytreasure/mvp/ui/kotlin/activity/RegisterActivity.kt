/*
 * Drives the phone-number registration screen. It formats the phone field as the user types, and
 * enables the register button only when the number, the code and the agreement checkbox all pass.
 * Requests go to the injected presenter. The presenter calls back registerSmsSuc to start a resend
 * countdown, registerSuc to move on to the main screen, and the error methods to show a toast or
 * an already-registered dialog. The combined text stream writes phoneStr and isEnable, and the
 * code button, the checkbox handler and startReg read them.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.RegisterControl
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.mvp.presenter.RegisterPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity
import com.lanberel.beautytreasure.utils.RegexUtils
import com.lanberel.beautytreasure.utils.RxUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterControl.View {
    // True when the stripped phone matches RegexUtils.isMobileSimple and the code has at least 4
    // characters. Only the combined text stream sets it.
    private var isEnable: Boolean = false
    // Mirrors the agreement checkbox. The register button is enabled only while this and isEnable
    // are both true.
    private var isCheck: Boolean = false
    // Agreement pages are opened by appending a protocol name to this prefix.
    private val baseUrl = "https://api.shop.example/shopapi/protocol?name="
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = R.layout.activity_register

    override fun initEventAndData() {
        initTb()

        initListener()

    }

    // Waits 1500 ms after the toast about the default password (the last six digits of the phone)
    // before opening MainActivity and finishing. The delay is posted through iv_btn_close's
    // handler.
    override fun registerSuc(bean: LoginBean.DataBean) {
        ToastUtil.show("注册成功，密码默认为手机号后6位", 0)
        iv_btn_close.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        },1500)
    }

    // Runs after the SMS code request succeeds. The returned value is not used; only the countdown
    // starts.
    override fun registerSmsSuc(msgCode: Any) {
        countdown()
    }

    // Subscription of the running countdown, disposed in onDestroy.
    private var mDisposable: Disposable? = null
    // Phone number with spaces removed, e.g. "138 1234 5678" becomes "13812345678". It is
    // rewritten on every change to either field.
    private var phoneStr = ""
    @SuppressLint("CheckResult")
    private fun initListener() {
        iv_btn_close.setOnClickListener {
            et_phone.setText("")
        }
        initPhoneListener()
        cb_ido.setOnCheckedChangeListener { buttonView, isCheckAfter ->
            isCheck = isCheckAfter
            setBtnRegEnable(isCheck && isCheck && isEnable)
        }
        initBtnEnableListener()

        // Requests an SMS code for the latest space-stripped number in phoneStr.
        tv_get_code.setOnClickListener {
            mPresenter.registerSms(phoneStr)
        }
        // throttleFirst drops taps within 200 ms of an accepted one, so a double tap gives one
        // permission request. Registration proceeds only when READ_PHONE_STATE is granted;
        // otherwise a dialog asks the user to enable it by hand.
        btn_reg.clicks().throttleFirst(200,TimeUnit.MILLISECONDS).subscribe {
            RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe {
                if(it){
                    startReg()
                }else{
                    showSetCameraPermissDialog("请手动打开手机识别码权限")
                }
            }

        }
        //注册条款细则
        tv_btn_in.setOnClickListener { goToAgreement("join_agreement") }
        //用户隐私协议
        tv_btn_privacy.setOnClickListener { goToAgreement("PrivacyAgreement") }
    }

    // Builds the form map from phoneStr, the trimmed code, the push registration ID, and the
    // device name and ID from SystemUtil. It then passes the map to the presenter.
    internal fun startReg() {
        val params = HashMap<String, String>()
        params["telephone"] = phoneStr
        params["code"] = et_code.text.toString().trim()
        params["registration_id"] = JPushInterface.getRegistrationID(this)
        params["device_name"] = SystemUtil.getDeviceName()
        params["only_id"] = SystemUtil.getOnly_id()
        mPresenter.register(params)
    }

    // The argument is a protocol name, not a full URL. For example, "PrivacyAgreement" is appended
    // to baseUrl and passed as the "url" extra to VersionDetailActivity.
    private fun goToAgreement(url: String) {
        val intent = Intent(this, VersionDetailActivity::class.java)
        intent.putExtra("url", baseUrl + url)
        startActivity(intent)
    }

    // combineLatest emits once both fields have produced a value. RxBinding's textChanges emits
    // the current text on subscribe, so the button state is computed at once and then again on
    // every keystroke in either field.
    @SuppressLint("CheckResult")
    private fun initBtnEnableListener() {
        Observable.combineLatest(et_phone.textChanges(), et_code.textChanges(), BiFunction<CharSequence, CharSequence, Boolean> { phone, code ->
            phoneStr = phone.toString().replace(" ", "")
            RegexUtils.isMobileSimple(phoneStr) && code.length >= 4
        }).subscribe {
            isEnable = it
            setBtnRegEnable(isCheck && isCheck && isEnable)
        }
    }

    private fun setBtnRegEnable(isEn: Boolean) {
        btn_reg.isEnabled = isEn
    }

    /**
     * 输入手机号的监听
     */
    private fun initPhoneListener() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear icon only when there is text, and rebuilds the text in 3-4-4 groups.
            // Typing the fourth digit gives s "1381", start 3, before 0; the loop yields "138 1",
            // builder[3] is a space, so the cursor goes to index 5. setText calls this method
            // again, but then builder equals s and nothing more happens.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                iv_btn_close.visibility =
                    if (s == null || s.isEmpty()) View.INVISIBLE else View.VISIBLE
                if (s == null || s.isEmpty()) return
                // 按 3-4-4 分组重新插入空格
                val builder = StringBuilder()
                for (i in 0 until s.length) {
                    // Spaces are kept only at indexes 3 and 8, where the grouping puts them; any
                    // other space is dropped.
                    if (i != 3 && i != 8 && s[i] == ' ') {
                        continue
                    } else {
                        builder.append(s[i])
                        // When the builder reaches length 4 or 9 with a digit last, a space is
                        // inserted before that digit, moving it to index 4 or 9.
                        if (builder.length == 4 || builder.length == 9) {
                            if (builder[builder.length - 1] != ' ') {
                                builder.insert(builder.length - 1, ' ')
                            }
                        }
                    }
                }

                if (builder.toString() != s.toString()) {
                    val index = start + 1
                    // If the edited position now holds an inserted space, the cursor skips past it
                    // when adding and goes back before it when deleting. Otherwise the cursor
                    // follows the edit, stepping back one on a single-character deletion.
                    if (builder[start] == ' ') {
                        if (before == 0) {
                            et_phone.setText(builder.toString())
                            et_phone.setSelection(index + 1)
                        } else {
                            et_phone.setText(builder.toString())
                            et_phone.setSelection(index - 1)
                        }
                    } else {
                        et_phone.setText(builder.toString())
                        et_phone.setSelection(if (before == 1) index - 1 else index)
                    }
                }
            }
        })
    }

    // The toolbar's back action hides the keyboard before finishing.
    private fun initTb() {

        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("注册").setLeftIconAndText(
            R.drawable.arrow_blue,
            "返回",
            R.color.colorPrimaryDark
        )?.setBottomLineVisible(false)?.setListener {
            hideSoftInput()
            finish()
        }

    }

    //记得在对应生命周期里取消掉,我这里写在onDestroy里面了.
    private var mCompositeDisposable: CompositeDisposable? = null
    // Status 5002 opens a dialog saying the number is already registered. Its login button opens
    // FlashVerifyLaunchActivity with intent type "login". Any other status is shown as a toast.
    override fun showErrorStatus(status: Int, msg: String?) {
        if (5002 == status) {
            IosDialog(
                this,
                R.layout.dialog_ios_view
            ).apply {
                show()
                findViewById<TextView>(R.id.tv_dialog_title).text = "手机号已注册"
                findViewById<TextView>(R.id.tv_dialog_msg).text = getString(R.string.to_login)
                findViewById<TextView>(R.id.ok).text = "登录"
                findViewById<TextView>(R.id.ok).setOnClickListener {
                    dismiss()
                    val intent = Intent(this@RegisterActivity, FlashVerifyLaunchActivity::class.java)
                    intent.type = "login"
                    startActivity(intent)
                }
                findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
            }
        } else
            ToastUtil.shortShow(msg, 1)
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg, 1)
    }


    override fun onDestroy() {
        super.onDestroy()

        // Disposing the countdown stops its callbacks from writing to tv_get_code after the
        // activity is destroyed.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
    }

    // Each emitted value is shown as seconds left and keeps the button disabled. Completion
    // restores the label and re-enables the button, so no new code can be requested until the
    // countdown ends.
    private fun countdown() {
        RxUtil.countdown(60).subscribe(object : Observer<Int> {
            override fun onNext(aLong: Int) {
                tv_get_code.text = "${aLong}秒后重发"
                tv_get_code.isEnabled = false
            }

            override fun onComplete() {
                tv_get_code.text = "获取验证码"
                tv_get_code.isEnabled = true
            }

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }
        })
    }

}
