/*
 * Lets the user replace the company's corporate bank account by entering an account number,
 * picking a branch and uploading a photo of the account-opening license, then sending these to the
 * presenter's editShopBank. Each photo, whether taken with the camera (request 8787) or chosen in
 * the picker (7878), goes through startCrop and returns as a UCrop result (2323). handleCropResult
 * uploads it with QiNiuUtils, and updateImgSuc stores the uploaded path in bank_license. The
 * branch picker result (7777) fills the branch field and branch_code. editBank reads these fields
 * together with the shared Constants.YL_CITY_ID, so submitting only works once the upload and
 * branch steps have filled them.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.CompanyAccountVerifyIssueControl
import com.lanberel.beautytreasure.mvp.model.bean.BranchBean
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyInfoBean
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyIssuePresenter
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.RegexUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.tencent.mm.opensdk.utils.Log
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.io.File

import me.iwf.photopicker.PhotoPicker

class CompanyAccountVerifyChangeActivity : BaseActivity<CompanyAccountVerifyIssuePresenter>(), CompanyAccountVerifyIssueControl.View {
    private lateinit var mQiNiuUtils: QiNiuUtils
    /**
     * car_no and branch are re-read from the inputs on every submit. branch_code is set only by
     * the branch picker result.
     */
    private var car_no = ""
    private var branch = ""
    /**
     * Stays empty until an upload succeeds. editBank refuses to submit while it is empty.
     */
    private var bank_license = ""
    private var branch_code = ""
    /**
     * The camera writes to this fixed file and the 8787 result reads it back, so each capture
     * overwrites the previous one.
     */
    private val mTempPhotoPath = Environment.getExternalStorageDirectory().toString() + File.separator + "legal.jpeg"
    override fun getLayout(): Int {
        return R.layout.activity_company_account_verify_change
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        initListener()
        // It is assigned here, before any upload can run, because uploads only start after a user
        // picks and crops a photo.
        mQiNiuUtils = QiNiuUtils()
        initView()
    }

    private fun initView() {
        // Shows the license upload section and relabels the bank inputs for a corporate account.
        findViewById<LinearLayout>(R.id.ll_open_license).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_bank_tag).text = "对公账号"
        findViewById<EditText>(R.id.et_car_no).hint = "输入公司名下的对公账号"
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // Every view registered here is routed to onRxViewClicked by id.
        onRxViewClick(findViewById<EditText>(R.id.et_bank))
        onRxViewClick(findViewById<LinearLayout>(R.id.ll_chose))
        onRxViewClick(findViewById<ImageView>(R.id.iv_open_license))
        onRxViewClick(findViewById<TextView>(R.id.tv_open_license))
        onRxViewClick(findViewById<Button>(R.id.btn_submit))
        // submit is enabled only for a valid card number and a branch name longer than 6 chars
        Observable.combineLatest(RxTextView.textChanges(findViewById(R.id.et_car_no)),
                RxTextView.textChanges(findViewById(R.id.et_bank)),
                BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 -> RegexUtils.isBankNo(t1) && t2.length > 6 }
        ).subscribe(Consumer { t -> (findViewById<Button>(R.id.btn_submit)).isEnabled = t })

    }


    /**
     * Dispatches on the view id. A null view matches no branch and does nothing.
     */
    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_submit -> {
                editBank()
            }
            R.id.et_bank -> {
                // The chosen branch comes back under request code 7777 in onActivityResult.
                startActivityForResult(Intent(this, SelBranchActivity::class.java), 7777)
            }
            R.id.tv_open_license -> {
                // Opens a sample screen without waiting for a result.
                val intent = Intent(this, VersionSampleActivity::class.java)
                intent.putExtra("index", 7)
                startActivity(intent)
            }
            R.id.iv_open_license -> {
                showSelPhotoDialog()
            }
            R.id.ll_chose -> {
                showSelPhotoDialog()
            }
        }
    }
    /**
     * The checks run in order and the first failure shows a toast and stops. For example, a
     * 9-character account number is rejected before the license or city is checked.
     */
    private fun editBank(){
        car_no = (findViewById<EditText>(R.id.et_car_no)).text.toString().trim()
        branch = (findViewById<EditText>(R.id.et_bank)).text.toString().trim()
        if (car_no.length < 10) {
            ToastUtil.shortShow("请正确填写银行卡号")
            return
        }
        if (TextUtils.isEmpty(bank_license)) {
            ToastUtil.shortShow("请上传开户许可证")
            return
        }
        // Constants.YL_CITY_ID is shared global state that this class reads but never assigns.
        if (Constants.YL_CITY_ID == null) {
            ToastUtil.shortShow("请选择开户支行")
            return
        }
        val map = HashMap<String, Any>()
        map["member_id"] = App.getAppComponent().dataManager.id
        map["account_type"] = 2
        map["car_no"] = car_no
        // This is still an empty string if no branch result has arrived, for example when the
        // branch text got there some other way.
        map["branch_code"] = branch_code
        map["branch"] = branch
        // The value is read again through let because a shared mutable property cannot be
        // smart-cast after the null check above.
        Constants.YL_CITY_ID?.let {
            map["city_id"] = it.id
        }
        map["bank_license"] = bank_license
        mPresenter.editShopBank(map)
    }

    override fun companyAccountVerify2(ylVer: YLVerifyInfoBean) {

    }

    override fun editShopBankSuc(open: OpenCashierBean) {
        // Opens the verification screen and leaves this one on the back stack.
        startActivity(Intent(this, CompanyAccountVerifyActivity::class.java))
    }

    override fun requestAccountVerifySuc(ylVerifyInfoBean: YLVerifyInfoBean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Cancelled camera, picker, crop or branch screens
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8787 -> {
                    // The camera returns no image data, so cropping starts from the file it was
                    // told to write.
                    startCrop(Uri.fromFile(File(mTempPhotoPath)))
                }
                2323 -> if (data != null) {
                    handleCropResult(data)
                }
                96 -> if (data != null) {
                    handleCropError(data)
                }
                7878 -> if (data != null) {
                    // Only the first path is used. The picker is limited to one photo.
                    val stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    val mediaUriFromPath = SystemUtil.getMediaUriFromPath(this@CompanyAccountVerifyChangeActivity, stringArrayListExtra[0])
                    startCrop(mediaUriFromPath)
                }
                7777 -> if (data != null) {
                    // The branch name fills the visible field and its code is kept for the
                    // request.
                    val d = data.getParcelableExtra<BranchBean>("bank")
                    findViewById<EditText>(R.id.et_bank).setText(d.bankBranchName)
                    branch_code = d.code
                }
            }
        }
    }

    private fun handleCropResult(result: Intent) {
        // The cropped image is the file startCrop placed in cacheDir. Its local path is uploaded
        // as a one-element list.
        val resultUri = UCrop.getOutput(result)
        val file = resultUri!!.path

        val imgPaths = mutableListOf<String>()
        imgPaths.add(file)
        mQiNiuUtils?.putImgs(imgPaths, QiNiuImagePath.ENTERING, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                // Only the first returned URL is used. An empty list leaves the license unchanged.
                if (picUrls.isNotEmpty()) {
                    updateImgSuc(SystemUtil.getQiNiuImgPath(picUrls[0]))
                }
            }

            override fun onError(msg: String?) {
                // On failure bank_license keeps its previous value, so a first upload that fails
                // still blocks submission.
                ToastUtil.shortShow("图片上传失败", 1)
                Log.e("QiNiuCallback_error", msg)
            }


        })
    }

    /**
     * A null path is ignored. Otherwise the placeholder is swapped for a preview and the path
     * becomes the license sent by editBank.
     */
    private fun updateImgSuc(qiNiuImgPath: String?) {
        if (qiNiuImgPath != null) {
            findViewById<LinearLayout>(R.id.ll_chose).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_open_license).visibility = View.VISIBLE
            GlideImageLoader.load(this, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0), findViewById<ImageView>(R.id.iv_open_license))
            bank_license = qiNiuImgPath
        }
    }

    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.shortShow(cropError.message)
        }
    }

    private fun startCrop(uri: Uri) {
        // The destination name is fixed, so each crop overwrites the previous output in cacheDir.
        var destinationFileName = "template.jpg"
        val uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))
        // The ratio is 1.0 to 0.63, so a crop 1000 px wide is 630 px tall.
        advancedConfig(uCrop, 1.0f, 0.63f)
        // The cropped result returns under request code 2323.
        uCrop.start(this@CompanyAccountVerifyChangeActivity, 2323)

    }

    /**
     * Configures JPEG output at quality 90 with a fixed aspect ratio, because free-style cropping
     * is off. It returns the same UCrop with these options attached.
     */
    fun advancedConfig(uCrop: UCrop, w: Float, h: Float): UCrop {

        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(90)
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(false)
        // The three values set the allowed gestures for the crop screen's three tabs.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE)
        options.setToolbarCancelDrawable(R.drawable.gt2)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4))
        options.withAspectRatio(w, h)
        return uCrop.withOptions(options)
    }

    private fun showSelPhotoDialog() {
        val actionSheetDialog = ActionSheetDialog(this)
        actionSheetDialog.builder()
        // The dialog cannot be dismissed with the back key or by touching outside it.
        actionSheetDialog.setCancelable(false)
        actionSheetDialog.setCanceledOnTouchOutside(false)
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.SheetItemClickListener { goToPhoto() })
        // The picker allows one photo, hides its camera tile, and returns under request code 7878.
        actionSheetDialog.addSheetItem("浏览", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(4).setShowCamera(false).start(this@CompanyAccountVerifyChangeActivity, 7878) })
        actionSheetDialog.show()
    }

    fun goToPhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        val file = File(mTempPhotoPath)
        val fileUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(
                    this, Constants.APP_PACKAGE,
                    file)
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            fileUri = Uri.fromFile(file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        // The photo is written to mTempPhotoPath, and code 8787 then starts cropping from that
        // file.
        startActivityForResult(intent, 8787)

    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("更换对公账户")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(false)?.setListener {
                    // Hides the keyboard before closing so it does not stay on screen after
                    // finish.
                    hideSoftInput()
                    finish()
                }
    }
}
