/*
 * Lets the user photograph a business licence, sends the image for recognition, fills an editable
 * form from the reply and returns the form to the calling activity. Opening the screen launches
 * CameraActivity. When it returns, the saved image is shown and mPresenter.checkOcr runs; only a
 * checkOcrSuc callback leads to startOcr's HTTP request, whose reply fills the fields and sets the
 * status banner through setState. Start and end dates can also be picked by hand through one
 * shared TimePickerView, with isStartTime choosing the target field and two date strings guarding
 * their order. Confirm returns the six field texts with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CheckOcrControl
import com.lanberel.beautytreasure.mvp.model.http.ocr.QCRhttp
import com.lanberel.beautytreasure.mvp.presenter.CheckOcrPresenter
import com.lanberel.beautytreasure.utils.toStringNoNull
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.LoadingDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.sendtion.xrichtext.ImageUtils

import java.io.IOException
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_ocr_business_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

//OCR识别工商信息
class OCRBusinessInfoActivity:BaseActivity<CheckOcrPresenter>(), CheckOcrControl.View{
    override fun initInject() {
        activityComponent.inject(this)
    }
    /**
     * Built on the first showDatePicker call and then reused for both date fields, so its listener
     * reads isStartTime at selection time.
     */
    private var picker: TimePickerView? = null
    /**
     * Lazily created and shared: startOcr shows it, and setState dismisses it for every outcome.
     */
    private val  loadingDialog by lazy {
        LoadingDialog(this@OCRBusinessInfoActivity, "请稍后......")
    }
    /**
     * Stays empty until a camera result arrives, which makes startOcr do nothing before the first
     * photo.
     */
    private var filePath: String=""
    private var legal_identity_type=-1
    /**
     * These two hold only dates chosen in the picker, in SystemUtil.getTime form. An empty value
     * means none has been chosen, and OCR results never update them, so the order checks ignore
     * recognised dates.
     */
    private var legal_identity_date_start: String=""
    private var legal_identity_date_end: String=""
    private var result: JsonObject?=null
    private fun startCamera(){
        val intent = Intent(this@OCRBusinessInfoActivity, CameraActivity::class.java)
        val saveFile = FileUtil.getSaveFile(application)
        intent.putExtra("outputFilePath", saveFile.absolutePath)
        intent.putExtra("contentType", "general")
        // The camera writes to the file FileUtil.getSaveFile gives, and onActivityResult reads the
        // image back through the same call.
        startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA)
    }

    override fun initEventAndData() {
        // startActivityForResult does not block, so the toolbar and listeners below are set up
        // before the camera result comes back.
        startCamera()
        initTb()
        initListener()
    }
    private fun initListener() {
        // Registers the four views whose clicks onRxViewClicked dispatches by id.
        onRxViewClick(btn_reset)
        onRxViewClick(btn_confirm)
        onRxViewClick(et_start_time)
        onRxViewClick(et_end_time)
    }
    
    override fun onRxViewClicked(view:View?) {
        when (view?.id) {
            btn_reset.id -> {
                // Retaking goes through onActivityResult again, replacing the image and rerunning
                // the check and recognition.
                startCamera()
            }
//是否提交
            btn_confirm.id -> {
                // Returns whatever the fields hold now, including the user's manual edits and the
                // literal "长期有效" text. It does not use the picker-held date strings.
                val intent = Intent()
                intent.putExtra("license_name", et_license_name.text.toStringNoNull())
                intent.putExtra("license_code", et_license_code.text.toStringNoNull())
                intent.putExtra("legal_username", et_legal_pep.text.toStringNoNull())
                intent.putExtra("register_address", et_license_address.text.toStringNoNull())
                intent.putExtra("license_date_start", et_start_time.text.toStringNoNull())
                intent.putExtra("license_date_end", et_end_time.text.toStringNoNull())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            et_start_time.id -> {
                // The picker is shared, so the flag has to be set before it is shown. The end-date
                // path clears it in showDateDialog.
                isStartTime = true
                showDatePicker()
            }
            et_end_time.id -> {
                showDateDialog()
            }
            else -> {

            }

        }

    }

    /**
     * Recognition starts only from here, not directly from onActivityResult.
     */
    override fun checkOcrSuc(any: Any) {
        startOcr()
    }

    /**
     * Decides which field the shared picker's selection fills: true means start, false means end.
     */
    private var isStartTime=false

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("执照信息")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        hideSoftInput()
                        // Back also reports RESULT_OK, but without a data intent, so the caller
                        // receives none of the field extras.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Only a non-null data intent is required. The image path itself comes from
            // getSaveFile, not from data.
            if (data != null) {
                val saveFile = FileUtil.getSaveFile(applicationContext)
                filePath = saveFile.absolutePath
                iv_business.setImageBitmap(BitmapFactory.decodeFile(filePath))
                // No OCR request is sent here. startOcr runs only when checkOcrSuc is called, and
                // showErrorMsg sets the over-limit state 2 instead.
                mPresenter.checkOcr()

            }
        }
    }


    /**
     * 识别证件图片
     */
    private fun startOcr() {
        if (!TextUtils.isEmpty(filePath)) {
            // The image at filePath is converted by ImageUtils.bitmapToString, and the result is
            // the request payload.
            val bitmapToString = ImageUtils.bitmapToString(filePath)
            loadingDialog.show()
            val rhttp = QCRhttp()
            rhttp.getAlBusinessInfo(bitmapToString, object :Callback{
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures show the retry-or-type-manually message (state 1).
                    setState(1)
                }

                override fun onResponse(call: Call, response: Response) {
                    // isSuccessful accepts any 2xx code, but this also demands exactly 200, so 201
                    // or 204 fall through to state 1.
                    if (response.isSuccessful &&200==response.code()){
                        val string = response.body()?.string()
                        println(string)
                        // Any parse error, including a null body, yields an empty object, which
                        // then fails the success check below.
                        val asJsonObject = try { JsonParser().parse(string).asJsonObject } catch (e: Exception) { JsonObject() }
                        // The "success" flag must be present; if it is absent,
                        // boolean is null and the reply is shown as a failure.
                        val boolean = asJsonObject["success"]?.asBoolean
                        if (true==boolean){
                            setState(0)
                            // Field updates are posted to the main thread, so they are safe
                            // whatever thread the callback runs on. Missing keys become text
                            // through toStringNoNull instead of throwing.
                            GlobalScope.launch (Dispatchers.Main){
                                et_license_code.setText(asJsonObject["reg_num"]?.asString.toStringNoNull())
                                et_license_name.setText(asJsonObject["name"]?.asString.toStringNoNull())
                                et_legal_pep.setText(asJsonObject["person"]?.asString.toStringNoNull())
                                et_license_address.setText(asJsonObject["address"]?.asString.toStringNoNull())
                                et_start_time.setText(SystemUtil.getQCRDate(asJsonObject["establish_date"]?.asString.toStringNoNull()))
                                val asString = asJsonObject["valid_period"]?.asString.toStringNoNull()
                                // The value "29991231" is shown as 长期有效. Every other valid_period
                                // goes through SystemUtil.getQCRDate like establish_date.
                                et_end_time.setText(if ("29991231"==asString) "长期有效" else SystemUtil.getQCRDate(asString))
                            }
                        }else{
                            setState(1)
                        }
                    }else{
                        setState(1)
                    }
                }

            })

        }
    }

    /**
     * 0 means recognised, 1 means failed with retry allowed, and any other value shows the
     * over-limit text. UI work is posted to Dispatchers.Main because callers include OkHttp
     * callbacks.
     */
    fun setState(state: Int) {
        val tvState: String
        val tvBackColor: String
        val tvColor: String
        when (state){
            0->{
                tvState = "识别成功，信息非完全正确，请注意检查确认"
                tvBackColor = "#F9FCFF"
                tvColor = "#1890FF"
            }
            1->{
                tvState = "识别失败，您可以重新拍照识别或直接填写"
                tvBackColor = "#FFF1F0"
                tvColor = "#F5222D"
            }
            else->{
                tvState = "识别失败，超过识别次数"
                tvBackColor = "#FFF1F0"
                tvColor = "#F5222D"
            }
        }
        GlobalScope.launch(Dispatchers.Main){
            loadingDialog.dismiss()
            tv_state.text = tvState
            tv_state.setTextColor(Color.parseColor(tvColor))
            tv_state.setBackgroundColor(Color.parseColor(tvBackColor))
        }
    }

    private fun showDateDialog() {
        val dialog = ActionSheetDialog(this@OCRBusinessInfoActivity)
        dialog.builder()
        // The sheet can only be closed by picking one of its two items.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.addSheetItem("有限日期", ActionSheetDialog.SheetItemColor.Black, object :ActionSheetDialog.SheetItemClickListener{
                    override fun onClick(which: Int) {
                        // Must be reset here, because tapping the start field last would otherwise
                        // leave true and make the picker fill the start date.
                        isStartTime=false
                        legal_identity_type = 0
                        showDatePicker()
                    }

                })
        dialog.addSheetItem("长期有效", ActionSheetDialog.SheetItemColor.Black, object :ActionSheetDialog.SheetItemClickListener{
                    override fun onClick(which: Int) {
                        legal_identity_type = 1
                        et_end_time.setText("长期有效")
                        // Clearing the stored end date means a later start pick is no longer
                        // checked against an old end date.
                        legal_identity_date_end=""
                    }

                })
        dialog.show()
    }

    private fun showDatePicker() {
        if (picker==null) {
            val startDate: Calendar = Calendar.getInstance()
            // Calendar is lenient by default, so month 0, day 0 rolls back to 31 December. For
            // current year Y, the range runs from 31 Dec of Y-51 to 31 Dec of Y+49.
            startDate.set(startDate.get(Calendar.YEAR) - 50, 0, 0)
            val endDate: Calendar = Calendar.getInstance()
            endDate.set(endDate.get(Calendar.YEAR) + 50, 0, 0)
            // Only the year, month and day columns are shown, and the picker opens on today.
            picker = TimePickerBuilder(this@OCRBusinessInfoActivity,
                    OnTimeSelectListener { date, _ ->
                        if (isStartTime) {
                            val time = SystemUtil.getTime(date)
                            if (!TextUtils.isEmpty(legal_identity_date_end)) {
                                // An out-of-order pick shows a toast and returns early, leaving
                                // both the stored start date and the field unchanged.
                                if (SystemUtil.isFirstDateBig(time, legal_identity_date_end)) {
                                    ToastUtil.shortShow("起始时间不能大于结束时间")
                                    return@OnTimeSelectListener
                                }
                            }
                            legal_identity_date_start = time
                            et_start_time.setText(legal_identity_date_start)
                        } else {
                            val time = SystemUtil.getTime(date)
                            if (!TextUtils.isEmpty(legal_identity_date_start)) {
                                // The same guard applies in reverse: the end date is kept only if
                                // the stored start is not later than it.
                                if (SystemUtil.isFirstDateBig(legal_identity_date_start, time)) {
                                    ToastUtil.shortShow("结束时间不能小于起始时间")
                                    return@OnTimeSelectListener
                                }
                            }
                            legal_identity_date_end = time
                            et_end_time.setText(legal_identity_date_end)
                        }

                    }).setType(booleanArrayOf(true, true, true,
                            false, false, false))
                    .setDate(Calendar.getInstance())
                    .setRangDate(startDate, endDate)
                    .isCenterLabel(false)
                    .setLabel("年", "月", "日", "", "", "")
                    .build()
        }
        // Repeated calls reuse the same built picker, so its range and initial date are fixed when
        // it is first shown.
        picker?.show()
    }


    override fun showErrorMsg(msg: String?) {
        // The message text is ignored. Any presenter error shows the fixed over-limit banner and
        // dismisses the loading dialog.
        setState(2)
    }

    override fun getLayout(): Int {
        return R.layout.activity_ocr_business_info
    }
}
