/*
 * Runs a camera, then cloud recognition flow that reads a bank card number and hands it back to
 * the calling screen. The camera opens as soon as the screen starts. When it returns a photo, the
 * presenter's checkOcr("bank") runs first, and only its success callback starts the upload. A
 * presenter error instead shows the "too many attempts" state. The upload's OkHttp callback runs
 * off the main thread, so every UI change it causes goes through setState or a coroutine on
 * Dispatchers.Main. The shared filePath links the camera result to the upload.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CheckOcrControl
import com.lanberel.beautytreasure.mvp.model.http.ocr.QCRhttp
import com.lanberel.beautytreasure.mvp.presenter.CheckOcrPresenter
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.toStringNoNull
import com.lanberel.beautytreasure.weigth.LoadingDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.sendtion.xrichtext.ImageUtils
import java.io.IOException
import kotlinx.android.synthetic.main.activity_ocrbank_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class OCRBankInfoActivity : BaseActivity<CheckOcrPresenter>(), CheckOcrControl.View {

    /**
     * Created lazily on first use, so the same dialog is shown by startOcr and dismissed by
     * setState.
     */
    private val loadingDialog by lazy { LoadingDialog(this, "请稍后......") }

    /**
     * Stays empty until the camera returns a photo, and startOcr does nothing while it is empty.
     */
    private var filePath = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        startCamera()
        initTb()
        initListener()
    }

    /**
     * 初始化标题栏
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("银行卡信息")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    // Returns RESULT_OK with no data, so callers cannot tell a back press from a
                    // confirm by the result code alone.
                    override fun onFinishClick(v: View) {
                        hideSoftInput()
                        setResult(RESULT_OK)
                        finish()
                    }
                })
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        onRxViewClick(btn_confirm)
        onRxViewClick(btn_reset)
    }

    override fun onRxViewClicked(v: View?) {
        when (v?.id) {
            btn_reset.id -> {
                // Retaking the photo restarts the whole chain: camera, presenter check, then
                // upload.
                startCamera()
            }
            btn_confirm.id -> {
                // The typed or recognized number is returned under "card_num". It may be edited by
                // hand after recognition or entered with no recognition at all.
                val data = Intent()
                data.putExtra("card_num", et_bank_no.text.toStringNoNull())
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    /**************************************** 拍照获取银行卡信息 ****************************************/
    override fun checkOcrSuc(any: Any) {
        // The presenter check must succeed before any image is uploaded.
        startOcr()
    }

    /**
     * 开启拍照
     */
    private fun startCamera() {
        val intent = Intent(this@OCRBankInfoActivity, CameraActivity::class.java)
        // The camera writes to the same FileUtil.getSaveFile location that onActivityResult later
        // reads back.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(application).absolutePath)
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD)
        startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA)
    }

    /**
     * 获取拍照数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or a null intent leaves the previous photo and state untouched.
        if (requestCode == Constants.REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            filePath = FileUtil.getSaveFile(applicationContext).absolutePath
            iv_bank.setImageBitmap(BitmapFactory.decodeFile(filePath))
            mPresenter.checkOcr("bank")
        }
    }

    /**
     * 上传拍照并获取结果
     */
    private fun startOcr() {
        if (!TextUtils.isEmpty(filePath)) {
            loadingDialog.show()
            // The photo file is sent as a Base64 string in the request.
            val imageBase64 = ImageUtils.bitmapToString(filePath)
            val rhttp = QCRhttp()
            rhttp.getAlBankInfo(imageBase64, object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    // Network failures arrive on an OkHttp thread and are shown as state 1.
                    setState(1)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only an exact 200 counts. Any other code, even another 2xx, falls through to
                    // state 1.
                    if (response.isSuccessful && 200 == response.code()) {
                        val body = response.body()
                        var jstr = try { body?.string() } catch (e: IOException) { null }
                        println(jstr)
                        var jObjPar = JsonParser()
                        var jsonOb = try { jObjPar.parse(jstr) } catch (e: Exception) { null }
                        // Unparseable or non-object bodies become an empty object, so the
                        // "success" lookup below yields null and leads to state 1.
                        var jobj = if (jsonOb != null && jsonOb.isJsonObject) jsonOb.asJsonObject else JsonObject()
                        var flag = jobj.get("success")
                        if (flag != null && flag.isJsonPrimitive && flag.asBoolean) {
                            setState(0)
                            // The callback is on a background thread, so the text field is updated
                            // on the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                val text = jobj.get("card_num")?.asString.toStringNoNull()
                                et_bank_no.setText(text)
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
    }

    /**
     * 0-识别成功  1-识别失败  2-超过识别次数
     */
    fun setState(state: Int) {
        // Each branch sets a message plus text and background colours as hex strings for
        // Color.parseColor.
        var tip = ""
        var text_color = ""
        var bg_color = ""
        when (state) {
            0 -> {
                tip = "识别成功，信息非完全正确，请注意检查确认"
                text_color = "#1890FF"
                bg_color = "#F9FCFF"
            }
            1 -> {
                tip = "识别失败，您可以重新拍照识别或直接填写"
                text_color = "#F5222D"
                bg_color = "#FFF1F0"
            }
            else -> {
                tip = "识别失败，超过识别次数"
                text_color = "#F5222D"
                bg_color = "#FFF1F0"
            }
        }
        // Callers include OkHttp threads, so dismissing the dialog and styling the label are moved
        // to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            loadingDialog.dismiss()
            tv_state.setText(tip)
            tv_state.setTextColor(Color.parseColor(text_color))
            tv_state.setBackgroundColor(Color.parseColor(bg_color))
        }
    }

    override fun showErrorMsg(msg: String?) {
        // Every presenter error, whatever its message, is shown as the "exceeded attempts" state.
        setState(2)
    }

    /**************************************** END ****************************************/

    override fun getLayout() = R.layout.activity_ocrbank_info
}
