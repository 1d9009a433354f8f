/*
 * Collects the amount, gift amount, staff member, payment method and note for topping up a member
 * card, then passes them to a payment screen. Member and card ids, along with the name, card name
 * and balance shown on screen, come from the "info" CustomerInfolBean extra. The staff picker
 * returns through request code 3333 and sets tech_id. payWay is an index into payWayArr and is
 * shared by the selection sheet, the label and the type code sent onward. Option 0 is allowed only
 * when SystemUtil.isShowOpen() is true; otherwise the open dialog is shown.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_vip_top_up.*

class VIPTopUpActivity : SimpleActivity() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true,0.2f)
            .init()
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_top_up
    }
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initView()
    }

    private fun initView() {
        // When code payment is not open, the label gets the "未开通" suffix but payWay stays 0, so
        // toPay checks again before paying.
        if (SystemUtil.isShowOpen()) {
            tv_sel_code.text = payWayArr[0]
        } else {
            tv_sel_code.text = payWayArr[0] + " 未开通"
        }
    }

    private var member_id : String = ""
    private var card_id : String = ""
    @SuppressLint("SetTextI18n")
    private fun initIntent() {
        val customerInfo = intent.getParcelableExtra<CustomerInfolBean>("info")
        customerInfo?.run {
            member_id = customerInfo.member_id.toString()
            // A missing card leaves card_id as "", and that empty value is forwarded to the
            // payment screen.
            card_id = customerInfo.card?.card_id?.toString() ?: ""
            tv_name.text = customerInfo.username
            tv_card_vip.text = customerInfo.card?.card_name?.toString() ?: ""
            // A remainder of 100.5 shows "100.5元", and a missing card shows just "元".
            tv_balance.text = "${customerInfo.card?.remainder?.toString() ?: ""}元"
        }
    }

    private fun initListener() {
        tv_sel_code.setOnClickListener {
            showSelPay()
        }
        et_vip.setOnClickListener {
            val intents = Intent(this, VIPTUEmployeeActivity::class.java)
            // Passes the currently chosen tech_id, which is "" until a staff member has been
            // picked.
            intents.putExtra("tech_id", tech_id)
            startActivityForResult(intents, 3333)
        }
        btn_collect_money.setOnClickListener {
            // Both amounts are read when the button is clicked, not as the user types. An empty
            // gift amount is forwarded as "".
            total = et_tu_price.text.toString().trim()
            present_money = et_giving_price.text.toString().trim()
            if(!TextUtils.isEmpty(total) && total.toDouble() > 0){
                toPay()
            }else{
                ToastUtil.shortShow("请输入充卡金额")
            }
        }
        et_tu_price.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Copies the raw input into tv_price with no number formatting: "200" shows "￥200" and
            // empty input shows "￥0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val price = s.toString()
                val text = if(TextUtils.isEmpty(price)){
                    "￥0"
                }else{
                    "￥$price"
                }
                tv_price.text = text
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showOpenDialog(){
        val inflate = R.layout.dialog_open_ver
        val dialog = IosDialog(mContext, inflate)
        dialog.show()
        dialog.findViewById<View>(R.id.iv_open_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_btn_open).setOnClickListener {
            dialog.dismiss()
            SystemUtil.toVerTag()
        }
    }

    private var payWay = 0
    private val payWayArr = arrayOf("收款码（支付宝、微信）", "现金", "其他")
    private fun toPay() {
        // This check is repeated here because payWay defaults to 0 even when code payment was
        // never opened.
        if(payWay == 0&&! SystemUtil.isShowOpen()){
            showOpenDialog()
        }else {
            val intents: Intent
            // Code payment goes to QuickPaymentCodeActivity, while cash and other go to
            // QuickPaymentOtherActivity.
            if (payWay == 0) {
                intents = Intent(this, QuickPaymentCodeActivity::class.java)
            } else {
                intents = Intent(this, QuickPaymentOtherActivity::class.java)
            }
            // With payWay limited to 0..2, the type sent is "3" to "5"; for example, cash (payWay
            // 1) sends "4".
            intents.putExtra("tag", "vip")
            // the payment type code is the selected pay way offset by 3
            intents.putExtra("type", (payWay + 3).toString())
            intents.putExtra("member_id", member_id)
            intents.putExtra("card_id", card_id)
            intents.putExtra("total", total)
            intents.putExtra("present_money", present_money)
            intents.putExtra("tech_id", tech_id)
            intents.putExtra("remark", et_note.text.toString().trim())
            // Started without a result callback, so this screen does not learn the payment outcome
            // and stays in the back stack.
            startActivity(intents)
        }
    }
    private var total : String = ""
    private var present_money : String = ""
    private var tech_id : String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the staff picker's result is handled, and only when it carries data.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 3333) {
            val cashierInfo = data.getParcelableExtra<CustomerCashierBean>("cashier")
            cashierInfo?.run {
                et_vip.setText(cashierInfo.tech_name)
                // The display name and tech_id are set together, so the field and the id sent on
                // stay consistent.
                tech_id = cashierInfo.tech_id
            }
        }
    }


    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("会员卡充值")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setLeftVisibility(true)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View) {
                        when (v.id) {
                            R.id.rl_left -> {
                                // Closes the keyboard before leaving, since the amount fields may
                                // still have focus.
                                hideSoftInput()
                                finish()
                            }
                        }
                    }
                })
    }

    private fun showSelPay() {
        val dialog = ActionSheetDialog(this)
        dialog.builder()
        // Neither the back key nor an outside tap dismisses the sheet.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The first item checks again when tapped: if code payment is not open, the open dialog is
        // shown and payWay is left unchanged.
        dialog.addSheetItem(if (SystemUtil.isShowOpen()) payWayArr[0] else payWayArr[0] + " 未开通", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { which ->
            if (SystemUtil.isShowOpen()) {
                payWay = 0
                initPayWay()
            } else {
                showOpenDialog()
            }
        })
        dialog.addSheetItem(payWayArr[1], ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { which ->
                payWay = 1
                initPayWay()
        })
        dialog.addSheetItem(payWayArr[2], ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { which ->
            payWay = 2
            initPayWay()
        })
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun initPayWay() {
        // payWay doubles as the array index, so it must stay between 0 and 2.
        tv_sel_code.text = payWayArr[payWay]
    }

}
