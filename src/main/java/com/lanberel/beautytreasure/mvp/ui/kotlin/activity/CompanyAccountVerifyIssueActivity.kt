/*
 * Shows the state of a corporate account's verification and offers two actions: requesting
 * verification info and changing the account. Every onStart asks the presenter for fresh data.
 * Both view callbacks, companyAccountVerify2 and requestAccountVerifySuc, feed initVerifyInfo,
 * which stores undateNumber, sets the button labels and enabled states from is_lock, and may start
 * a countdown. The countdown subscription lives in mDisposable and is disposed on restart, at the
 * deadline, on error or completion, and in onDestroy. undateNumber is later read by the
 * change-account click handler and by the dialog text.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CompanyAccountVerifyIssueControl
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyInfoBean
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyIssuePresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_company_account_verify_issue.*
import kotlinx.android.synthetic.main.dialog_ios_view.*
import java.util.concurrent.TimeUnit

/**
 * 对公账号有错判断页
 */
class CompanyAccountVerifyIssueActivity : BaseActivity<CompanyAccountVerifyIssuePresenter>(), CompanyAccountVerifyIssueControl.View {
    /**
     * Holds the countdown subscription. It is set in onSubscribe, so every other path that cancels
     * the timer goes through this field.
     */
    private var mDisposable: Disposable? = null
    /**
     * showIosDialog compares its argument with these entries by value, so index 0 and index 1
     * select the two dialog variants.
     */
    private val typeArr = arrayOf("get", "change")//点击的是获取验证信息还是更换对公账号
    /**
     * Lazy, so the ID is read once, on first use in onStart, and reused for every later request.
     */
    private val shopId by lazy {
        App.getAppComponent().getDataManager().getID()
    }
    /**
     * Stays empty until the first load. It is parsed with toInt, which throws
     * NumberFormatException for non-numeric text.
     */
    private var undateNumber: String? = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * The description and the listeners do not depend on server data; the data arrives later, from
     * onStart.
     */
    override fun initEventAndData() {
        initTb()
        initView()
        initListener()
    }

    private fun initView() {
        // Plain text and blue spans are appended in turn. Each SpannableString keeps its color
        // inside the combined text.
        tv_describe.text = "1."
        tv_describe.append(getBlueText("4小时"))
        tv_describe.append("内同一账户只能获取1次验证信息。")
        tv_describe.append("\n2. 每个对公账户只允许")
        tv_describe.append(getBlueText("错5次"))
        tv_describe.append("，金额和验证码验证")
        tv_describe.append(getBlueText("失败5次后会账户会被锁定。"))
        tv_describe.append("\n3. 多次验证错误后，允许更换对公账户，且只能更换对公账户5次。")
    }

    /**
     * 将文本设置成蓝色字体
     */
    private fun getBlueText(str: String): SpannableString {
        val string = SpannableString(str)
        // The span covers the whole string, from 0 to its length.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#1890FF")), 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the change-account screen, so the
        // counts and lock state are refreshed each time.
        mPresenter.companyAccountVerify2(shopId)
    }

    private fun initListener() {
        onRxViewClick(btn_change_account)
        onRxViewClick(btn_get_info)
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            btn_change_account.id -> {//更换对公账户
                // Clicks do nothing until data has loaded and filled undateNumber.
                if (!undateNumber.isNullOrEmpty()) {
                    // For example, "8" or more shows the "get" dialog and stops here, while "3"
                    // opens the change screen.
                    if (8<=undateNumber!!.toInt()){
                        showIosDialog(typeArr[0])
                        return
                    }
                    startActivity(Intent(this, CompanyAccountVerifyChangeActivity::class.java))
                }
            }
            btn_get_info.id -> {//获取验证信息
                // The result comes back through requestAccountVerifySuc, which reloads the whole
                // state.
                mPresenter.requestAccountVerify(shopId)
            }
        }
    }

    override fun companyAccountVerify2(ylVer: YLVerifyInfoBean) {
        initVerifyInfo(ylVer)
    }

    /**
     * 数据初始化
     */
    private fun initVerifyInfo(ylVer: YLVerifyInfoBean) {
        undateNumber = ylVer.undate_number
        btn_change_account.text = "更换对公账户（剩余${undateNumber}次）"
        // For 0 and 1, the change button is only ever enabled when the count is positive and is
        // otherwise left as it was. Values outside 0–2 change nothing.
        when (ylVer.is_lock) {
            0 -> {
                if ((undateNumber?.toInt() ?: 0) > 0) {
                    btn_change_account.isEnabled = true
                }
                // code_time is converted to epoch milliseconds. For example, a value 10 minutes in
                // the future takes the countdown branch.
                val dateToLong = SystemUtil.getDateToLong(ylVer.code_time)//验证信息冻结时间
                val time = System.currentTimeMillis()//当前时间
                // The comparison is strict, so a deadline equal to now still starts the countdown.
                // Its first tick, one second later, then ends it.
                if (time > dateToLong) {
                    btn_get_info.isEnabled = true
                    btn_get_info.text = "获取验证信息"
                } else {
                    interval(dateToLong)
                }
            }
            1 -> {
                btn_get_info.isEnabled = false
                if ((undateNumber?.toInt() ?: 0) > 0) {
                    btn_change_account.isEnabled = true
                }
            }
            2 -> {
                btn_change_account.isEnabled = false
                btn_get_info.isEnabled = false
                showIosDialog(typeArr[1])
            }
        }
    }
    /**
     * 获取对公金额验证信息成功
     */
    override fun requestAccountVerifySuc(ylVerifyInfoBean: YLVerifyInfoBean) {
        initVerifyInfo(ylVerifyInfoBean)
    }

    /**
     * 获取验证信息按钮倒计时
     */
    private fun interval(dateToLong: Long) {
        // A repeat call, for example from onStart or after a new request, disposes the previous
        // subscription before replacing mDisposable.
        mDisposable?.dispose()
        // The first tick arrives after one second, so until then the button keeps its previous
        // text and state. Ticks are moved to the main thread because they update views.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onNext(t: Long) {
                        // The button is disabled on every tick. The branch that reaches the
                        // deadline disposes the subscription and re-enables the button.
                        btn_get_info.isEnabled = false
                        val time = System.currentTimeMillis()//当前时间
                        if (dateToLong <= time) {//倒计时结束
                            mDisposable?.dispose()
                            btn_get_info.isEnabled = true
                            btn_get_info.text = "获取验证信息"
                        } else {
                            // Shows the remaining milliseconds, deadline minus now, as formatted
                            // by getTimeToSFM.
                            btn_get_info.text = "获取验证信息（${SystemUtil.getTimeToSFM(dateToLong - time)})"
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // Storing the disposable here lets the deadline branch, onDestroy and a
                        // new interval call cancel this subscription.
                        mDisposable = disposable
                    }

                    override fun onError(e: Throwable) {
                        mDisposable?.dispose()
                    }

                    override fun onComplete() {
                        mDisposable?.dispose()
                    }
                })
    }

    /**
     * A new dialog is built on each call and shown before its text is set.
     */
    private fun showIosDialog(type: String) {
        val iosDialog = IosDialog(this, R.layout.dialog_ios_view)
        iosDialog.show()
        if (typeArr[0] == type) {
            iosDialog.tv_dialog_title.text = "将锁定账户"
            iosDialog.tv_dialog_title.text = "您的账号已重复获取验证信息${undateNumber}次。满10次后，系统将对您之前提交的所有实名信息进行锁定，不再接受认证"
        } else {
            iosDialog.tv_dialog_title.text = "已锁定账户"
            iosDialog.tv_dialog_title.text = "您已获取10次验证信息，系统将对您之前提交的所有实名信息进行锁定，不再接受认证。"
        }
        // Cancel only closes the dialog. No request is sent and no screen is opened.
        iosDialog.cancel.setOnClickListener {
            iosDialog.dismiss()
        }
        iosDialog.ok.setOnClickListener {
            iosDialog.dismiss()
            // OK in the "get" variant requests verification info again. OK in the other variant
            // opens the change screen.
            if (typeArr[0] == type) {
                mPresenter.requestAccountVerify(shopId)
            } else {
                startActivity(Intent(this, CompanyAccountVerifyChangeActivity::class.java))
            }
        }
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    override fun editShopBankSuc(open: OpenCashierBean) {

    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("验证信息有问题")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View?) {
                        // The keyboard is hidden before finishing.
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops further ticks from touching the views of a destroyed activity.
        mDisposable?.dispose()
    }

    override fun getLayout() = R.layout.activity_company_account_verify_issue
}
