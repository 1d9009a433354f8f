/*
 * Runs a one-key phone-number login or registration screen. The intent type picks the mode:
 * "login" selects login, and anything else, including null, selects registration. The mode sets
 * the button labels, the privacy links and the flag sent to the server. On start it asks for the
 * phone-state permission and, if granted, pre-fetches phone info. The main button asks the
 * presenter to validate; on success the authorization page opens with a dialog theme, its token
 * goes to the presenter's flash login, and a successful login opens the main screen.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import com.lanberel.beautytreasure.mvp.presenter.FlashVerifyPresenter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FlashVerifyControl
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity
import com.lanberel.beautytreasure.mvp.ui.activity.NavigationActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * describe: 闪验
 */
class FlashVerifyLaunchActivity : BaseActivity<FlashVerifyPresenter>(), FlashVerifyControl.View {

    //所用到的权限
    internal var p: Array<String> = arrayOf(
            Manifest.permission.READ_PHONE_STATE)
    /**
     * True only when the intent type equals "login". It is set once in initState and read by the
     * labels, the dialog theme's privacy links and the flag passed to flashLogin.
     */
    private var isLogin = false
    /**
     * Lazy, so the intent is read only on first access from initState rather than at construction.
     */
    private val type: String? by lazy { intent.type }
    /**
     * Labels chosen in initView. btn1 also becomes the login button text of the authorization
     * page, so initView must run before getDialogUiConfig.
     */
    var btn1: String = ""
    var btn2: String = ""


    override fun getLayout(): Int {
        return R.layout.activity_flash_verify_launch
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * initState runs before the permission request and listeners, so later clicks and the dialog
     * theme see the final mode and labels.
     */
    override fun initEventAndData() {
        initTb()
        initState()
        startFlash()
        initListener()
    }

    private fun initListener() {
        onRxViewClick(findViewById<Button>(R.id.btn_flash))
        onRxViewClick(findViewById<TextView>(R.id.tv_btn_flash))
    }

    override fun onRxViewClicked(view: View?) {
        // Compares the clicked view's id with ids looked up again from the layout. A null view
        // matches neither branch and does nothing.
        when (view?.id) {
            // The main button does not open the authorization page itself; the presenter validates
            // first and then calls loginValidateSuc, which opens it.
            findViewById<Button>(R.id.btn_flash).id -> {
                //闪验
                mPresenter.loginValidate()
            }
            findViewById<TextView>(R.id.tv_btn_flash).id -> {
                // Any open authorization page is closed before switching screens. Login mode goes
                // to the other-login screen and registration mode to the code registration screen.
                if (isLogin) {
                    finishLogin()
                    startActivity(Intent(this, LoginNewActivity::class.java))
                } else {
                    finishLogin()
                    startActivity(Intent(this, RegisterActivity::class.java))
                }
            }
        }
    }

    private fun openLogin() {
        // The loading layout is shown before the SDK call, and both SDK callbacks hide it again
        // whatever their result code.
        findViewById<View>(R.id.my_dialog_layout).visibility = View.VISIBLE
        // The theme is set before openLoginAuth so the page uses this dialog configuration and the
        // current btn1 label.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(getDialogUiConfig(this))
        openLoginActivity()
    }

    override fun loginValidateSuc(o: Any) {
        openLogin()
    }


    override fun showErrorMsg(msg: String?) {
        ToastUtil.show(msg, 1)
    }


    private fun finishLogin() {
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
    }


    private fun openLoginActivity() {
        // Two listeners: the first reports whether the authorization page opened, and the second
        // reports what the user did on it.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(false, object : OpenLoginAuthListener {
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                // The lookup is checked for null before hiding, in case the layout is not found
                // when the callback arrives.
                if (findViewById<View>(R.id.my_dialog_layout) != null) {
                    findViewById<View>(R.id.my_dialog_layout).visibility = View.GONE
                }
                // Only code 1000 counts as the page opening. Any other code shows a toast asking
                // the user to check mobile data.
                if (1000 == code) {
                    Log.e("VVV", "拉起授权页成功： code==" + code + "   result==" + result)
                } else {
                    ToastUtil.show("获取手机号失败,请查看是否开启移动数据", 2)
                }
            }
        }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                if (findViewById<View>(R.id.my_dialog_layout) != null) {
                    findViewById<View>(R.id.my_dialog_layout).visibility = View.GONE
                }
                // 1000: 获取token成功, 1011: 用户在授权页返回
                when (code) {
                    1000 -> {
                        Log.e("VVV", "用户点击登录获取token成功： code==" + code)
                        // The result is JSON text, and only its token field is passed on to the
                        // presenter.
                        val token = JSONObject(result).optString("token")
                        toFlash(token)

                    }
                    1011 -> {
                        Log.e("VVV", "用户点击授权页返回： code==" + code + "   result==" + result)
                    }
                    else -> {
                        Log.e("VVV", "用户点击登录获取token失败： code==" + code + "   result==" + result)
                    }
                }
            }
        })
    }

    private fun toFlash(token: String) {
        // The third argument encodes the mode, with 0 for login and 1 for registration. The JPush
        // registration ID is sent along with the token.
        mPresenter.flashLogin(token, JPushInterface.getRegistrationID(this), if (isLogin) 0 else 1)
    }


    override fun flashLoginSuc(bean: LoginBean) {
        toMain(bean)
    }

    private fun toMain(bean: LoginBean) {
        // Shows the server's message, opens the main screen, then closes the SDK authorization
        // page.
        ToastUtil.show(bean.msg, 0)
        startActivity(Intent(this, MainActivity::class.java))
        finishLogin()
    }


    @SuppressLint("CheckResult")
    private fun startFlash() {
        // Requests every permission in p. The consumer gets true only when all are granted, and
        // then phone info is pre-fetched; otherwise a dialog explains the needed permission.
        RxPermissions(this).request(*p).subscribe(Consumer<Boolean> {
            if (it)
                initFlash()
            else
                showSetCameraPermissDialog(R.string.request_state)
        })


    }

    private fun initFlash() {
        // The pre-fetch result code and message are only logged; nothing here changes state or
        // informs the user.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo(object : com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener {
            override fun getPhoneInfoStatus(i: Int, s: String?) {
                Log.e("VVV", "预取号： code==" + i + "   result==" + s)
            }
        })

    }

    private fun initState() {
        // Compares with "login" on the literal side, so a null type simply yields false.
        isLogin = "login" == type
        initView()
    }

    private fun initView() {
        // Login mode offers one-key login plus other login ways; registration mode offers one-key
        // registration plus code registration.
        btn1 = if (isLogin) "一键登录" else "一键注册"
        btn2 = if (isLogin) "其他方式登录" else "验证码注册"
        findViewById<Button>(R.id.btn_flash).text = btn1
        findViewById<TextView>(R.id.tv_btn_flash).text = btn2
    }

    private fun initTb() {
        // The toolbar's close icon opens the navigation screen, the same target as the back key in
        // onBackPressedSupport.
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.text_color_white).setLeftIcon(R.drawable.icon_close_24)?.setListener(object :
                ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                startActivity(Intent(this@FlashVerifyLaunchActivity, NavigationActivity::class.java))
            }
        })
    }

    /**
     * Builds the authorization page configuration from the current mode. It must be called after
     * initView, since btn1 supplies the login button text.
     */
    fun getDialogUiConfig(context: Context): com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig {


        val mTvOtherLogi = TextView(context)
        mTvOtherLogi.text = "其他方式登录"
        mTvOtherLogi.setTextColor(-0xc5bfb4)
        mTvOtherLogi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val mTvOtherLogiParam = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mTvOtherLogiParam.setMargins(0, SystemUtil.dp2px(context, 230f), 0, 0)
        mTvOtherLogiParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mTvOtherLogi.layoutParams = mTvOtherLogiParam


        // The inflated layout becomes the page's loading view, filling its parent and starting
        // hidden.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_white_layout, null) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams
        view.visibility = View.GONE


        val mBackgroundVideo = context.resources.getDrawable(R.drawable.sysdk_login_bg)

        val mCloseDrawable = context.resources.getDrawable(R.drawable.close_black)
        val mLogoImgDrawable = context.resources.getDrawable(R.mipmap.ic_launcher)
        val mLoginBtnDrawable = context.resources.getDrawable(R.drawable.authentication_button)

        val mUncheckedDrawable = context.resources.getDrawable(R.drawable.sysdk_dialog_uncheck)
        val mCheckedDrawable = context.resources.getDrawable(R.drawable.sysdk_dialog_check)

        // The screen width from SystemUtil minus 66 is passed to setDialogTheme; for example, a
        // width of 360 gives 294.
        val textViewWidth = SystemUtil.getScreenWidth(context, true) - 66
        val builder = com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder()
        builder.setDialogTheme(true, textViewWidth, 330, 0, 0, false)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(-0xf7f7f8)
                .setNavReturnImgPath(mCloseDrawable)
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25).setNavReturnBtnOffsetRightX(15)
                .setAuthBGImgPath(mBackgroundVideo)
                .setLogoImgPath(mLogoImgDrawable)
                .setLogoWidth(65)
                .setLogoHeight(65)
                .setLogoOffsetY(2)
                .setLogoHidden(false)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY(74)
                .setNumberSize(18)
                .setLogBtnText(btn1)
                .setLogBtnTextColor(-0x1)
                .setLogBtnImgPath(mLoginBtnDrawable)
                .setLogBtnOffsetY(140)
                .setLogBtnTextSize(18)
                .setLogBtnWidth(250)
                .setLogBtnHeight(48)
                .setSloganTextColor(-0x666667)
                .setSloganOffsetY(104)
                .setSloganTextSize(12)
                .setLoadingView(view)
        // Agreement and privacy links are added only in registration mode, so the login page shows
        // neither.
        if (!isLogin) {
            builder.setAppPrivacyOne("商家入驻协议", "https://shop.example/api/protocol?name=join_agreement")
                    .setAppPrivacyTwo("隐私政策", "https://shop.example/api/protocol?name=PrivacyAgreement")
        }
        // The privacy position, checkbox images and state settings apply in both modes.
        builder.setPrivacyOffsetBottomY(30)
                .setUncheckedImgPath(mUncheckedDrawable)
                .setCheckedImgPath(mCheckedDrawable)
                .setPrivacyState(true)

        return builder.build()
    }


    /**
     * Back opens the navigation screen, matching the toolbar close icon.
     */
    override fun onBackPressedSupport() {
        startActivity(Intent(this, NavigationActivity::class.java))
    }
}
