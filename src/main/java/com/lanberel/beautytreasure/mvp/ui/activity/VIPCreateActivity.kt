/*
 * Shows a form for creating a member card, or for editing one when a VCardItemBean arrives as the
 * "item" extra. initEventAndData fills the form from the intent, sets up the toolbar, input
 * filters and watchers, then the background picker. The picker is another activity whose result
 * updates the stored background id and name. Saving checks the fields, packs them with the
 * background id and card id into a string map for the presenter's addCard, and closes the screen
 * once addCardSuc is called.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VIPCreateControl
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.mvp.presenter.VIPCreatePresenter
import com.lanberel.beautytreasure.utils.CashierInputFilter
import com.lanberel.beautytreasure.utils.CashierInputZheFilter
import com.lanberel.beautytreasure.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_create_vip.*

class VIPCreateActivity : BaseActivity<VIPCreatePresenter>(), VIPCreateControl.View {

    // Only edits to the name field set this; the back button uses it to choose between a confirm
    // dialog and closing at once.
    private var isChange = false//是否修改过编辑模式
    // Sent to the picker as the current choice and saved as background_id; replaced by the
    // picker's result.
    private var cardBg_id = ""//🆔
    // Stays an empty string when no item is passed; it is always sent as card_id on save.
    private var card_id = ""//会员卡🆔

    // Label shown until an edited card or the picker replaces it.
    private var cardBg_name = "默认"//背景名称

    // initIntent must run before initEt: its setText calls happen before the watchers exist, so
    // prefilling a card does not set isChange.
    override fun initEventAndData() {
        initIntent()
        initTb()
        setCardBgName()
        initEt()
        initListenter()
    }

    private fun initIntent() {
        val item: VCardItemBean? = intent.getParcelableExtra<VCardItemBean>("item")
        if (item != null) {
            tb.setTitle("编辑会员卡")

            et_name.setText(item.card_name)
            et_amount.setText(item.quota)
            et_discount.setText(item.discount)
            et_note.setText(item.tips)
            // The note watcher is not attached yet, so the counter is refreshed here by hand.
            initTextLength(item.tips.toString())
            cardBg_id = item.background_id.toString()
            cardBg_name = item.background_name.toString()
            card_id = item.card_id.toString()
        } else {
            tb.setTitle("新建会员卡")
        }
    }

    private fun initEt() {
        // Each assignment replaces the field's whole filter array; amount and discount use
        // different filter classes.
        val amountFilter = arrayOf(CashierInputFilter())
        et_amount.filters = amountFilter
        val zheFilter = arrayOf(CashierInputZheFilter())
        et_discount.filters = zheFilter

        et_note.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts untrimmed text, e.g. 12 typed characters show "12/300"; the counter does
                // not limit input itself.
                initTextLength(s.toString())
            }
        })
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isChange = true
            }
        })
    }

    //设置已输入字数
    private fun initTextLength(str: String) {
        val length = "${str.length}/300"
        tv_note_no.text = length
    }


    private fun initListenter() {
        rl_sel_bg.setOnClickListener {
            val intent = Intent(this, VIPSelBgActivity::class.java)
            intent.putExtra("cardBg_id", cardBg_id)
            // The same request code is matched in onActivityResult to take back the chosen
            // background.
            startActivityForResult(intent, 996)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current id and name unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode == 996 && data != null){
                cardBg_id = data.getStringExtra("bg_id")
                cardBg_name = data.getStringExtra("bg_name")
                setCardBgName()
            }
        }
    }

    //设置背景名称
    private fun setCardBgName() {
        tv_card_bg_bane.text = cardBg_name
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg)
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
                            // Clean forms close at once; edited ones ask for confirmation first.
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
        //会员卡名称
        val name = et_name.text.toString().trim()
        // Fields are checked in order, and the first failure shows a toast and stops the save.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("请填写会员卡名称")
            return
        }
        //累计消费金额
        val amount = et_amount.text.toString().trim()
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.shortShow("请填写累计消费金额")
            return
        }
        //会员折扣
        val discount = et_discount.text.toString().trim()
        if (TextUtils.isEmpty(discount)) {
            ToastUtil.shortShow("请填写会员折扣")
            return
        }
        // The discount must parse as a number above zero, so "0" or "0.0" is rejected here.
        if (0 >= discount.toDouble()) {
            ToastUtil.shortShow("会员折扣必需大于0")
            return
        }
        //备注
        val note = et_note.text.toString().trim()

        // All values are trimmed strings. The note may be empty, and card_id is empty for a new
        // card.
        val stringMap: HashMap<String, String> = HashMap()
        stringMap.put("card_name", name)
        stringMap.put("background_id", cardBg_id)
        stringMap.put("quota", amount)
        stringMap.put("discount", discount)
        stringMap.put("tips", note)
        stringMap.put("card_id", card_id)
        mPresenter.addCard(stringMap)
    }

    // Closes without calling setResult.
    override fun addCardSuc(result: Any) {
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_create_vip

    override fun initInject() {
        activityComponent.inject(this)

    }
}
