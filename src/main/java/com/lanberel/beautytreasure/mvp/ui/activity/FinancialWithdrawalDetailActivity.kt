/*
 * Shows the details of one withdrawal record. On start it reads an id and an integer from the
 * launching Intent and asks the presenter for the record; the presenter answers through
 * withdrawalsInfoSuc, which fills the amount, account and serial-number fields and draws a
 * three-step progress timeline. The record's status string picks the colours, icons and step
 * texts: "1" and "2" mean in progress, "3" and "4" mean success, "0" and "-1" mean failure, and
 * any other value leaves those views as the layout defined them. The guide text joins the server
 * remark with a tappable serial number that copies itself to the clipboard and a tappable phone
 * number that opens the dialer.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalDetailCotrol
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsDetailBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalDetaiPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar

/**
 * @desc  提现详情页面
 */
class FinancialWithdrawalDetailActivity : BaseActivity<FinancialWithdrawalDetaiPresenter>(), FinancialWithdrawalDetailCotrol.View {

    /**
     * Read from the Intent extra "situation" (default 0) and passed unchanged to the presenter's
     * request; nothing on this page branches on it.
     */
    private var situation: Int = 0

    /**
     *   当前状态
     */
    private var mStatus = ""

    /**
     *   提现id
     */
    private var mWithdrawals_id: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_financial_withdrawal_detail
    }

    /**
     * Hooks the toolbar's finish callback so tapping it closes this screen.
     */
    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                finish()
            }
        })

    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * The order matters: initIntent fills mWithdrawals_id and situation, and initData sends them,
     * so calling initData first would request with "" and 0.
     */
    override fun initEventAndData() {
        initTb()
        initIntent()
        initData()
    }

    /**
     * This only starts the request; the data comes back later through withdrawalsInfoSuc.
     */
    private fun initData() {
        mPresenter.withdrawalsInfo(situation, mWithdrawals_id)
    }

    private fun initIntent() {
        // Both extras come from whoever started this activity; a missing "situation" falls back to
        // 0.
        mWithdrawals_id = intent.getStringExtra("withdrawals_id")
        situation = intent.getIntExtra("situation", 0)
    }

    /**
     * Success callback from the presenter. mStatus must be set before setStatusView runs, because
     * that method's when reads the field, not the bean.
     */
    override fun withdrawalsInfoSuc(bean: WithdrawalsDetailBean) {
        mStatus = bean.withdrawals_status

        setStatusView(bean)

        // Amounts are the raw server strings with a yuan sign in front and no number formatting,
        // so "100.00" shows as ￥100.00.
        findViewById<TextView>(R.id.tv_withdrawal_amoun).text = "￥" + bean.withdrawals_total

        findViewById<TextView>(R.id.tv_withdrawal_poundage).text = "￥" + bean.poundage

        findViewById<TextView>(R.id.tv_settlement_amount).text = "￥" + bean.settlement_money

        findViewById<TextView>(R.id.tv_withdrawal_account).text = bean.withdrawals_name

        findViewById<TextView>(R.id.tv_withdrawal_fee).text = bean.withdrawals_card

        findViewById<TextView>(R.id.tv_serial_number).text = bean.withdrawals_no

        // The span covers the whole serial number, from 0 to its length, so a tap anywhere on it
        // copies the full number. updateDrawState keeps the default link styling from super and
        // only replaces the colour.
        var withdrawalsNoText: SpannableString = SpannableString(bean.withdrawals_no);
        withdrawalsNoText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {

                SystemUtil.copyToClipBoard(mContext, bean.withdrawals_no)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.color = Color.parseColor("#2D81E4");
            }

        }, 0, withdrawalsNoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Same pattern for the support phone number, except that a tap goes through call() to open
        // the dialer.
        var phoneText: SpannableString = SpannableString(bean.phone);
        phoneText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                call(bean.phone)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.color = Color.parseColor("#2D81E4");
            }

        }, 0, phoneText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //备注后接可点击的流水号和客服电话
        findViewById<TextView>(R.id.tv_guide).text = bean.remark

        // The appends build one sentence in this order: remark, tappable serial number, "联系客服",
        // tappable phone, "查询，谢谢。". Reordering them changes the sentence.
        findViewById<TextView>(R.id.tv_guide).append(withdrawalsNoText)

        findViewById<TextView>(R.id.tv_guide).append("联系客服")

        findViewById<TextView>(R.id.tv_guide).append(phoneText)

        findViewById<TextView>(R.id.tv_guide).append("查询，谢谢。")

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans, so
        // neither the copy nor the dial would fire.
        findViewById<TextView>(R.id.tv_guide).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Draws a three-step timeline: step 1 is the creation time, step 2 is the platform review, and
     * step 3 is the channel review or payout. The iv_flagN views are the step markers and the
     * view_flagN views are the connectors between them. The header, creation time, reason and
     * settlement amount are set first for every status.
     */
    private fun setStatusView(bean: WithdrawalsDetailBean) {
        //流程1日期
        findViewById<TextView>(R.id.tv_plan1_child_title).text = bean.create_time

        //状态
        findViewById<TextView>(R.id.tv_child_state).text = bean.reason

        //金额
        findViewById<TextView>(R.id.tv_state_price).text = "￥" + bean.settlement_money

        // Example: status "2" gives a yellow header with "处理中", steps 1 and 2 ticked, and step 3
        // left as "待处理". That branch leaves iv_flag3 and view_flag2 untouched, so they keep
        // whatever the layout gave them.
        when (mStatus) {
            /**
             * 处理中
             */
            "1", "2" -> {
                findViewById<RelativeLayout>(R.id.rl_state).setBackgroundColor(Color.parseColor("#FFC53D"))

                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.line_cire_time)

                findViewById<TextView>(R.id.tv_state).text = "处理中"

                findViewById<TextView>(R.id.tv_plan3_title).text = "渠道审核校验"

                findViewById<TextView>(R.id.tv_plan3_child_title).text = "待处理"

                // Status "1" means only the request step is done. Step 2 shows the platform review
                // as still "处理中", and markers 2 and 3 are grey.
                if (mStatus == "1") {
                    findViewById<ImageView>(R.id.iv_flag1).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag1).setBackgroundResource(R.drawable.shape_cire_yellow)

                    findViewById<ImageView>(R.id.iv_flag2).setImageResource(R.drawable.line_more)

                    findViewById<ImageView>(R.id.iv_flag2).setBackgroundResource(R.drawable.shape_cire_grey)

                    findViewById<ImageView>(R.id.iv_flag3).setImageResource(R.drawable.line_more)

                    findViewById<ImageView>(R.id.iv_flag3).setBackgroundResource(R.drawable.shape_cire_grey)

                    findViewById<View>(R.id.view_flag1).setBackgroundColor(Color.parseColor("#FFC53D"))

                    findViewById<TextView>(R.id.tv_plan2_title).text = "示例平台审核"

                    findViewById<TextView>(R.id.tv_plan2_child_title).text = "处理中"
                } else {
                    findViewById<ImageView>(R.id.iv_flag1).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag1).setBackgroundResource(R.drawable.shape_cire_yellow)

                    findViewById<ImageView>(R.id.iv_flag2).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag2).setBackgroundResource(R.drawable.shape_cire_yellow)

                    findViewById<View>(R.id.view_flag1).setBackgroundColor(Color.parseColor("#FFC53D"))

                    findViewById<TextView>(R.id.tv_plan2_title).text = "示例平台审核通过"

                    // The review time falls back to create_time when auth_time is null or empty.
                    // The same rule is repeated in the success and "-1" branches.
                    findViewById<TextView>(R.id.tv_plan2_child_title).text = if (bean.auth_time.isNullOrEmpty()) bean.create_time else bean.auth_time
                }
            }
            /**
             * 成功
             */
            "3", "4" -> {
                // Success turns every marker and both connectors green.
                findViewById<RelativeLayout>(R.id.rl_state).setBackgroundColor(Color.parseColor("#73D13D"))

                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.line_cire_right)

                findViewById<TextView>(R.id.tv_state).text = "处理成功"

                findViewById<ImageView>(R.id.iv_flag1).setImageResource(R.drawable.line_right)

                findViewById<ImageView>(R.id.iv_flag1).setBackgroundResource(R.drawable.shape_cire_green)

                findViewById<ImageView>(R.id.iv_flag2).setImageResource(R.drawable.line_right)

                findViewById<ImageView>(R.id.iv_flag2).setBackgroundResource(R.drawable.shape_cire_green)

                findViewById<ImageView>(R.id.iv_flag3).setImageResource(R.drawable.line_right)

                findViewById<ImageView>(R.id.iv_flag3).setBackgroundResource(R.drawable.shape_cire_green)

                findViewById<View>(R.id.view_flag1).setBackgroundColor(Color.parseColor("#73D13D"))

                findViewById<View>(R.id.view_flag2).setBackgroundColor(Color.parseColor("#73D13D"))

                findViewById<TextView>(R.id.tv_plan2_title).text = "示例平台审核通过"

                // Statuses "3" and "4" differ only in the step-3 title: full payout versus partial
                // payout.
                when (mStatus) {
                    "3" -> findViewById<TextView>(R.id.tv_plan3_title).text = "渠道审核通过并打款"

                    "4" -> findViewById<TextView>(R.id.tv_plan3_title).text = "渠道部分审核打款"
                }

                findViewById<TextView>(R.id.tv_plan1_child_title).text = bean.create_time

                findViewById<TextView>(R.id.tv_plan2_child_title).text = if (bean.auth_time.isNullOrEmpty()) bean.create_time else bean.auth_time

                // In the success case the step-3 subtitle shows the payout date, where the other
                // branches show "待处理" or the reason.
                findViewById<TextView>(R.id.tv_plan3_child_title).text = bean.withdrawals_date
            }
            /**
             * 失败
             */
            "0", "-1" -> {

                // Failure turns the header red. The two failure codes differ in which step is
                // marked wrong.
                findViewById<RelativeLayout>(R.id.rl_state).setBackgroundColor(Color.parseColor("#FF4D4F"))

                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.line_cire_wrong)

                findViewById<TextView>(R.id.tv_state).text = "处理失败"

                // "-1" means the platform approved but the channel rejected. Steps 1 and 2 get
                // ticks, step 3 gets a cross, and the reason is shown under step 3.
                if (mStatus == "-1") {
                    findViewById<ImageView>(R.id.iv_flag1).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag1).setBackgroundResource(R.drawable.shape_cire_red)

                    findViewById<ImageView>(R.id.iv_flag2).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag2).setBackgroundResource(R.drawable.shape_cire_red)

                    findViewById<ImageView>(R.id.iv_flag3).setImageResource(R.drawable.line_wrong)

                    findViewById<ImageView>(R.id.iv_flag3).setBackgroundResource(R.drawable.shape_cire_red)

                    findViewById<View>(R.id.view_flag1).setBackgroundColor(Color.parseColor("#FF4D4F"))

                    findViewById<View>(R.id.view_flag2).setBackgroundColor(Color.parseColor("#FF4D4F"))

                    findViewById<TextView>(R.id.tv_plan2_title).text = "示例平台审核通过"

                    findViewById<TextView>(R.id.tv_plan2_child_title).text = if (bean.auth_time.isNullOrEmpty()) bean.create_time else bean.auth_time

                    findViewById<TextView>(R.id.tv_plan3_title).text = "渠道未审核通过"

                    findViewById<TextView>(R.id.tv_plan3_child_title).text = bean.reason
                } else {
                    // "0" means the platform step itself was rejected. Step 2 gets a cross and
                    // step 3 stays "待处理". The iv_flag3 background and view_flag2 are not changed
                    // here.
                    findViewById<ImageView>(R.id.iv_flag1).setImageResource(R.drawable.line_right)

                    findViewById<ImageView>(R.id.iv_flag1).setBackgroundResource(R.drawable.shape_cire_red)

                    findViewById<ImageView>(R.id.iv_flag2).setImageResource(R.drawable.line_wrong)

                    findViewById<ImageView>(R.id.iv_flag2).setBackgroundResource(R.drawable.shape_cire_red)

                    findViewById<ImageView>(R.id.iv_flag3).setImageResource(R.drawable.line_wrong)

                    findViewById<View>(R.id.view_flag1).setBackgroundColor(Color.parseColor("#FF4D4F"))

                    findViewById<TextView>(R.id.tv_plan2_title).text = "示例平台未审核通过"

                    // When the reason is null or empty, "数据异常" is shown so the failed step never
                    // has a blank subtitle.
                    findViewById<TextView>(R.id.tv_plan2_child_title).text = if (bean.reason.isNullOrEmpty()) "数据异常" else bean.reason

                    findViewById<TextView>(R.id.tv_plan3_title).text = "渠道审核校验"

                    findViewById<TextView>(R.id.tv_plan3_child_title).text = "待处理"
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. For example, "400123" becomes the URI tel:400123.
     */
    private fun call(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(intent)
    }
}
