/*
 * Edits an existing customer passed in the "info" Intent extra: it copies the record into private
 * String fields, fills the form from them and, on the toolbar's save button, sends those fields as
 * a map to the presenter. initEventAndData fixes the call order, and initIntent must run before
 * initViewType because the card-type request needs member_id. The sex, birthday and card-type
 * pickers are built on first click and then reused. They, and the tag screen returning under
 * request code 9999, write into the same fields that saveCustomer later reads. A successful save
 * sets RESULT_OK and closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CustomerChangeControl
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerVipCardType
import com.lanberel.beautytreasure.mvp.presenter.CustomerChangePresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_customer_change.*
import java.util.Calendar

class CustomerChangeActivity : BaseActivity<CustomerChangePresenter>(), CustomerChangeControl.View {

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_customer_change
    }

    override fun initEventAndData() {
        initTb()
        // Must come before initViewType, since member_id is still "" until this runs and the
        // card-type list would then never be requested.
        initIntent()
        initListener()
        initViewType()
    }

    private fun initIntent() {
        val customer: CustomerInfolBean? = intent.getParcelableExtra("info")
        if (customer != null) {
            member_id = customer.member_id.toString()
            id = customer.id.toString()
            name = customer.username.toString()
            phone = customer.telephone.toString()
            sex = customer.sex.toString()
            birthday = customer.birthday.toString()
            company = customer.company.toString()
            position = customer.position.toString()
            address = customer.address.toString()
            special = customer.special.toString()
            // toString() on a null-safe chain gives the text "null", not "". With no tag or card,
            // these fields fall back to "" instead.
            tag = customer.tag?.id?.toString() ?: ""
            tagName = customer.tag?.tag?.toString() ?: ""
            card_id = customer.card?.card_id?.toString() ?: ""
            card_name = customer.card?.card_name?.toString() ?: ""
            type_id = customer.card?.type_id?.toString() ?: ""
            // Runs only when the extra is present. Without it the form stays blank and id stays
            // "", which saveCustomer still sends.
            initView()
        }
    }

    private fun initView() {
        et_name.setText(name)
        et_phone.setText(phone)
        // The codes match selSex, which stores the list index plus one: "1" is 女 and "2" is 男. Any
        // other value shows 未知 and is sent back unchanged unless the user picks a sex.
        when (sex) {
            "1" -> tv_sex.setText("女")
            "2" -> tv_sex.setText("男")
            else -> tv_sex.setText("未知")
        }
        et_birthday.setText(birthday)
        et_work_unit.setText(company)
        et_position.setText(position)
        et_address.setText(address)
        et_note.setText(special)
        et_tag.setText(tagName)
        et_vip.setText(card_name)
    }

    /**
     * These hold what saveCustomer sends. The text fields are re-read from the inputs on save, but
     * sex, birthday, tag and type_id change only through the pickers or the tag result, and
     * card_id keeps its loaded value.
     */
    private var id: String = ""
    private var member_id: String = ""
    private var name: String = ""
    private var phone: String= ""
    private var sex: String= ""
    private var birthday: String= ""
    private var company: String= ""
    private var position: String= ""
    private var address: String= ""
    private var special: String= ""
    private var tag: String= ""
    private var tagName: String= ""
    private var card_id: String= ""
    private var card_name: String= ""
    private var type_id: String= ""

    private var mPvTime: TimePickerView? = null
    private var mPvCustomOptions: OptionsPickerView<String>? = null //性别
    private var mPvType:OptionsPickerView<String>? = null //会员卡类型
    /**
     * Both lists are set only in getVipTypelistSuc, so selType checks isInitialized before
     * touching them.
     */
    private lateinit var cardTypeDatas: ArrayList<CustomerVipCardType>
    private lateinit var mType: ArrayList<String>
    /**
     * Order matters: index 0 becomes sex code "1" and index 1 becomes "2".
     */
    private val mStrings = listOf("女", "男")

    private fun initViewType() {
        // With an empty member_id no card types are fetched, so tapping et_vip does nothing.
        if (!TextUtils.isEmpty(member_id)) mPresenter.getVipTypelist(member_id)
    }


    private fun initListener() {
        tv_sex.setOnClickListener {
            selSex()
        }

        et_birthday.setOnClickListener {
            selTime()
        }

        et_vip.setOnClickListener {
            selType()
        }

        et_tag.setOnClickListener {
            // The request code 9999 is matched in onActivityResult to read the chosen tag.
            val intent = Intent(mContext, CustomerFlagActivity::class.java)
            startActivityForResult(intent, 9999)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled result, or one with no data or no "tag" extra, leaves the current tag
            // unchanged.
            data?.let {
                when (requestCode) {
                    9999 -> {
                        val tags: CustomerTagBean? = it.getParcelableExtra("tag")
                        tags?.let {
                            et_tag.setText(it.tag)
                            // The id is what gets saved; the tag text is shown only in the field.
                            tag = it.id.toString()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initTb() {
        tb
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("客户信息修改")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightTextWithColor("保存", R.color.colorPrimaryDark)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View?) {
                        hideSoftInput()
                        // hideSoftInput runs first. rl_left closes without saving, and rl_right
                        // validates and saves.
                        when (v!!.id) {
                            R.id.rl_left -> finish()
                            R.id.rl_right -> saveCustomer()
                        }
                    }
                })
    }

    private fun saveCustomer() {
        // Only name and phone are required. After trimming, an empty value shows a toast and
        // returns before anything reaches the presenter.
        name = et_name.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("昵称不能为空")
            return
        }
        phone = et_phone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortShow("手机号不能为空")
            return
        }
        company = et_work_unit.text.toString().trim()
        position = et_position.text.toString().trim()
        address = et_address.text.toString().trim()
        special = et_note.text.toString().trim()

        val params = HashMap<String, String>()
        params["id"] = id
        params["username"] = name
        params["telephone"] = phone
        params["sex"] = sex
        params["birthday"] = birthday
        params["tag"] = tag
        params["company"] = company
        params["position"] = position
        params["address"] = address
        params["special"] = special
        params["card_id"] = card_id
        params["type_id"] = type_id

        // On success the presenter reports back through saveCustomerSuc.
        mPresenter.saveCustomer(params)
    }

    private fun selSex() {
        if (mPvCustomOptions == null) {
            // Built once and reused. For example, picking 男 gives options1 = 1, which stores sex
            // "2".
            mPvCustomOptions = OptionsPickerBuilder(
                    this,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        sex = (options1 + 1).toString()
                        tv_sex.text = mStrings[options1]
                    }
            ).setLineSpacingMultiplier(2.0f).build()
            mPvCustomOptions?.setPicker(mStrings)
        }
        mPvCustomOptions?.show()
    }

    private fun selType() {
        // Returns silently until getVipTypelistSuc has filled both lists.
        if (!::mType.isInitialized || !::cardTypeDatas.isInitialized) return
        if (mPvType == null) {
            mPvType = OptionsPickerBuilder(
                    this,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        et_vip.setText(mType[options1])
                        // options1 indexes mType and cardTypeDatas alike, which works because
                        // getVipTypelistSuc builds them in the same order.
                        type_id = cardTypeDatas[options1].type_id.toString()
                    }
            ).setLineSpacingMultiplier(2.0f).build()
            // The option list is bound once, when the picker is first built.
            mPvType?.setPicker(mType)
        }
        mPvType?.show()
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg)
    }

    private fun selTime() {
        if (mPvTime == null) {
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Month 0 with day 0 rolls back under Calendar's lenient handling. In year Y this
            // gives December 31 of Y−101, the earliest birthday allowed.
            startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 0)
            // The range ends at the current moment, so no future birthday can be picked. The
            // picker opens on today, not on the loaded birthday.
            mPvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                date?.let {
                    // The chosen date replaces birthday both in the field sent on save and in the
                    // text shown.
                    birthday = SystemUtil.getTime(date)
                    et_birthday.setText(birthday)
                }
            }).setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .setLabel("", "月", "", "", "", "").build()
        }
        mPvTime?.show()
    }

    override fun getVipTypelistSuc(datas: List<CustomerVipCardType>) {
        // New lists are made on each call. clear() therefore acts on an empty list, and any
        // earlier list is dropped.
        mType = ArrayList()
        cardTypeDatas = ArrayList()
        cardTypeDatas.clear()
        cardTypeDatas.addAll(datas)

        // mType[i] is the display name for cardTypeDatas[i], the pairing that selType relies on.
        for (type in datas) mType.add(type.card_name.toString())
    }

    override fun saveCustomerSuc(any: Any) {
        // RESULT_OK tells the launching screen that the save went through before this screen
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
