/*
 * Captures one side of an ID card with the OCR camera screen, recognizes it and hands the edited
 * values back to the caller. The camera opens as soon as the screen starts; its result shows the
 * photo and asks the presenter to check OCR with `type`. The presenter answers through
 * checkOcrSuc, which uploads the photo through QCRhttp, or through showErrorMsg. The response
 * callback fills the card-number field or the two date fields, and setState shows the outcome.
 * `cardType` from the launching intent chooses the front or back path in every step, and confirm
 * returns the field contents with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.baidu.ocr.ui.camera.CameraActivity
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CheckOcrControl
import com.lanberel.beautytreasure.mvp.model.http.ocr.QCRhttp
import com.lanberel.beautytreasure.mvp.presenter.CheckOcrPresenter
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.utils.toStringNoNull
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.LoadingDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.sendtion.xrichtext.ImageUtils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_ocr_iccard.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Description:身份证识别
 */
class OCRIcCardActivity : BaseActivity<CheckOcrPresenter>(), CheckOcrControl.View {


    /**
     * Read once from the launching intent; only "front" selects the number side, and any other
     * value, including a missing extra, is handled as the back side throughout.
     */
    private val cardType by lazy { intent.getStringExtra("type") }

    /**
     * Identifier passed to the presenter's checkOcr, e.g. cardType "front" gives "identity1" while
     * "back" or a missing extra gives "identity2".
     */
    private val type by lazy {
        when (cardType) {
            "front" -> "identity1"
            else -> "identity2"
        }
    }

    /**
     * The photo file that onActivityResult decodes and startOcr uploads; startCamera gives the
     * camera a path from the same FileUtil call.
     */
    private val filePath by lazy { FileUtil.getSaveFile(applicationContext).absolutePath }

    /**
     * Shown when the upload starts and dismissed only in setState, which each result branch of the
     * request callback calls.
     */
    private val loadingDialog by lazy { LoadingDialog(this, "请稍后......") }

    override fun getLayout(): Int = R.layout.activity_ocr_iccard

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * The camera is opened before the toolbar and views are set up, so the fields are filled only
     * when the camera result arrives.
     */
    override fun initEventAndData() {
        startCamera()
        initTb()
        initView()
        initListener()
    }


    /**
     * The front shows only the card-number row and the back only the date rows, matching the
     * extras that confirm returns.
     */
    private fun initView() {
        if ("front" == cardType) {
            rl_no.run { visibility = View.VISIBLE }
            rl_back.run { visibility = View.GONE }
        } else {
            rl_no.run { visibility = View.GONE }
            rl_back.run { visibility = View.VISIBLE }
        }
    }

    private fun initTb() {
        tb.apply {
            setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setTitle("身份信息")
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    // RESULT_OK is set with no data here, so the caller receives an OK result
                    // without the extras that confirm adds.
                    override fun onFinishClick(view: View) {
                        hideSoftInput()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
        }
    }

    /**
     * These clicks are delivered to onRxViewClicked, which dispatches on the view id.
     */
    private fun initListener() {
        onRxViewClick(btn_reset)
        onRxViewClick(btn_confirm)
        onRxViewClick(et_start_time)
        onRxViewClick(et_end_time)
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            btn_reset.id -> {
                // This reopens the camera with the same output path, and a new OK result runs the
                // check and recognition again.
                startCamera()
            }
            btn_confirm.id -> {
                // Returns whatever the fields hold, recognized or hand-edited, under "code" for
                // the front or under "issueDate" and "expiryDate" for the back.
                val intent = Intent()
                val bundle = Bundle()
                if ("front" == cardType) {
                    bundle.putString("code", et_card_no.text.toStringNoNull())
                } else {
                    bundle.putString("issueDate", et_start_time.text.toStringNoNull())
                    bundle.putString("expiryDate", et_end_time.text.toStringNoNull())
                }
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            et_start_time.id -> {
                // This flag tells the shared picker callback which field and stored date to write.
                isStartTime = true
                showDatePicker()
            }
            et_end_time.id -> {
                // Before the picker opens, the end date offers a choice between picking a date and
                // the long-term option.
                showDateDialog()
            }
        }
    }

    /**
     * This is the presenter's success callback, and the photo is uploaded only after it.
     */
    override fun checkOcrSuc(any: Any) {
        startOcr()
    }

    private fun startCamera() {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveFile(application).absolutePath
        )
        // The content type tells the camera screen which card side to frame.
        if ("front" == cardType) {
            intent.putExtra(
                    CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
            )
        } else {
            intent.putExtra(
                    CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_BACK
            )
        }
        startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 识别成功回调，身份证识别
        if (requestCode == Constants.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            iv_idcard.setImageBitmap(BitmapFactory.decodeFile(filePath))
            // The presenter replies through checkOcrSuc or showErrorMsg.
            mPresenter.checkOcr(type)
        }
    }

    private fun startOcr() {
        loadingDialog
            .show()
        val rhttp = QCRhttp()
        // ImageUtils converts the saved photo to a string, which is sent as the request payload.
        val picture = ImageUtils.bitmapToStrings(filePath)
        rhttp.getIDCardInfo(picture,object : Callback{
            // A network failure shows state 1, which offers a retake or manual entry.
            override fun onFailure(call: Call, e: IOException) {
                setState(1)
            }

            // OkHttp calls this off the main thread, so field updates are posted to
            // Dispatchers.Main, and setState posts its own UI work.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful && HttpURLConnection.HTTP_OK == response.code()) {
                    val str = response.body()?.string()
                    println(str)
                    // Parse errors here and on the next line become null instead of escaping the
                    // callback.
                    val asJsonObject: JsonObject? = try { JsonParser().parse(str).asJsonObject } catch (e: Exception) { null }
                    val code = try { asJsonObject?.get("code")?.asString } catch (e: Exception) { null }.toStringNoNull()
                    // Codes "1" and "2" count as recognized; any other code shows state 1.
                    if ("1" == code || "2" == code) {
                        // A missing or non-object "result" shows state 1 and returns before the
                        // success state is set.
                        val result: JsonObject = try { asJsonObject!!["result"].asJsonObject } catch (e: Exception) { setState(1); return }
                        setState(0)
                        GlobalScope.launch(Dispatchers.Main) {
                            if ("front" == cardType) {
                                // A missing key gives null through ?.asString, and it passes
                                // through toStringNoNull before display.
                                var cardNo = result["code"]?.asString
                                cardNo = cardNo.toStringNoNull()
                                et_card_no.setText(cardNo)
                            } else {
                                var issueDate = result["issueDate"]?.asString
                                // Raw dates from the response are reformatted by
                                // SystemUtil.getQCRDate before they are shown.
                                issueDate = SystemUtil.getQCRDate(issueDate.toStringNoNull())

                                var expiryDate = result["expiryDate"]?.asString
                                expiryDate = expiryDate.toStringNoNull()
                                // The value "29991231" is shown as the same long-term label that
                                // the end-date action sheet writes.
                                if ("29991231" == expiryDate) {
                                    expiryDate = "长期有效"
                                } else {
                                    expiryDate = SystemUtil.getQCRDate(expiryDate)
                                }
                                expiryDate = SystemUtil.getQCRDate(expiryDate)
                                et_start_time.setText(issueDate)
                                et_end_time.setText(expiryDate)
                            }
                        }
                    } else {
                        setState(1)
                    }
                } else {
                    setState(1)
                }
            }
        })



    }

    /**
     * State 0 means recognized, 1 means failed with retry or manual entry, and any other value, as
     * sent by showErrorMsg, means the recognition limit was exceeded.
     */
    fun setState(state: Int) {
        var tvState = ""
        var tvColor = ""
        var tvBackColor = ""
        when (state) {
            0 -> {
                tvState = "识别成功，信息非完全正确，请注意检查确认"
                tvColor = "#1890FF"
                tvBackColor = "#F9FCFF"
            }
            1 -> {
                tvState = "识别失败，您可以重新拍照识别或直接填写"
                tvColor = "#F5222D"
                tvBackColor = "#FFF1F0"
            }
            else ->{
                tvState = "识别失败，超过识别次数"
                tvColor = "#F5222D"
                tvBackColor = "#FFF1F0"
            }
        }
        // This runs on the main thread because the OkHttp callbacks call it from a background
        // thread; through showErrorMsg it dismisses the dialog without a matching show.
        GlobalScope.launch(Dispatchers.Main) {
            loadingDialog
                .dismiss()
            tv_state.run {
                text = tvState
                setTextColor(Color.parseColor(tvColor))
                setBackgroundColor(Color.parseColor(tvBackColor))
            }
        }
    }

    // 控制判断是否是起始时间  如果不是起始时间就是截止时间
    private var isStartTime = false

    /**
     * The picker is built on first use and then reused, so its range and callback stay fixed;
     * isStartTime is read at selection time to pick the target field.
     */
    private var picker: TimePickerView? = null
    /**
     * Set to 0 when a dated end is chosen and to 1 for the long-term option.
     */
    private var legal_identity_type = -1
    /**
     * Start and end dates as formatted by SystemUtil.getTime, kept so each new pick can be checked
     * against the other.
     */
    private var legal_identity_date_start = ""
    private var legal_identity_date_end = ""

    private fun showDateDialog() {
        ActionSheetDialog(this).run {
            builder()
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            addSheetItem("有限日期", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
                override fun onClick(which: Int) {
                    isStartTime = false
                    legal_identity_type = 0
                    showDatePicker()
                }
            })
            addSheetItem("长期有效", ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.SheetItemClickListener {
                override fun onClick(which: Int) {
                    legal_identity_type = 1
                    et_end_time.setText("长期有效")
                    // Clearing the stored end date means a later start pick is no longer compared
                    // against it.
                    legal_identity_date_end = ""
                }
            })
            show()
        }
    }

    private fun showDatePicker() {
        if (picker == null) {
            /** 选起始时间  */
            val startDate = Calendar.getInstance()
            // Day 0 of January rolls back in a lenient Calendar, so in year Y the lower bound
            // becomes 31 December of Y-51.
            startDate.set(
                startDate[Calendar.YEAR] - 50, 0,
                0
            )
            /** 选截至时间  */
            val endDate = Calendar.getInstance()
            // Kotlin turns this indexed assignment into Calendar.set(year, month, day), giving 31
            // December of Y+49 as the upper bound for year Y.
            endDate[endDate.get(Calendar.YEAR) + 50, 0] =
                    0

            picker = TimePickerBuilder(
                this
            ) onTimeSelect@{ date, v ->
                if (isStartTime) {
                    val time = SystemUtil.getTime(date)
                    if (!TextUtils.isEmpty(
                            legal_identity_date_end
                        )
                    ) {
                        val firstDateBig = SystemUtil.isFirstDateBig(time, legal_identity_date_end)
                        if (firstDateBig) {
                            ToastUtil.shortShow("起始时间不能大于结束时间")
                            return@onTimeSelect
                        }
                    }
                    legal_identity_date_start = time
                    et_start_time.setText(legal_identity_date_start)
                } else {
                    // This mirrors the start check, rejecting an end date earlier than the stored
                    // start.
                    val time = SystemUtil.getTime(date)
                    if (!TextUtils.isEmpty(
                            legal_identity_date_start
                        )
                    ) {
                        val firstDateBig = SystemUtil.isFirstDateBig(
                            legal_identity_date_start,
                            time
                        )
                        if (firstDateBig) {
                            ToastUtil.shortShow("结束时间不能小于起始时间")
                            return@onTimeSelect
                        }
                    }
                    legal_identity_date_end = time
                    et_end_time.setText(legal_identity_date_end)
                }

            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "", "", "")
                .build()
        }
        // After the block above the picker is non-null whenever its build returned a view.
        if (picker != null) {
            picker!!.show()
        }
    }


    /**
     * Any presenter error is shown as state 2.
     */
    override fun showErrorMsg(msg: String?) {
        setState(2)
    }


}
