/*
 * Drives the registration step where a shop's legal representative enters identity-card and
 * bank-account details, inside UploadInfoActivity, which supplies sample views, cropping setup,
 * the image uploader and page switching. Clicks start OCR, camera or gallery capture; results come
 * back through onActivityResult, pass through UCrop, get uploaded by updateImage, and land in the
 * fields chosen by photoType. putData validates those fields and the edit texts and sends them
 * through LegalPresenter.putIdentityBank; saveData sends the same body through editIdentityBank
 * without checks. The presenter answers through the LegalControl.View callbacks, which either move
 * the activity on or switch pages. initInfo can fill the fields from a ShopRegisterInfoBean before
 * or after the view shows them, and Constants.YL_CITY_ID is shared state that must be set before
 * the final submit.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.google.gson.JsonObject
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.LegalControl
import com.lanberel.beautytreasure.mvp.model.bean.BranchBean
import com.lanberel.beautytreasure.mvp.model.bean.EditIdentityBank
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.YlAreaBean
import com.lanberel.beautytreasure.mvp.presenter.LegalPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CertificationStatusDetailActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRBankInfoActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRIcCardActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.RegexUtils
import com.lanberel.beautytreasure.utils.RxUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.CheckCodeDialog
import com.tencent.mm.opensdk.utils.Log
import com.yalantis.ucrop.UCrop
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import me.iwf.photopicker.PhotoPicker
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Acts as both the screen and the LegalControl.View callback target, so presenter results arrive
 * on the methods overridden here rather than through return values.
 */
class UploadLegalFragment : BaseFragment<LegalPresenter>(),LegalControl.View {
    private var isCheckBy = false
    /**
     * Tells the single shared date picker which field a pick belongs to: true after a tap on the
     * start field, false after "有限日期" is chosen in showDateDialog; the listener reads it when the
     * pick is made.
     */
    private var isStartTime = false
    /**
     * Built on first use in showDatePicker and then reused, so its range and listener are fixed
     * from the first call on.
     */
    private var picker: com.bigkoo.pickerview.view.TimePickerView? = null
    private var checkCodeDialog: CheckCodeDialog? = null
    /**
     * Holds the SMS countdown subscription from coundowm; goToVersion and onDestroy dispose it so
     * ticks stop once the screen is left.
     */
    private var mDisposable: Disposable? = null
    /**
     * True only between the bank-arrow click and getNewBank, which resets it.
     */
    private var isGetBanks = false
    private var type = 0 // 0法人  1 对公
    /**
     * Beyond the listed values, 3 marks the account-opening licence image and 4 marks bank-card
     * OCR; the value is read when results come back, not when the action starts.
     */
    private var photoType = 0 // 0 正面  1反面 2 手持
    /**
     * Shared by the camera request (8888) and onActivityResult, which reads the photo back from
     * the same path; each capture overwrites the previous file.
     */
    private val mTempPhotoPath = Environment.getExternalStorageDirectory()
            .toString() + File.separator + "legal.jpeg"
    private val typeArr = arrayOf("个体工商户", "企业商户", "小微商户")
    /**
     * Stays -1 until putIdentityBankSuc stores the server's value; only 1 sends goToTag to the
     * status-detail page.
     */
    private var auth_status = -1

    /**
     * Created lazily on the first bank list; picking row options1 copies that entry of bankList
     * into bank_name and the et_bank field.
     */
    private val build: com.bigkoo.pickerview.view.OptionsPickerView<String> by lazy {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(mActivity) { options1, _, _, _ ->
            bank_name = bankList.get(options1)
            view.findViewById<EditText>(R.id.et_bank).setText(bank_name)
        }.setLineSpacingMultiplier(2f).build()
    }

    private val bankList by lazy {
        ArrayList<String>()
    }
    /**
     * Spread into the RxPermissions request in startOCRCard, which emits true only when every
     * permission listed here is granted.
     */
    internal var p = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Returns false while a bank-list request started from the arrow icon is pending, true
     * otherwise.
     */
    override fun getIsLoadingShow(): Boolean {
        return !isGetBanks
    }

    /**
     * Reached after a validated submit from putData; the stored auth_status then picks the next
     * screen in goToTag.
     */
    override fun putIdentityBankSuc(a: EditIdentityBank) {
        auth_status = a.auth_status
        ToastUtil.shortShow("保存成功")
        goToTag()
    }

    /**
     * Leaves this activity either way: status 1 opens CertificationStatusDetailActivity, any other
     * value (including the initial -1) goes to the version and payment screen.
     */
    private fun goToTag() {
        if (1 == auth_status) {
            activity?.startActivity(Intent(mContext, CertificationStatusDetailActivity::class.java))
            activity?.finish()
        } else {
            goToVersion()
        }
    }

    /**
     * Reached after saveData; when the activity reports a finish click it closes, otherwise the
     * pager moves to position 1.
     */
    override fun editIdentityBankSuc(a: Any) {
        if ((activity as UploadInfoActivity).isFinishClick()) {
            activity?.finish()
        } else {
            ToastUtil.shortShow("保存成功")
            setCurrPosition(1)
        }
    }

    /**
     * Disposes the countdown first so no tick reaches the dialog after the activity finishes; the
     * intent type "buy" is passed to VersionChosePayActivity.
     */
    private fun goToVersion() {
        mDisposable?.dispose()
        val intent = Intent(activity, VersionChosePayActivity::class.java)
        intent.setType("buy")
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * The fields below hold the form values sent by getRequestBody; putData and saveData refresh
     * the text ones from the edit texts just before sending.
     */
    private var legal_identity = ""
    /**
     * -1 means no end-date choice yet, 0 a dated expiry that needs legal_identity_date_end, 1 the
     * long-term option; putData rejects -1.
     */
    private var legal_identity_type = -1
    /**
     * Both dates are nullable because initInfo copies them straight from the bean and the OCR
     * extras may be absent.
     */
    private var legal_identity_date_start: String? = null
    private var legal_identity_date_end: String? = null
    private var car_no = ""
    private var bank_name = ""
    private var bank = ""
    /**
     * Filled only by the branch result (7777) or initInfo; it is sent as is even when empty.
     */
    private var branch_code = ""
    private var legal_telephone=""

    override fun showErrorMsg(msg: String?) {
        ToastUtil.show(msg, 1)
    }

    private fun showCheckCode() {
        checkCodeDialog = CheckCodeDialog()
        checkCodeDialog?.show(fragmentManager, "CheckCodeDialog")
        checkCodeDialog?.setPhone(legal_telephone)
        checkCodeDialog?.setListener(object : CheckCodeDialog.CodeCheckListener {
            override fun onInputCompleted(code: String) {
                val phone = legal_telephone
                if (phone != null) {
                    val map = HashMap<String, Any>()
                    map.put("type", 13)
                    map.put("code", code)
                    map.put("telephone", phone)
                    mPresenter.checkCodeNew(map)
                }
            }

            override fun onCodeCorrectly() {
                checkCodeDialog?.dismiss()
                goToTag()
            }

            override fun onGetCode() {
                val phone = legal_telephone
                if (phone != null) {
                    mPresenter.sendSms("13", phone, 0)
                }
            }
        })
    }

    /**
     * Counts 60 ticks and keeps the dialog's get-code button disabled while they arrive;
     * onComplete re-enables it, while onError only disposes the subscription.
     */
    private fun coundowm() {
        RxUtil.countdown(60).subscribe(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onNext(t: Int) {
                checkCodeDialog?.setCountdownText(t)
                checkCodeDialog?.setGetCodeEnabled(false)
            }

            override fun onError(e: Throwable) {
                mDisposable?.dispose()
            }

            override fun onComplete() {
                checkCodeDialog?.setGetCodeEnabled(true)
            }
        })
    }

    /**
     * Only status 5001 is handled, and it marks the code in the dialog as wrong; any other status
     * is ignored here.
     */
    override fun showErrorStatus(status: Int, msg: String) {
        when(status){
            5001->{
                checkCodeDialog?.setCodeResult(false)
            }
        }
    }

    override fun sendSmsSuc(a: Any) {
        coundowm()
    }

    override fun checkCodeSuc(a: Any) {
        checkCodeDialog?.setCodeResult(true)
    }

    /**
     * An empty list leaves the picker unopened; otherwise the names are appended to bankList and
     * the lazy picker is filled and shown.
     */
    override fun getNewBank(banks: List<String>) {
        isGetBanks = false
        if (!banks.isEmpty()) {
            bankList.addAll(banks)
            build.setPicker(bankList)
            build.show()
        }
    }

    /**
     * Listeners are attached before initViewInfo writes field values, so the text-change streams
     * see the filled values; ll_img3 is hidden last and only initCurrView shows it again for shop
     * types 1 and 3.
     */
    override fun initEventAndData() {
        initListener()
        initView()
        initViewInfo()
        view.findViewById<LinearLayout>(R.id.ll_img3).visibility = View.GONE
    }

    private fun initView() {
        view.findViewById<Button>(R.id.btn1).text = "人像面"
        view.findViewById<Button>(R.id.btn2).text = "国徽面"
        view.findViewById<Button>(R.id.btn3).text = "手持证件自拍"
        view.findViewById<Button>(R.id.btn_next).text = "确定"
    }

    private fun initListener() {
        onRxViewClick(view.findViewById(R.id.btn_last))
        onRxViewClick(view.findViewById(R.id.btn_next))
        onRxViewClick(view.findViewById(R.id.iv_arrows1))
        onRxViewClick(view.findViewById(R.id.iv_img1))
        onRxViewClick(view.findViewById(R.id.iv_img2))
        onRxViewClick(view.findViewById(R.id.iv_img3))
        onRxViewClick(view.findViewById(R.id.tv_sample1))
        onRxViewClick(view.findViewById(R.id.tv_sample2))
        onRxViewClick(view.findViewById(R.id.tv_sample3))
        onRxViewClick(view.findViewById(R.id.tv_open_license))
        onRxViewClick(view.findViewById(R.id.et_start_time))
        onRxViewClick(view.findViewById(R.id.et_end_time))
        onRxViewClick(view.findViewById(R.id.ll_chose))
        onRxViewClick(view.findViewById(R.id.iv_open_license))
        onRxViewClick(view.findViewById(R.id.tv_open_license))
        onRxViewClick(view.findViewById(R.id.iv_camera))
        initEtListener()
    }

    /**
     * combineLatest emits once each of the five text streams has emitted at least once;
     * RxTextView.textChanges emits the current text on subscribe, so a first value arrives at
     * once.
     */
    @SuppressLint("CheckResult")
    private fun initEtListener() {
        Observable.combineLatest(RxTextView.textChanges(view.findViewById<EditText>(R.id.et_legal_identity)),
                RxTextView.textChanges(view.findViewById<EditText>(R.id.et_start_time)),
                RxTextView.textChanges(view.findViewById<EditText>(R.id.et_legal_telephone)),
                RxTextView.textChanges(view.findViewById<EditText>(R.id.et_car_no)),
                RxTextView.textChanges(view.findViewById<EditText>(R.id.et_bank)),
                Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { legal_identity, effective, legal_telephone,cno,bank ->
                    RegexUtils.isIDCard18(legal_identity) || RegexUtils.isIDCard15(legal_identity)
                            && effective.length > 2
                            && car_no.length >= 10
                            && bank.length > 2
                }).subscribe(object : Consumer<Boolean> {
                    override fun accept(b: Boolean) {
                        isCheckBy = b
                    }
                })
    }

    /**
     * Each branch looks up its view to get the id, so the match is by resource id and any
     * unmatched id goes to the base class.
     */
    override fun onRxViewClicked(view: View?) {
        val i = view?.id
        when (i) {
            this.view.findViewById<Button>(R.id.btn_last).id -> saveData()
            this.view.findViewById<Button>(R.id.btn_next).id -> {
                // Constants.YL_CITY_ID is a static shared with other screens; the submit is
                // blocked until it is set, for example by initInfo when the saved bank has a
                // branch.
                if (Constants.YL_CITY_ID != null) {
                    putData()
                } else {
                    ToastUtil.shortShow("请先选择开户行信息")
                }
            }
            // Sets isGetBanks before the request so getIsLoadingShow returns false for this call.
            this.view.findViewById<ImageView>(R.id.iv_arrows1).id -> {
                isGetBanks = true
                mPresenter.getNewBank()
            }
            // The identity-card sides go straight to OCR, while the bank-card camera first asks
            // the presenter (checkOcr) and continues in checkOcrSuc.
            this.view.findViewById<ImageView>(R.id.iv_img1).id -> {
                photoType = 0
                startOCRCard("front", 1011)
            }
            this.view.findViewById<ImageView>(R.id.iv_img2).id -> {
                photoType = 1
                startOCRCard("back", 1012)
            }
            this.view.findViewById<ImageView>(R.id.iv_img3).id -> {
                photoType = 2
                showSelPhotoDialog()
            }
            // Both identity-card samples share index 4; the hand-held sample uses 3 and the
            // licence uses 7, all handled by UploadInfoActivity.toSamplePhoto.
            this.view.findViewById<TextView>(R.id.tv_sample1).id, this.view.findViewById<TextView>(R.id.tv_sample2).id -> toSamplePhoto(4)
            this.view.findViewById<TextView>(R.id.tv_sample3).id -> toSamplePhoto(3)
            this.view.findViewById<TextView>(R.id.tv_open_license).id -> toSamplePhoto(7)
            this.view.findViewById<EditText>(R.id.et_start_time).id -> {
                hideSoftInput()
                isStartTime = true
                showDatePicker()
            }
            this.view.findViewById<EditText>(R.id.et_end_time).id -> {
                hideSoftInput()
                showDateDialog()
            }
            // The empty licence placeholder and the licence image both reopen the photo source
            // dialog, so an uploaded licence can be replaced.
            this.view.findViewById<LinearLayout>(R.id.ll_chose).id, this.view.findViewById<ImageView>(R.id.iv_open_license).id -> {
                photoType = 3
                showSelPhotoDialog()
            }
            // photoType 4 makes checkOcrSuc fall into its else branch and open bank-card OCR.
            this.view.findViewById<ImageView>(R.id.iv_camera).id ->{
                photoType = 4
                mPresenter.checkOcr("bank")
            }
            else -> super.onRxViewClicked(view)
        }
    }

    /**
     * Maps photoType to an OCR target and request code: 0 gives ("front", 1011), 1 gives ("back",
     * 1012), and any other value, such as the 4 set by the bank-card camera, gives ("", 1013),
     * which startOCRCard routes to OCRBankInfoActivity.
     */
    override fun checkOcrSuc(any: Any) {
        val type: String
        val status: Int
        when (photoType) {
            0 -> {
                type = "front"
                status = 1011
            }
            1 -> {
                type = "back"
                status = 1012
            }
            else -> {
                type = ""
                status = 1013
            }

        }
        startOCRCard(type,status)
    }

    /**
     * An empty cardType selects OCRBankInfoActivity and any other value selects OCRIcCardActivity
     * with a "type" extra; state becomes the request code that onActivityResult switches on. A
     * denied permission shows the activity's camera-permission dialog instead.
     */
    @SuppressLint("CheckResult")
    private fun startOCRCard(cardType: String,state : Int) {
        com.tbruyelle.rxpermissions2.RxPermissions(mActivity)
                .request(*p)
                .subscribe { aBoolean ->
                    if (aBoolean!!) {
                        val intent: Intent
                        if (!android.text.TextUtils.isEmpty(cardType)) {
                            intent = Intent(mActivity, OCRIcCardActivity::class.java)
                            intent.putExtra("type", cardType)
                        } else {
                            intent = Intent(mActivity, OCRBankInfoActivity::class.java)
                        }
                        startActivityForResult(intent, state)
                    } else {
                        (mActivity as SimpleActivity).showSetCameraPermissDialog(R.string.request_camera)
                    }
                }
    }

    /**
     * A pick is checked against the other date before it is stored: when
     * SystemUtil.isFirstDateBig(start, end) returns true, a toast is shown and the field keeps its
     * old value. The check is skipped while the other date is empty.
     */
    private fun showDatePicker() {
        if (picker == null) {
            val startDate = Calendar.getInstance()
            // With a lenient Calendar, day 0 rolls back to the last day of the previous month, so
            // the range runs from the end of December fifty years back to the end of December in
            // the forty-ninth year ahead.
            startDate.set(startDate.get(Calendar.YEAR) - 50, 0, 0)
            val endDate = Calendar.getInstance()
            endDate.set(endDate.get(Calendar.YEAR) + 50, 0, 0)
            picker = com.bigkoo.pickerview.builder.TimePickerBuilder(activity, com.bigkoo.pickerview.listener.OnTimeSelectListener { date, v ->
                if (isStartTime) {
                    val time = SystemUtil.getTime(date)
                    if (!android.text.TextUtils.isEmpty(legal_identity_date_end)) {
                        if (SystemUtil.isFirstDateBig(time, legal_identity_date_end)) {
                            ToastUtil.shortShow("起始时间不能大于结束时间")
                            return@OnTimeSelectListener
                        }
                    }
                    legal_identity_date_start = time
                    view.findViewById<EditText>(R.id.et_start_time).setText(legal_identity_date_start)
                } else {
                    val time = SystemUtil.getTime(date)
                    if (!android.text.TextUtils.isEmpty(legal_identity_date_start)) {
                        if (SystemUtil.isFirstDateBig(legal_identity_date_start,time)) {
                            ToastUtil.shortShow("结束时间不能小于起始时间")
                            return@OnTimeSelectListener
                        }
                    }
                    legal_identity_date_end = time
                    view.findViewById<EditText>(R.id.et_end_time).setText(legal_identity_date_end)
                }
            })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDate(Calendar.getInstance())
                    .setRangDate(startDate, endDate)
                    .isCenterLabel(false)
                    .setLabel("年", "月", "日", "", "", "")
                    .build()
        }
        picker?.show()
    }

    /**
     * Sends the current values without any of putData's checks, so partial data can be stored; the
     * reply arrives in editIdentityBankSuc.
     */
    fun saveData() {
        legal_identity = view.findViewById<EditText>(R.id.et_legal_identity).text.toString().trim()
        legal_telephone = view.findViewById<EditText>(R.id.et_legal_telephone).text.toString().trim()
        car_no = view.findViewById<EditText>(R.id.et_car_no).text.toString().trim()
        bank_name = view.findViewById<EditText>(R.id.et_bank).text.toString().trim()
        bank = view.findViewById<EditText>(R.id.et_branch_bank).text.toString().trim()
        val body=getRequestBody()
        mPresenter.editIdentityBank(body)
    }

    private fun toSamplePhoto(index: Int) {
        (activity as UploadInfoActivity).toSamplePhoto(index)
    }

    /**
     * These hold upload paths from updateImgSuc or saved values from initInfo, not local files;
     * putData requires the ones that match the account type.
     */
    private var front_identity = ""
    private var end_identity = ""
    private var hand_identity = ""
    private var bank_license = ""
    /**
     * Checks run in a fixed order and stop at the first failure with one toast, so the user fixes
     * one field at a time; only a full pass calls putIdentityBank.
     */
    private fun putData() {
        legal_identity = view.findViewById<EditText>(R.id.et_legal_identity).text.toString().trim()
        legal_telephone = view.findViewById<EditText>(R.id.et_legal_telephone).text.toString().trim()
        car_no = view.findViewById<EditText>(R.id.et_car_no).text.toString().trim()
        bank_name = view.findViewById<EditText>(R.id.et_bank).text.toString().trim()
        bank = view.findViewById<EditText>(R.id.et_branch_bank).text.toString().trim()
        if (android.text.TextUtils.isEmpty(front_identity) || android.text.TextUtils.isEmpty(end_identity)) {
            ToastUtil.shortShow("请上传身份证照片")
            return
        }
        // Only the length is checked here: 15 to 18 characters pass, so a 16-character entry is
        // accepted as well.
        if (legal_identity.length > 18 || legal_identity.length < 15) {
            ToastUtil.shortShow("请正确填写身份证号")
            return
        }
        if (android.text.TextUtils.isEmpty(legal_identity_date_start)) {
            ToastUtil.shortShow("请选择起始时间")
            return
        }
        // -1 means the end-date dialog was never used and no OCR back side or saved data set the
        // type.
        if (-1 == legal_identity_type) {
            ToastUtil.shortShow("请填写结束日期")
            return
        }
        if (legal_identity_type == 0 && android.text.TextUtils.isEmpty(legal_identity_date_end)) {
            ToastUtil.shortShow("请填写结束日期")
            return
        }
        if (android.text.TextUtils.isEmpty(legal_telephone) || !RegexUtils.isMobileSimple(legal_telephone)) {
            ToastUtil.shortShow("请填写电话号码")
            return
        }
        if (android.text.TextUtils.isEmpty(car_no) || car_no.length<10) {
            ToastUtil.shortShow("请正确填写银行卡号")
            return
        }
        if (android.text.TextUtils.isEmpty(bank_name)) {
            ToastUtil.shortShow("请选择开户行")
            return
        }
        if (android.text.TextUtils.isEmpty(bank)) {
            ToastUtil.shortShow("请填写开户支行")
            return
        }
        // Personal accounts (type 0) need the hand-held identity photo, public accounts (type 1)
        // need the licence image, and no other value adds a check.
        if (type == 0) {
            if (android.text.TextUtils.isEmpty(hand_identity)) {
                ToastUtil.shortShow("请上传手持身份证照片")
                return
            }
        } else if (1 == type) {
            if (android.text.TextUtils.isEmpty(bank_license)) {
                ToastUtil.shortShow("请上传开户许可证")
                return
            }
        }
        val body=getRequestBody()
        mPresenter.putIdentityBank(body)
    }

    /**
     * The member id comes from the app's data manager; Gson stores a null value, such as a missing
     * start date, as JSON null.
     */
    private fun getRequestBody(): RequestBody {
        val json = JsonObject()
        json.addProperty("member_id", App.getAppComponent().dataManager.id)
        json.addProperty("front_identity", front_identity)
        json.addProperty("end_identity", end_identity)
        json.addProperty("hand_identity", hand_identity)
        json.addProperty("legal_identity", legal_identity)
        json.addProperty("legal_identity_type", legal_identity_type)
        json.addProperty("legal_identity_date_start", legal_identity_date_start)
        // The end date is sent only for a dated expiry, so for type 1 the "长期有效" text that OCR may
        // leave in legal_identity_date_end is not sent.
        if (0 == legal_identity_type) {
            json.addProperty("legal_identity_date_end", legal_identity_date_end)
        }
        json.addProperty("legal_telephone", legal_telephone)
        json.addProperty("car_no", car_no)
        json.addProperty("branch", bank)
        json.addProperty("bank_name", bank_name)
        json.addProperty("branch_code", branch_code)
        // When the shared city is null, city_id goes out as JSON null.
        json.addProperty("city_id", Constants.YL_CITY_ID?.id)
        json.addProperty("bank_license", bank_license)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }

    /**
     * Only RESULT_OK results are handled; a cancelled capture, crop or OCR leaves every field
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var tempUri: Uri
            var selectedPhotos: ArrayList<String>
            when (requestCode) {
                // The camera wrote to mTempPhotoPath, so the file is read from there rather than
                // from the result intent.
                8888 -> {
                    tempUri = Uri.fromFile(File(mTempPhotoPath))
                    startCrop(tempUri)
                }
                // The picker is limited to one photo, so only the first entry is used.
                9999 -> if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    tempUri = SystemUtil.getMediaUriFromPath(mActivity, selectedPhotos[0])
                    startCrop(tempUri)
                }
                2323 -> if (data != null) {
                    handleCropResult(data)
                }
                // UCrop.RESULT_ERROR is compared as a request code here, within the RESULT_OK
                // branch.
                UCrop.RESULT_ERROR -> if (data != null) {
                    handleCropError(data)
                }
                // The branch picker returns a BranchBean; its code is kept for the request body
                // while its name goes into et_bank.
                7777 -> if (data != null) {
                    val branch = data.getParcelableExtra<BranchBean>("bank")
                    view.findViewById<EditText>(R.id.et_bank).setText(branch.bankBranchName)
                    branch_code = branch.code
                }
                // The ID number comes from the OCR "code" extra, and the card image is read from
                // FileUtil's save file and uploaded; photoType is still 0 from the click, so the
                // upload ends in front_identity.
                1011 -> if (data != null) {
                    view.findViewById<EditText>(R.id.et_legal_identity).setText(data.getStringExtra("code"))
                    val file = FileUtil.getSaveFile(mActivity)
                    val path = file.absolutePath
                    updateImage(path)
                }
                // The OCR back side supplies both dates. For example, an expiry of "长期有效" gives
                // type 1, and any other value gives type 0 with that value as the end date; the
                // image is then uploaded as end_identity.
                1012 -> if (data != null) {
                    legal_identity_date_start = data.getStringExtra("issueDate")
                    legal_identity_date_end = data.getStringExtra("expiryDate")
                    view.findViewById<EditText>(R.id.et_start_time).setText(legal_identity_date_start)
                    view.findViewById<EditText>(R.id.et_end_time).setText(legal_identity_date_end)
                    // legal_identity_type is set to 1 for a long-term expiry and to 0 for a dated
                    // expiry.
                    if ("长期有效" == legal_identity_date_end) {
                        legal_identity_type = 1
                    } else {
                        legal_identity_type = 0
                    }
                    val file = FileUtil.getSaveFile(mActivity)
                    val path = file.absolutePath
                    updateImage(path)
                }
                // Bank-card OCR only fills the card number; no image is uploaded.
                1013 -> if (data != null) {
                    view.findViewById<EditText>(R.id.et_car_no).setText(data.getStringExtra("card_num"))
                }

            }
        }
    }

    private fun setCurrPosition(position: Int) {
        (activity as UploadInfoActivity).setCurrPosition(position)
    }

    /**
     * Lets the activity switch the layout to a shop type after creation; it takes the same values
     * as initCurrView.
     */
    fun currentFragment(currType: Int) {
        initCurrView(currType)
    }


    /**
     * Both options return through onActivityResult: the camera with request 8888 and
     * mTempPhotoPath, the gallery with 9999 and one selected photo, so each ends in startCrop.
     */
    private fun showSelPhotoDialog() {
        val dialog = ActionSheetDialog(mActivity)
        dialog.builder()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
            override fun onClick(which: Int) {
                (activity as UploadInfoActivity).selectImage(mTempPhotoPath, 8888)
            }
        })
        dialog.addSheetItem("浏览", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
            override fun onClick(which: Int) {
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setGridColumnCount(4)
                        .setShowCamera(false)
                        .start(mActivity, 9999)
            }
        })
        dialog.show()
    }


    /**
     * The first option sets type 0 and opens the shared picker in end-date mode; the second sets
     * type 1, shows the long-term text and clears the stored end date to an empty string.
     */
    private fun showDateDialog() {
        val dialog = ActionSheetDialog(mActivity)
        dialog.builder()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.addSheetItem("有限日期", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
            override fun onClick(which: Int) {
                isStartTime = false
                legal_identity_type = 0
                showDatePicker()
            }
        })
        dialog.addSheetItem("长期有效", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
            override fun onClick(which: Int) {
                legal_identity_type = 1
                view.findViewById<EditText>(R.id.et_end_time).setText("长期有效")
                legal_identity_date_end = ""
            }
        })

        dialog.show()
    }


    /**
     * A null UCrop output throws at the !!, while a null path is skipped without a message.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        val path = resultUri!!.path
        if (null != path) {
            updateImage(path)
        }

    }

    /**
     * Uploads one file through the activity's QiNiuUtils; when that is null nothing happens and no
     * message is shown. Only the first returned URL is used, and a failure shows a toast and logs
     * the message.
     */
    private fun updateImage(path: String) {
        val list = ArrayList<String>()
        list.add(path)
        val qiNiuUtils = (activity as UploadInfoActivity).mQiNiuUtils
        qiNiuUtils?.putImgs(list, QiNiuImagePath.ENTERING, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                if (!picUrls.isEmpty()) {
                    updateImgSuc(SystemUtil.getQiNiuImgPath(picUrls[0]))
                }
            }

            override fun onError(msg: String?) {
                ToastUtil.shortShow("图片上传失败")
                Log.e("QiNiuCallback_error", msg)
            }
        })
    }

    /**
     * Routes by the current photoType, so it must still hold the value set by the action that
     * started this upload. The stored value is the result of SystemUtil.getQiNiuImgPath, and the
     * preview loads SystemUtil.getImageUrl(path, 0, 0). Values other than 0 to 3, such as 4, store
     * nothing.
     */
    private fun updateImgSuc(qiNiuImgPath: String?) {
        if (qiNiuImgPath != null) {
            when (photoType) {
                0 -> {
                    front_identity = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    if (!android.text.TextUtils.isEmpty(front_identity)) {
                        view.findViewById<Button>(R.id.btn1).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0), view.findViewById(R.id.iv_img1))
                    }
                }
                1 -> {
                    end_identity = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    if (!android.text.TextUtils.isEmpty(end_identity)) {
                        view.findViewById<Button>(R.id.btn2).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0), view.findViewById(R.id.iv_img2))
                    }
                }
                2 -> {
                    hand_identity = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    if (!android.text.TextUtils.isEmpty(hand_identity)) {
                        view.findViewById<Button>(R.id.btn3).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0), view.findViewById(R.id.iv_img3))
                    }
                }
                3 -> {
                    bank_license = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    if (!android.text.TextUtils.isEmpty(bank_license)) {
                        view.findViewById<LinearLayout>(R.id.ll_chose).visibility = View.GONE
                        view.findViewById<ImageView>(R.id.iv_open_license).visibility = View.VISIBLE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0), view.findViewById(R.id.iv_open_license))
                    }
                }

            }
        }
    }


    /**
     * Shows UCrop's error message when there is one; a result without an error shows nothing.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.shortShow(cropError.message)
        }
    }

    /**
     * Every crop writes to the same template.jpg in the cache directory, so each new crop replaces
     * the file of the previous one.
     */
    private fun startCrop(uri: Uri) {
        val destinationUri = Uri.fromFile(File(mActivity.cacheDir, "template.jpg"))
        var uCrop = UCrop.of(uri, destinationUri)
        // The hand-held photo (photoType 2) passes 1 and 1.41 to advancedConfig, and all other
        // images pass 1 and 0.63.
        uCrop = if (photoType == 2) (activity as UploadInfoActivity).advancedConfig(uCrop, 1F, 1.41F) else (activity as UploadInfoActivity).advancedConfig(uCrop, 1F, 0.63F)
        uCrop.start(mActivity, this@UploadLegalFragment, 2323)
    }

    /**
     * Disposes after super, so a running countdown stops together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }


    /**
     * initCurrView runs first so type and the visible blocks match the shop type. Image and text
     * fields are copied only when non-empty, so values the user already entered stay; the dates
     * and legal_identity_type are copied as they are, including null.
     */
    fun initInfo(shopInfo: ShopRegisterInfoBean, currentPostion: Int) {
        initCurrView(shopInfo.shop.shop_type)
        if (shopInfo.identity != null) {
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.front_identity)) {
                front_identity = shopInfo.identity.front_identity ?: ""
            }
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.end_identity)) {
                end_identity = shopInfo.identity.end_identity ?: ""
            }
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.hand_identity)) {
                hand_identity = shopInfo.identity.hand_identity ?: ""
            }
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.bank_license)) {
                bank_license = shopInfo.identity.bank_license ?: ""
            }
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.legal_identity)) {
                legal_identity = shopInfo.identity.legal_identity ?: ""
            }
            if (!android.text.TextUtils.isEmpty(shopInfo.identity.legal_telephone)) {
                legal_telephone = shopInfo.identity.legal_telephone ?: ""
            }
            // The bean's type replaces any choice made on this screen, and with it which end-date
            // text initViewInfo shows.
            legal_identity_type = shopInfo.identity.legal_identity_type
            legal_identity_date_start = shopInfo.identity.legal_identity_date_start
            legal_identity_date_end = shopInfo.identity.legal_identity_date_end
            if (shopInfo.bank != null) {
                car_no = shopInfo.bank.car_no ?: ""
                bank = shopInfo.bank.branch ?: ""
                bank_name = shopInfo.bank.bank_name ?: ""
                branch_code = shopInfo.bank.branch_code ?: ""
                val cityId = shopInfo.bank.city_id ?: ""
                if (!android.text.TextUtils.isEmpty(bank)) {
                    // The shared city is set only when a branch name exists, and the branch name
                    // is the second argument.
                    Constants.YL_CITY_ID = YlAreaBean(shopInfo.bank.city_id, shopInfo.bank.branch)
                }
            }
            // At position 2 the values are shown at once; otherwise they stay in the fields until
            // initViewInfo runs, as initEventAndData does.
            if (2 == currentPostion) {
                initViewInfo()
            }
        }
    }


    /**
     * Shop type 2 selects the public-account layout (type 1) with the licence block shown and the
     * bank-card camera hidden; types 1 and 3 select the personal layout (type 0); any other value
     * leaves type and the layout unchanged.
     */
    private fun initCurrView(currType: Int) {
        when (currType) {
            2 -> {
                type = 1
                view.findViewById<LinearLayout>(R.id.ll_open_license)?.visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_img3)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_bank_tag)?.text = "对公账号"
                view.findViewById<EditText>(R.id.et_car_no)?.hint = "输入公司名下的对公账号"
                view.findViewById<EditText>(R.id.et_car_no)?.maxHeight = 40
                view.findViewById<ImageView>(R.id.iv_camera)?.visibility = View.GONE
            }
            1, 3 -> {
                type = 0
                view.findViewById<LinearLayout>(R.id.ll_open_license)?.visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.ll_img3)?.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_bank_tag)?.text = "银行卡号"
                view.findViewById<EditText>(R.id.et_car_no)?.hint = "输入法人名下的银行卡号"
                view.findViewById<ImageView>(R.id.iv_camera)?.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Writes the stored fields back into the views. Stored image paths replace their placeholder
     * buttons with Glide previews, and empty fields leave their views as they were.
     */
    private fun initViewInfo() {
        if (!android.text.TextUtils.isEmpty(front_identity)) {
            view.findViewById<Button>(R.id.btn1).visibility = View.GONE
            GlideImageLoader.load(mActivity, front_identity, view.findViewById(R.id.iv_img1))
        }
        if (!android.text.TextUtils.isEmpty(end_identity)) {
            view.findViewById<Button>(R.id.btn2).visibility = View.GONE
            GlideImageLoader.load(mActivity, end_identity, view.findViewById(R.id.iv_img2))
        }
        if (!android.text.TextUtils.isEmpty(hand_identity)) {
            view.findViewById<Button>(R.id.btn3).visibility = View.GONE
            GlideImageLoader.load(mActivity, hand_identity, view.findViewById(R.id.iv_img3))
        }
        if (!android.text.TextUtils.isEmpty(bank_license)) {
            view.findViewById<LinearLayout>(R.id.ll_chose).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_open_license).visibility = View.VISIBLE
            GlideImageLoader.load(mActivity, bank_license, view.findViewById(R.id.iv_open_license))
        }
        if (legal_identity != null) {
            view.findViewById<EditText>(R.id.et_legal_identity).setText(legal_identity)
        }
        if (!android.text.TextUtils.isEmpty(legal_identity)) {
            view.findViewById<EditText>(R.id.et_legal_identity).setText(legal_identity)
        }
        // Type 0 shows both stored dates, type 1 shows the start date and the long-term text, and
        // -1 leaves both date fields untouched.
        when (legal_identity_type) {
            0 -> {
                view.findViewById<EditText>(R.id.et_start_time).setText(legal_identity_date_start)
                view.findViewById<EditText>(R.id.et_end_time).setText(legal_identity_date_end)
            }
            1 -> {
                view.findViewById<EditText>(R.id.et_start_time).setText(legal_identity_date_start)
                view.findViewById<EditText>(R.id.et_end_time).setText("长期有效")
            }
        }
        if (!android.text.TextUtils.isEmpty(legal_telephone)) {
            view.findViewById<EditText>(R.id.et_legal_telephone).setText(legal_telephone)
        }
        if (!android.text.TextUtils.isEmpty(car_no)) {
            view.findViewById<EditText>(R.id.et_car_no).setText(car_no)
        }
        if (!android.text.TextUtils.isEmpty(bank_name)) {
            view.findViewById<EditText>(R.id.et_bank).setText(bank_name)
        }
        if (!android.text.TextUtils.isEmpty(bank)) {
            view.findViewById<EditText>(R.id.et_branch_bank).setText(bank)
        }

    }

    /**
     * The layout must contain every id this fragment looks up, since findViewById results are used
     * without null checks in most places.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_legal_infos
    }

}
