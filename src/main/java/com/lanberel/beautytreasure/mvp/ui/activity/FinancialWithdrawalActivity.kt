/*
 * Shows the withdrawal summary screen. The presenter's withdrawalsCount result fills the balance
 * labels and stores the available amount, the security flag and the auth status in fields. It also
 * lists at most three recent withdrawal entries. Clicking the arrow then branches: auth status "1"
 * shows a reason toast, a missing security password opens a prompt that leads to the password
 * screen, situation 0 asks for an amount in a range-checked dialog, and any other situation
 * withdraws the whole balance. Every withdrawal route ends in goToWithdrawal, and both a
 * password-screen result and a new intent reload the counts.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalControl
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCountBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialWithdrawalAdapter
import com.lanberel.beautytreasure.utils.CashierInputFilter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_financial_withdrawal.*

class FinancialWithdrawalActivity : BaseActivity<FinancialWithdrawalPresenter>(), FinancialWithdrawalControl.View {

    private var mIosDialog: IosDialog? = null
    private var mWithDialog: IosDialog? = null
    // Read once from the "situation" extra, defaulting to 0. Value 0 lets the user type an amount,
    // and other values withdraw the full balance; the value is also forwarded to the detail,
    // record and info screens.
    private var situation = 0
    // Available amount from tixianTotal, set in initPrice; it stays 0.0 until the first count
    // result arrives.
    private var mPrice = 0.0
    // 0 means no security password is set, so the arrow click shows the password prompt instead of
    // withdrawing.
    private var mIs_secure = 0

    // Null until the first count result, so the arrow click's run block is skipped and a tap
    // before loading does nothing.
    private var mWithdrawals: WithdrawalsCountBean? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_financial_withdrawal

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads the counts with the situation read at creation; extras of the new intent are not
        // read here.
        initData()
    }

    // initRv must run before initListener, because the item click listener is attached through
    // withdrawalAdapter?. and would be silently skipped while the adapter is still null.
    override fun initEventAndData() {
        initIntent()
        initTb()
        initRv()
        initListener()
        initData()
    }

    private fun initIntent() {
        situation = intent.getIntExtra("situation", 0)
    }

    private fun initData() {
        mPresenter.withdrawalsCount(situation)
    }

    private fun initListener() {
        //  提现常见问题
        iv_w_help.setOnClickListener {
            showHelpDialog()
        }
        //  可提现金额箭头
        tv_w_arrows.setOnClickListener {
            mWithdrawals?.run {
                    // auth_status is compared as the string "1". The arrow is greyed, auth_reason
                    // is toasted, and the return leaves the listener before any withdrawal path.
                    if ("1" == this.auth_status){
                        tv_w_arrows.setTextColor(Color.parseColor("#c9c9c9"))
                        ToastUtil.show(this.auth_reason)
                        return@setOnClickListener
                    }
                if (mIs_secure == 0) {
                    showNoPassWord()
                } else {
                    if (situation == 0) {
                        showWithdrawalDialog()
                    } else {
                        // Non-zero situations skip the amount dialog and withdraw the whole
                        // mPrice, formatted by SystemUtil.getDoubleString.
                        val doubleString = SystemUtil.getDoubleString(mPrice)
                        goToWithdrawal(doubleString)
                    }
                }
            }
        }
        // Index i matches mItemList because the adapter was built on that same list object.
        withdrawalAdapter?.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(this, FinancialWithdrawalDetailActivity::class.java)
                    .putExtra("status", mItemList[i].withdrawals_status)
                    .putExtra("withdrawals_id", mItemList[i].withdrawals_id)
                    .putExtra("situation", situation)
            )
        }
    }

    //  ======= 提现 =======
    private fun showNoPassWord() {
        // A fresh dialog is built on every call, unlike the cached withdrawal and help dialogs.
        val dialog = IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_ios_view)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_dialog_title).text = "未设置安全密码"
        dialog.findViewById<TextView>(R.id.tv_dialog_msg).text = "提现需要输入安全密码进行验证"
        dialog.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.ok).setOnClickListener {
            dialog.dismiss()
            goToSecurityPw()
        }
    }

    private fun goToSecurityPw() {
        // Request code 321 is the one matched in onActivityResult.
        startActivityForResult(Intent(this, FinancialSetSecurityCodeActivity::class.java), 321)
    }

    // -1 is Activity.RESULT_OK: a password set on the security screen reloads the counts, and
    // with them mIs_secure.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1 && requestCode == 321) {
            initData()
        }
    }

    private fun showWithdrawalDialog() {
        // The dialog is built and wired once, then reused. Its hint keeps the mPrice of the first
        // build, while the text watcher reads mPrice live on each change.
        if (mWithDialog == null) {
            mWithDialog = IosDialog(this, R.layout.dialog_withdrawal_help)
            mWithDialog?.show()
            val filters = arrayOf<InputFilter>(CashierInputFilter())
            mWithDialog?.findViewById<EditText>(R.id.et_w)?.filters = filters
            mWithDialog?.findViewById<EditText>(R.id.et_w)?.hint =
                "可提范围(2-$mPrice)"

            mWithDialog?.findViewById<EditText>(R.id.et_w)?.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text = s.toString()
                        if (text.isNotEmpty()) {
                            val m = text.toDouble()
                            // The accepted range is inclusive, 2..mPrice. With mPrice 100.0,
                            // typing "1.5" shows the red message and disables the confirm button,
                            // "50" restores the grey advice and enables it, and "100.01" disables
                            // it again.
                            if (m > mPrice || m < 2) {
                                //  超范围了...
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_help_content)?.text =
                                    "金额不在可提范围内（2-$mPrice)"
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_help_content)
                                    ?.setTextColor(Color.parseColor("#FF4D4F"))
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_btn_roger)?.isEnabled =
                                    false
                            } else {
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_help_content)?.text =
                                    "建议留存部分金额做退款备用金"
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_help_content)
                                    ?.setTextColor(Color.parseColor("#999999"))
                                mWithDialog?.findViewById<TextView>(R.id.tv_w_btn_roger)?.isEnabled =
                                    true
                            }
                        } else {
                            // Empty text only disables the button; the help line keeps whatever
                            // message was last shown.
                            mWithDialog?.findViewById<TextView>(R.id.tv_w_btn_roger)?.isEnabled =
                                false
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

            mWithDialog?.findViewById<ImageView>(R.id.iv_w_close)?.setOnClickListener {
                mWithDialog?.dismiss()
            }
            mWithDialog?.findViewById<TextView>(R.id.tv_w_btn_roger)?.setOnClickListener {
                hideSoftInput()
                // The text is read before dismiss and passed on as typed, not reformatted like the
                // full-balance path.
                val content = mWithDialog?.findViewById<EditText>(R.id.et_w)?.text.toString()
                mWithDialog?.dismiss()
                goToWithdrawal(content)
            }
        } else {
            // Reopening clears the amount. setText("") fires onTextChanged with empty text, which
            // disables the confirm button again.
            mWithDialog?.let { it.findViewById<EditText>(R.id.et_w).setText("") }
            mWithDialog?.show()
        }
    }

    fun goToWithdrawal(price: String) {
        startActivity(
            Intent(
                this,
                FinancialWithdrawalInfoActivity::class.java
            )
                .putExtra("price", price)
                .putExtra("situation", situation)
        )
    }

    private fun showHelpDialog() {
        if (mIosDialog == null) {
            // Built and filled once; later calls only show the cached dialog.
            mIosDialog = IosDialog(this, R.layout.dialog_financiak_help)
            mIosDialog?.show()
            mIosDialog?.findViewById<TextView>(R.id.tv_help_content)
                ?.setText(R.string.string_financiak_withdrawal_help)
            mIosDialog?.findViewById<TextView>(R.id.tv_btn_roger)?.setOnClickListener {
                mIosDialog?.dismiss()
            }
        } else {
            mIosDialog?.show()
        }
    }

    //  ======= 可提现金额列表 =======
    private var mItemList: ArrayList<WithdrawalsBean> = ArrayList()

    private var withdrawalAdapter: FinancialWithdrawalAdapter? = null

    private fun initRv() {
        // The adapter holds the mItemList reference. Updates must clear and refill this same list,
        // then notify; assigning a new list to mItemList would leave the adapter showing the old
        // one.
        withdrawalAdapter = FinancialWithdrawalAdapter(R.layout.adapter_financial_withdrawal, mItemList, false)
        rv_w.adapter = withdrawalAdapter
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View?) {
                hideSoftInput()
                finish()
            }
        })
    }

    // The inflated footer opens the full withdrawal record screen, carrying the situation.
    private fun initFooter() {
        val mInflater = layoutInflater
        val v = mInflater.inflate(
            R.layout.footer_financial_withdrawal,
            rv_w.parent as ViewGroup,
            false
        )
        v.setOnClickListener {
            startActivity(Intent(this, FinancialWithdrawalRecordActivity::class.java).putExtra("situation", situation))
        }
        withdrawalAdapter?.setFooterView(v)
    }

    //  提现状态
    override fun withdrawalsListSuc(beans: List<WithdrawalsBean>) {
    }

    override fun withdrawalsCountSuc(bean: WithdrawalsCountBean) {
        // initPrice runs first, so the amount, security flag and auth status are current before
        // the list is refreshed.
        val beans = bean.list
        initPrice(bean)
        // An empty result leaves mItemList untouched and sets view_error as the adapter's empty
        // view.
        if (beans.isNotEmpty()) {
            mItemList.clear()
            // Only the first three entries are shown. For example, 5 entries become entries 0 to
            // 2, and the footer (decided from list_num in initPrice) links to the rest.
            if (beans.size > 3) {
                mItemList.addAll(beans.subList(0, 3))
            } else {
                mItemList.addAll(beans)
            }
            withdrawalAdapter?.notifyDataSetChanged()
        } else {
            withdrawalAdapter?.setEmptyView(R.layout.view_error, rv_w)
        }
    }

    //  提现记录历史 加载更多
    override fun withdrawalsListMoreSuc(beans: List<WithdrawalsBean>) {
    }

    private fun initPrice(bean: WithdrawalsCountBean) {
        mWithdrawals = bean
        mIs_secure = bean.is_secure
        mPrice = bean.tixianTotal
        tv_w_price.text = SystemUtil.getDoubleString(mPrice)
        tv_w_check_price.text = SystemUtil.getDoubleString("+", bean.liquidation)
        tv_w_add_price.text = SystemUtil.getDoubleString("+", bean.withdrawals)


        // Same grey as the click path for auth status "1"; any other status shows the arrow in
        // white.
        if ("1" == bean.auth_status) {
            tv_w_arrows.setTextColor(Color.parseColor("#c9c9c9"))
        } else {
            tv_w_arrows.setTextColor(Color.parseColor("#ffffff"))
        }
        // The footer depends on the list_num count reported in the bean, not on the size of the
        // list received.
        if (bean.list_num > 3) {
            //  add footer
            initFooter()
        }
    }
}
