/*
 * Shows a form for adding a recharge tier to a member card, or for editing one passed as the
 * "card_tu" extra. The card id always comes from the "card_id" extra. Setup runs in order: read
 * the intent and prefill the fields, set up the toolbar, then filters and the change watcher.
 * Saving checks the recharge amount and sends card id, amount, gift amount and tier id to the
 * presenter's addRecharge. addRechargeSuc reports RESULT_OK and closes, while the list and delete
 * callbacks required by the contract do nothing.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VIPTUListControl
import com.lanberel.beautytreasure.mvp.model.bean.CardTUBean
import com.lanberel.beautytreasure.mvp.presenter.VIPTUListPresenter
import com.lanberel.beautytreasure.utils.CashierInputFilter
import com.lanberel.beautytreasure.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_vip_create_tu.*

/**
 *  添加充值档次
 */
class VIPCreateTUActivity : BaseActivity<VIPTUListPresenter>(), VIPTUListControl.View {
    // Only edits to the recharge amount field set this; changing the gift amount alone never
    // triggers the back confirmation.
    private var isChange = false//是否修改过

    // Stays empty for a new tier and is sent as "id" on save.
    var id: String = ""//档次🆔
    var giving: String = ""//赠送金额
    var amount: String = ""//充值金额
    var card_id: String = ""//会员卡🆔

    override fun initEventAndData() {
        initIntent()
        initTb()
        initfilter()
    }

    //初始化 数据
    private fun initIntent() {
        val item = intent.getParcelableExtra<CardTUBean>("card_tu")
        // Read whether or not a tier is passed, so new tiers are still tied to a card.
        card_id = intent.getStringExtra("card_id")
        if (item != null) {
            giving = item.present_money.toString()
            amount = item.market_price.toString()
            id = item.id.toString()
            tb.setTitle("编辑充值档次")
            et_amount.setText(amount)
            et_giving.setText(giving)
        } else {
            tb.setTitle("新建充值档次")
        }
    }

    /**
     * 特殊 数字 过滤
     */
    private fun initfilter() {
        // One filter array is shared by both amount fields.
        val amountFilter = arrayOf(CashierInputFilter())
        et_amount.filters = amountFilter
        et_giving.filters = amountFilter

        // Refills the fields from the stored values before the watcher is attached, so this
        // setText does not set isChange.
        et_amount.setText(amount)
        et_giving.setText(giving)

        et_amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the amount text counts, even typing and then undoing it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isChange = true
            }
        })
    }

    //初始化toolbar
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightTextWithColor("保存", R.color.colorPrimaryDark)
                ?.setListener { v ->
                    when (v.id) {
                        R.id.rl_left -> {//返回
                            hideSoftInput()
                            if (isChange) {
                                showFinishDialog("是否确定返回?")
                            } else {
                                finish()
                            }
                        }
                        R.id.rl_right -> {
                            toSave()
                        }
                    }
                }
    }

    //保存
    private fun toSave() {


        //充值金额
        amount = et_amount.text.toString().trim()
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.shortShow("请填写充值金额")
            return
        }
        // Rejects zero or negative amounts, e.g. "0.00"; the gift amount is not checked and may be
        // sent empty.
        if (amount.toDouble() <= 0) {
            ToastUtil.shortShow("充值金额必需大于零")
            return
        }
        //赠送金额
        giving = et_giving.text.toString().trim()

        // market_price and present_money hold the trimmed text as typed, and id is empty when
        // creating.
        val map = HashMap<String, String>()
        map.put("card_id", card_id)
        map.put("market_price", amount)
        map.put("present_money", giving)
        map.put("id", id)

        mPresenter.addRecharge(map)
    }

    override fun addRechargeSuc(result: Any) {
        // The same toast is shown after an edit as after a create.
        ToastUtil.shortShow("创建成功")
        // Reports RESULT_OK to the launching activity before closing.
        setResult(RESULT_OK)
        finish()
    }

    // Empty because this screen never deletes.
    override fun delRechargeSuc(result: Any) {
    }

    // Empty because this screen shows no list.
    override fun getRechargeListSuc(list: MutableList<CardTUBean>) {
    }

    override fun getLayout(): Int = R.layout.activity_vip_create_tu

    override fun initInject() {
        activityComponent.inject(this)

    }
}
