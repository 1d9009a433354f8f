/*
 * Runs the merchant login screen with two tabbed login modes: a phone plus SMS code page
 * (InputCodeFragment) and an account plus password page (InputPwdFragment), held in a ViewPager.
 * Tab selection moves the pager and re-evaluates whether the login button is enabled. The login
 * button reads the phone and secret from the fragment of the current tab, then passes them to the
 * presenter with the push registration ID and device identifiers. The presenter calls back into
 * loginResult, sendSmsSuc or showErrorMsg. On success, the user's push tag is registered and
 * MainActivity replaces this screen.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.jakewharton.rxbinding2.view.RxView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.LoginControl
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.presenter.LoginPresenter
import com.lanberel.beautytreasure.mvp.ui.TestActivity
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyPhoneActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.InputCodeFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.InputPwdFragment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_login_new.*

import java.util.concurrent.TimeUnit

class LoginNewActivity : BaseActivity<LoginPresenter>(), LoginControl.View {
    /**
     * Presenter callback after an SMS request succeeds; forwards it to the code fragment, which
     * must already exist from initFragment.
     */
    override fun sendSmsSuc(o: Any?) {
        inputCodeFragment.sendSmsSuc();
    }

    /**
     * currentPostion is written on every tab selection, even a repeat one. lastPosition changes
     * only when the tab actually differs, so re-selecting the same tab skips the pager update.
     */
    private var currentPostion = 0 //当前Tab position
    private var lastPosition = 0//上一次点击的Tab位置
    /**
     * 标题数据
     */
    private val titleArr = arrayOf("手机验证登录","账号密码登录")
    /**
     * fragment结合
     */
    private lateinit var mFragments: ArrayList<Fragment>
    /**
     * Created in initFragment and read later by click handlers and presenter callbacks, so those
     * must not run before initEventAndData finishes.
     */
    private lateinit var inputCodeFragment : InputCodeFragment
    private lateinit var inputPwdFragment: InputPwdFragment
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun loginResult(loginBean: LoginBean?) {
        // The tag set stays empty when the bean, its data or its tag is null.
        val tagSet: MutableSet<String> = HashSet()
        if (loginBean != null) {
            if (loginBean.data != null) {
                loginBean.data.tag?.let { tagSet.add(it) }
            }
        }
        // setTags is called even with an empty set, and navigation to MainActivity follows
        // regardless of the tag outcome.
        JPushInterface.setTags(this, Constants.JPUSH_SEQUENCE, tagSet)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun informationEmpty(code: Int) {

    }

    /**
     * Listeners are attached before the fragments exist. This is fine because their lambdas touch
     * the lateinit fragments only when a click happens, after initFragment has run.
     */
    override fun initEventAndData() {
        findViewById<Button>(R.id.btn_host_set)!!.visibility = View.GONE
        initTb()
        initTab()
        initListenter()
        initFragment()
    }

    /**
     * The click handler sets this just before toLogin reads it. Tab 0 (code page) maps to 2 and
     * tab 1 (password page) maps to 1.
     */
    var type = 1 // 1 = 密码登录 2=验证码登录
    private fun initFragment() {// 实例化集合
        mFragments = ArrayList()
        // 添加要切换的布局（两个 Fragment）
        inputCodeFragment = InputCodeFragment()
        inputPwdFragment = InputPwdFragment()
        mFragments.add(inputCodeFragment)
        mFragments.add(inputPwdFragment)
        // 创建ViewPager适配器
        nsvp_input!!.adapter = MyPagerAdapter(supportFragmentManager, mFragments)
        nsvp_input!!.setNoScroll(true)
        nsvp_input!!.currentItem = currentPostion
    }


    //Tab选中监听
    fun onTabSelected(position: Int) {
        currentPostion = position
        if (lastPosition == position) return
        lastPosition = position
        nsvp_input!!.currentItem = position
    }

    //初始化添加监听事件
    @SuppressLint("CheckResult")
    private fun initListenter() {
        // throttleFirst lets the first click through and drops further clicks for the next 200 ms,
        // so a double tap opens one screen.
        RxView.clicks(tv_btn_reg!!).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        // 设置Tab切换
        cty_login!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
                // The button state is recomputed after the page switch, so it reflects the newly
                // shown fragment's input.
                initEnaled()
            }

            override fun onTabReselect(position: Int) {}
        })
        RxView.clicks(btn_reg!!).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe {//登录
            // Position 0 sends phone plus SMS code; any other position sends phone plus password.
            if (currentPostion == 0){
              type = 2
                toLogin(inputCodeFragment.phone,inputCodeFragment.code)
            }else{
              type = 1
                toLogin(inputPwdFragment.phone,inputPwdFragment.pwd)
            }
        }
        btn_host_set!!.setOnClickListener {
            startActivity(Intent(this, TestActivity::class.java))
            finish()
        }
        tv_btn_forget!!.setOnClickListener {
            val intent = Intent(this, VerifyPhoneActivity::class.java)
            intent.putExtra(Constants.CHANGE_TYPE, Constants.FORGET_PWD)
            startActivity(intent)
        }
    }

    /**
     * The second argument is either the SMS code or the password, depending on the tab; the
     * presenter tells them apart by the type field.
     */
    private fun toLogin(phone: String?, code: String?) {
        mPresenter!!.loginNew(phone,code,
                JPushInterface.getRegistrationID(this),
                SystemUtil.getDeviceName(),
                SystemUtil.getOnly_id(),type)
    }

    /**
     * 初始化头部标题栏
     */
    private fun initTb() {
        tb!!.setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("青禾商户登录").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(false)?.setListener { view ->
            hideSoftInput()
            finish()
        }
    }

    private fun initTab() {
        val mTabEntities: MutableList<CustomTabEntity> = ArrayList()
        for (i in titleArr.indices) {
            mTabEntities.add(TabEntity(titleArr[i], 0, 0))
        }
        // The list is created as an ArrayList above, so this cast succeeds.
        cty_login!!.setTabData(mTabEntities as ArrayList<CustomTabEntity>?)
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.show(msg,Toast.LENGTH_LONG)
    }

    override fun getLayout(): Int {
     return R.layout.activity_login_new
    }

    /**
     * A null argument leaves the login button's current state unchanged.
     */
    fun  setBtnLoginEnabled(boolean: Boolean?){
        if (boolean!=null){
            btn_reg.isEnabled = boolean
        }
    }

    //启用禁用按钮
    private fun initEnaled(){
         // Asks the fragment for the current tab whether its input is complete; any position other
         // than 0 or 1 disables the button.
         btn_reg.isEnabled = when(currentPostion){
             0 ->{
                 inputCodeFragment.getIsEnable()
             }
             1 ->{
                 inputPwdFragment.getIsEnable()
             }
             else -> false
         }
    }

    fun sendSms(){
        // Uses the phone currently typed in the code fragment; the other arguments are passed
        // unchanged.
        mPresenter!!.sendSms("12",inputCodeFragment.phone,1)
    }

}
