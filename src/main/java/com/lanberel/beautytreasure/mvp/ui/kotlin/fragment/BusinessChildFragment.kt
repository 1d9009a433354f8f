/*
 * Collects a shop's business-license data for an upload flow hosted by UploadInfoActivity inside
 * UploadBusinessFragment. The data can come from a stored ShopRegisterInfoBean, from an OCR
 * screen, or from typed input and photos. Photo taps set photoType and then go either through OCR
 * (request 1014) or through camera or gallery plus uCrop (1111, 3333, 2222). The resulting file is
 * uploaded through the activity's QiNiuUtils, and updateImgSuc stores the returned path in the
 * field that photoType selects. uploadData validates and sends through putEditLicense; saveData
 * sends the same JSON through editLicense without checks, and each path has its own success
 * callback.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import com.bigkoo.pickerview.view.TimePickerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.google.gson.JsonObject
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.UploadInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.presenter.UploadInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OCRBusinessInfoActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.tencent.mm.opensdk.utils.Log
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_business_child.*

import me.iwf.photopicker.PhotoPicker

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 营业执照
 */
class BusinessChildFragment : BaseFragment<UploadInfoPresenter>(), UploadInfoControl.View {

    /**
     * Set by initInfo and read by initShopInfo; while it is null, initShopInfo leaves every form
     * field at its default.
     */
    private var shopInfo: ShopRegisterInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_child
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Listeners are attached before initShopInfo so that rg_sel.check in initView fires the radio
     * listener and shows the layout that matches the stored license type.
     */
    override fun initEventAndData() {
        initListener()
        initShopInfo()
    }

    /**
     * 查看示例图
     */
    private fun toSamplePhoto(index: Int) {
        (activity as UploadInfoActivity).toSamplePhoto(index)
    }

    /**
     * 初始化点击监听
     */
    private fun initListener() {
        initEtListenter()
        // Switching the radio both records license_type and swaps which photo layout is visible;
        // initView's rg_sel.check also passes through here.
        rg_sel.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == rb_three_license.id) {//三证合一
                license_type = 0
                ll_three_license.visibility = View.VISIBLE
                ll_nor_license.visibility = View.GONE
            } else if (checkedId == rb_nor_license.id) {//普通执照
                license_type = 1
                ll_three_license.visibility = View.GONE
                ll_nor_license.visibility = View.VISIBLE
            }
        })
        // Each registered view's tap is routed to onRxViewClicked, where the view id picks the
        // action.
        onRxViewClick(ll_sel_img)
        onRxViewClick(iv_img_three)

        onRxViewClick(iv_img1)
        onRxViewClick(iv_img2)
        onRxViewClick(iv_img3)

        onRxViewClick(et_start_time)
        onRxViewClick(et_end_time)

        onRxViewClick(tv_img_three)
        onRxViewClick(tv_sample1)
        onRxViewClick(tv_sample2)
        onRxViewClick(tv_sample3)
    }

    /**
     * 初始化输入监听
     */
    @SuppressLint("CheckResult")
    private fun initEtListenter() {
        // Combines the latest text of four inputs into one Boolean that is true only when name has
        // more than 6 characters, code more than 10, legal person at least 2 and start time more
        // than 4. For example, a 10-character code gives false whatever the other fields hold.
        // textChanges emits the current text on subscribe, so a value arrives at once.
        Observable.combineLatest(RxTextView.textChanges(et_license_name), RxTextView.textChanges(et_license_code), RxTextView.textChanges(et_legal_pep), RxTextView.textChanges(et_start_time),
            Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3, t4 ->
                when {
                    t1.length <= 6 -> {
                        false
                    }
                    t2.length <= 10 -> {
                        false
                    }
                    t3.length < 2 -> {
                        false
                    }
                    t4.length <= 4 -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            })
            .subscribe(Consumer<Boolean> {

            })
    }

    /**
     * uploadData and saveData refresh the four text fields from the inputs. The image paths and
     * dates change only through uploads, the picker, the date dialog, OCR results or initShopInfo.
     */
    private var license_type: Int = 0//0三证合一 1营业执照
    private var license_name: String? = ""
    private var license_img: String? = null
    private var license_code: String? = ""
    private var register_address: String? = ""
    private var legal_username: String? = ""
    private var img3: String? = null
    private var img4: String? = null

    /**
     * -1 means no end-date choice yet. uploadData rejects -1, and getRequestBody sends
     * license_date_end only when this is 0.
     */
    private var license_date_type = -1//0有效期限 1长期有效
    private var license_date_start: String? = null
    private var license_date_end: String? = null

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            // Both the empty placeholder and the shown three-in-one image rerun OCR with photoType
            // 0, so the new result replaces license_img.
            ll_sel_img.id, iv_img_three.id -> {
                photoType = 0
                startOCRBusiness()
            }
            // photoType 1 also goes through OCR and writes license_img, but it updates the
            // normal-license layout instead.
            iv_img1.id -> {
                photoType = 1
                startOCRBusiness()
            }
            // Types 2 and 3 skip OCR and use camera or gallery followed by cropping.
            iv_img2.id -> {
                photoType = 2
                showSelPhotoDialog()
            }
            iv_img3.id -> {
                photoType = 3
                showSelPhotoDialog()
            }
            et_start_time.id -> {
                //选择开始时间
                hideSoftInput()
                // isStartTime must be set before showing the picker, because the picker's listener
                // reads the field when a date is picked, not when the picker is built.
                isStartTime = true
                showDatePicker()
            }
            et_end_time.id -> {
                //选择结束时间
                hideSoftInput()
                isStartTime = false
                // The end date first asks between a fixed period and long-term in showDateDialog;
                // only the fixed-period choice opens the picker.
                showDateDialog()
            }

            // The index passed to toSamplePhoto selects which sample image UploadInfoActivity
            // shows.
            tv_img_three.id -> {
                toSamplePhoto(2)
            }
            tv_sample1.id -> {
                toSamplePhoto(5)
            }
            tv_sample2.id -> {
                toSamplePhoto(6)
            }
            tv_sample3.id -> {
                toSamplePhoto(9)
            }

        }
    }

    /**
     * 是否选择开始时间
     */
    private var isStartTime = false
    /**
     * Built once on first use and reused, so its range and labels are fixed at first show; start
     * and end selection share the same instance.
     */
    private var picker: TimePickerView? = null
    private fun showDatePicker() {
        if (picker == null) {

            val startDate = Calendar.getInstance()
            // Calendar is lenient, so day 0 of month 0 rolls back to the last day of December of
            // the prior year. With current year Y, the range runs from that day in year Y-51 to
            // that day in year Y+49.
            startDate.set(startDate.get(Calendar.YEAR) - 50, 0, 0)

            val endDate = Calendar.getInstance()
            endDate.set(endDate.get(Calendar.YEAR) + 50, 0, 0)

            picker = com.bigkoo.pickerview.builder.TimePickerBuilder(activity, com.bigkoo.pickerview.listener.OnTimeSelectListener { date, v ->
                if (isStartTime) {
                    val time = SystemUtil.getTime(date)
                    // A new start is refused with a toast when an end date exists and
                    // isFirstDateBig reports the start as later; the previous start is kept.
                    if (!TextUtils.isEmpty(license_date_end)) {
                        val firstDateBig = SystemUtil.isFirstDateBig(time, license_date_end)
                        if (firstDateBig) {
                            ToastUtil.shortShow("起始时间不能大于结束时间")
                            return@OnTimeSelectListener
                        }
                    }
                    license_date_start = time
                    et_start_time.setText(license_date_start)
                } else {
                    val time = SystemUtil.getTime(date)
                    // Mirror check of the end date against an existing start. After a long-term
                    // choice license_date_end is empty, so later start picks skip the comparison.
                    if (!TextUtils.isEmpty(license_date_start)) {
                        val firstDateBig = SystemUtil.isFirstDateBig(license_date_start, time)
                        if (firstDateBig) {
                            ToastUtil.shortShow("结束时间不能小于起始时间")
                            return@OnTimeSelectListener
                        }
                    }
                    license_date_end = time
                    et_end_time.setText(license_date_end)
                }
            }).setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setDate(Calendar.getInstance())//设置选中当前时间
                .setRangDate(startDate, endDate)//设置可选时间范围
                .setDecorView(fl_picker)
                .isCenterLabel(false)//文字是否居中
                .setLabel("年", "月", "日", "", "", "")
                .build()
        }
        picker?.show()
    }

    /**
     * 选择照片
     */
    private fun showSelPhotoDialog() {
        // Both choices return to onActivityResult. Taking a photo uses request 1111 with
        // mTempPhotoPath; browsing uses PhotoPicker with request 3333, limited to one photo.
        ActionSheetDialog(mActivity).apply {
            builder()
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            addSheetItem(
                "拍照", ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.SheetItemClickListener { _ ->
                    (activity as UploadInfoActivity).selectImage(
                        mTempPhotoPath,
                        1111
                    )
                })
            addSheetItem("浏览", ActionSheetDialog.SheetItemColor.Black,
                ActionSheetDialog.SheetItemClickListener { _ ->
                    PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setGridColumnCount(4)
                        .setShowCamera(false)
                        .start(mActivity, 3333)
                })
            show()
        }
    }

    private fun startOCRBusiness() {
        // RxPermissions emits one Boolean for the whole array p, true only when all three
        // permissions are granted. On refusal the host's camera-permission dialog is shown instead
        // of opening OCR.
        RxPermissions(mActivity)
            .request(*p)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        val intent = Intent(mActivity, OCRBusinessInfoActivity::class.java)
                        // Started from the fragment so that the 1014 result returns to this
                        // fragment's onActivityResult.
                        startActivityForResult(intent, 1014)
                    } else {
                        (mActivity as SimpleActivity).showSetCameraPermissDialog(R.string.request_camera)
                    }
                }
            })
    }

    /**
     * Callback from the presenter side; it simply reruns the permission request and the OCR
     * launch.
     */
    override fun checkOcrSuc(any: Any) {
        startOCRBusiness()
    }

    /**
     * Set by each tap and read only when an upload succeeds. A tap on another image before the
     * upload finishes therefore changes which field receives the result.
     */
    private var photoType = 0//0上传营业执照照片  1照片采集营业执照照片 2上传税务登记照片3上传组织机构代码证照片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled activities are ignored entirely, because every branch below sits under the
        // RESULT_OK check.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 2222 is the uCrop request started in startCrop; its output file goes on to
                // upload.
                2222 -> {
                    if (data != null) {
                        handleCropResult(data)
                    }
                }
                //拍照
                1111 -> {
                    // The camera result is read from the same mTempPhotoPath that was handed to
                    // selectImage, not from data.
                    val fromFile = Uri.fromFile(File(mTempPhotoPath))
                    startCrop(fromFile)
                }
                //选择
                3333 -> {
                    if (data != null) {
                        // The picker allows one photo, so only index 0 is used. A path with no
                        // media URI shows a retry toast instead of cropping.
                        val stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS")
                        val mediaUriFromPath =
                            SystemUtil.getMediaUriFromPath(mActivity, stringArrayListExtra[0])
                        if (mediaUriFromPath != null) {
                            startCrop(mediaUriFromPath)
                        } else {
                            ToastUtil.shortShow("请重新选择", 2)
                        }
                    }
                }
                UCrop.RESULT_ERROR -> {
                    if (data != null) {
                        handleCropError(data)
                    }
                }
                1014 -> {
                    if (data != null) {
                        // For OCR, the image is read from FileUtil.getSaveFile rather than from
                        // data, then uploaded. Text extras overwrite the inputs only when they are
                        // non-empty, so values OCR missed keep what was typed.
                        val file = FileUtil.getSaveFile(mActivity)
                        val path = file.absolutePath
                        updateImage(path)

                        val license_name_ocr = data.getStringExtra("license_name")
                        val license_code_ocr = data.getStringExtra("license_code")
                        val legal_username_ocr = data.getStringExtra("legal_username")
                        val register_address_ocr = data.getStringExtra("register_address")
                        val license_date_start_ocr = data.getStringExtra("license_date_start")
                        val license_date_end_ocr = data.getStringExtra("license_date_end")
                        if (!TextUtils.isEmpty(license_name_ocr)) {
                            et_license_name.setText(license_name_ocr)
                        }
                        if (!TextUtils.isEmpty(license_code_ocr)) {
                            et_license_code.setText(license_code_ocr)
                        }
                        if (!TextUtils.isEmpty(legal_username_ocr)) {
                            et_legal_pep.setText(legal_username_ocr)
                        }
                        if (!TextUtils.isEmpty(register_address_ocr)) {
                            et_license_address.setText(register_address_ocr)
                        }
                        if (!TextUtils.isEmpty(license_date_start_ocr)) {
                            license_date_start = license_date_start_ocr
                            et_start_time.setText(license_date_start_ocr)
                        }
                        if (!TextUtils.isEmpty(license_date_end_ocr)) {
                            license_date_end = license_date_end_ocr
                            et_end_time.setText(license_date_end_ocr)
                            // Only the long-term value sets license_date_type to 1; any other OCR
                            // end date leaves license_date_type unchanged.
                            if ("长期有效" == license_date_end_ocr) {
                                license_date_type = 1
                            }
                        }

                    }
                }
            }
        }
    }

    private fun handleCropResult(result: Intent) {
        // The crop output URI is read as a file path and sent down the same upload path as the OCR
        // image.
        val resultUri = UCrop.getOutput(result)
        val path = resultUri!!.path
        updateImage(path)
    }

    /**
     * 更新图片
     */
    private fun updateImage(path: String) {
        // The upload goes through the activity's shared QiNiuUtils. When that property is null,
        // the safe call skips the upload and no callback runs.
        val paths = ArrayList<String>()
        paths.add(path)
        (activity as UploadInfoActivity).mQiNiuUtils?.putImgs(
            paths,
            QiNiuImagePath.ENTERING,
            qiNiuCallback = object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: MutableList<String>) {
                    // One path is sent, so only the first returned URL is used; an empty list
                    // leaves the form unchanged.
                    if (picUrls.isNotEmpty()) {
                        val qiNiuImgPath = SystemUtil.getQiNiuImgPath(picUrls[0])
                        updateImgSuc(qiNiuImgPath)
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtil.shortShow("图片上传失败")
                    Log.e("QiNiuCallback_error", msg)
                }
            })
    }

    /**
     * 上传图片成功
     */
    private fun updateImgSuc(qiNiuImgPath: String?) {
        // Stores the path that the request body uses and shows the image via getImageUrl; a null
        // path is ignored.
        if (qiNiuImgPath != null) {
            when (photoType) {
                0 -> {
                    license_img = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    ll_sel_img.visibility = View.GONE
                    iv_img_three.visibility = View.VISIBLE
                    GlideImageLoader.load(
                        mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0),
                        iv_img_three
                    )
                }
                1 -> {
                    license_img = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    btn1.visibility = View.GONE
                    GlideImageLoader.load(
                        mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0),
                        iv_img1
                    )
                }
                2 -> {
                    img3 = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    btn2.visibility = View.GONE
                    GlideImageLoader.load(
                        mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0),
                        iv_img2
                    )
                }
                3 -> {
                    btn3.visibility = View.GONE
                    img4 = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
                    GlideImageLoader.load(
                        mActivity, SystemUtil.getImageUrl(qiNiuImgPath, 0, 0),
                        iv_img3
                    )
                }
            }
        }
    }

    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.shortShow(cropError.message)
        }
    }

    /**
     * Every crop writes to the same template.jpg in the cache directory, replacing the previous
     * one. The values 1f and 1.41f go to the activity's advancedConfig, and the result returns
     * with request 2222.
     */
    private fun startCrop(uri: Uri) {
        val destinationFileName = "template.jpg"
        var uCrop = UCrop.of(uri, Uri.fromFile(File(mActivity.cacheDir, destinationFileName)))
        uCrop = (activity as UploadInfoActivity).advancedConfig(uCrop, 1f, 1.41f)
        uCrop.start(mActivity, this, 2222)
    }

    /**
     * Reads the four text inputs and checks required fields in a fixed order, stopping at the
     * first failure with a toast. It then sends through putEditLicense; success arrives in
     * putEditLicenseSuc.
     */
    fun uploadData() {
        license_name = et_license_name.text.toString().trim()
        license_code = et_license_code.text.toString().trim()
        register_address = et_license_address.text.toString().trim()
        legal_username = et_legal_pep.text.toString().trim()

        if (TextUtils.isEmpty(license_name)) {
            ToastUtil.shortShow("请输入营业执照名称")
            return
        }
        // The tax and organization images are required only for license_type 1.
        if (1 == license_type) {
            if (TextUtils.isEmpty(img3)) {
                ToastUtil.shortShow("请上传税务登记证")
                return
            }
            if (TextUtils.isEmpty(img4)) {
                ToastUtil.shortShow("请上传组织机构代码证")
                return
            }
        }
        if (TextUtils.isEmpty(license_code)) {
            ToastUtil.shortShow("输入统一社会信用代码或注册号")
            return
        }
        if (TextUtils.isEmpty(legal_username)) {
            ToastUtil.shortShow("请填写法人姓名")
            return
        }
        if (TextUtils.isEmpty(register_address)) {
            ToastUtil.shortShow("请填写执照注册地址")
            return
        }

        if (TextUtils.isEmpty(license_date_start)) {
            ToastUtil.shortShow("请填写起始日期")
            return
        }
        // -1 means neither end-date option was picked. Type 0 also needs a picked end date, while
        // type 1 needs none.
        if (-1 == license_date_type) {
            ToastUtil.shortShow("请填写结束日期")
            return
        } else if (license_date_type == 0) {
            if (TextUtils.isEmpty(license_date_end)) {
                ToastUtil.shortShow("请填写结束日期")
                return
            }
        }

        val requestBody = getRequestBody()
        mPresenter.putEditLicense(requestBody)
    }

    /**
     * 营业执照信息的RequestBody
     */
    private fun getRequestBody(): RequestBody {
        // member_id comes from the app's data manager. img3 and img4 are added only for type 1,
        // and license_date_end only for type 0, so a long-term license omits the end date.
        val json = JsonObject()
        json.addProperty("member_id", App.getAppComponent().dataManager.id)
        json.addProperty("license_type", license_type)//0三证合一 1营业执照
        json.addProperty("license_name", license_name)
        json.addProperty("register_address", register_address)
        json.addProperty("license_code", license_code)
        json.addProperty("license_img", license_img)
        json.addProperty("legal_username", legal_username)
        if (license_type == 1) {
            json.addProperty("img3", img3)
            json.addProperty("img4", img4)
        }
        json.addProperty("license_date_type", license_date_type)
        json.addProperty("license_date_start", license_date_start)

        if (license_date_type == 0) {
            json.addProperty("license_date_end", license_date_end)
        }

        // The JSON text is sent as a UTF-8 application/json body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }

    /**
     * After a validated submit succeeds, the parent moves to position 2.
     */
    override fun putEditLicenseSuc(any: Any) {
        (parentFragment as UploadBusinessFragment).setCurrPosition(2)
    }

    override fun editLicenseSuc(any: Any) {
        // After saveData succeeds, the activity's isFinishClick decides between closing the
        // activity and moving the parent to position 0.
        if (((activity) as UploadInfoActivity).isFinishClick()) {
            activity?.finish()
        } else {
            (parentFragment as UploadBusinessFragment).setCurrPosition(0)
        }
    }

    /**
     * 选择日期
     */
    private fun showDateDialog() {
        ActionSheetDialog(mActivity).apply {
            builder()
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Sets type 0 and opens the picker with isStartTime already false from the tap
            // handler. If the picker is dismissed, the type stays 0 with no end date, which
            // uploadData then reports.
            addSheetItem("有限日期", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { _ ->
                license_date_type = 0
                showDatePicker()
            })
            // Sets type 1, shows the long-term label in the end field, and clears
            // license_date_end.
            addSheetItem("长期有效", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener { _ ->
                license_date_type = 1
                et_end_time.setText("长期有效")
                license_date_end = ""
            })
            show()
        }

    }

    /**
     * 设置初始值
     */
    fun initInfo(shopInfo: ShopRegisterInfoBean?, initView: Boolean) {
        // With initView false the info is only stored; initEventAndData applies it later, once the
        // views exist.
        this.shopInfo = shopInfo
        if (initView) {
            initShopInfo()
        }
    }

    /**
     * 初始化店铺信息
     */
    fun initShopInfo() {
        // Copied into a local val so the null check holds. Nothing happens when shopInfo or its
        // license is null.
        val shopInfo = this.shopInfo
        if (shopInfo != null) {
            val license = shopInfo.license
            if (license != null) {
                license_type = license.license_type
                license_img = license.license_img
                img3 = license.img3
                img4 = license.img4
                license_name = license.license_name
                license_code = license.license_code
                // The legal person's name is read from shopInfo.identity, not from the license.
                legal_username = shopInfo.identity.legal_username
                register_address = license.register_address
                license_date_start = license.license_date_start
                license_date_type = license.license_date_type
                if (license.license_date_type == 0) {
                    license_date_end = license_date_end
                }
                initView()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Types other than 0 or 1 leave the radio untouched. Stored image paths are passed to
        // Glide directly, without the getImageUrl step used after uploads.
        when (license_type) {
            0 -> {
                rg_sel.check(rb_three_license.id)
                if (!TextUtils.isEmpty(license_img)) {
                    ll_sel_img.visibility = View.GONE
                    iv_img_three.visibility = View.VISIBLE
                    GlideImageLoader.load(mActivity, license_img, iv_img_three)
                }
            }
            1 -> {
                rg_sel.check(rb_nor_license.id)
                if (!TextUtils.isEmpty(license_img)) {
                    btn1.visibility = View.GONE
                    GlideImageLoader.load(mActivity, license_img, iv_img1)
                }
                if (!TextUtils.isEmpty(img3)) {
                    btn2.visibility = View.GONE
                    GlideImageLoader.load(mActivity, img3, iv_img2)
                }
                if (!TextUtils.isEmpty(img4)) {
                    btn3.visibility = View.GONE
                    GlideImageLoader.load(mActivity, img4, iv_img3)
                }
            }
        }

        // Null values keep whatever the inputs already show.
        license_name?.let { et_license_name.setText(it) }
        license_code?.let { et_license_code.setText(it) }
        legal_username?.let { et_legal_pep.setText(it) }
        register_address?.let { et_license_address.setText(it) }

        // For -1 the date inputs are left as they are.
        when (license_date_type) {
            0 -> {
                et_start_time.setText(license_date_start)
                et_end_time.setText(license_date_end)
            }
            1 -> {
                et_start_time.setText(license_date_start)
                et_end_time.setText("长期有效")
            }
        }

    }

    /**
     * Builds the same body as uploadData but skips every check, so partly filled data is sent. The
     * result arrives in editLicenseSuc.
     */
    fun saveData() {
        license_name = et_license_name.text.toString().trim()
        license_code = et_license_code.text.toString().trim()
        legal_username = et_legal_pep.text.toString().trim()
        register_address = et_license_address.text.toString().trim()

        val requestBody = getRequestBody()
        mPresenter.editLicense(requestBody)
    }

    /**
     * Presenter errors are shown as a toast.
     */
    override fun showErrorMsg(msg: String?) {
        ToastUtil.show(msg, 1)
    }

    /**
     * These shop callbacks from the shared contract do nothing in this fragment.
     */
    override fun editShopSuc(any: Any) {
    }

    override fun putEditShopSuc(any: Any) {
    }

    /**
     * A fixed file under the external storage root; every camera shot reuses it.
     */
    private val mTempPhotoPath: String =
        Environment.getExternalStorageDirectory().toString() + File.separator + "license.jpeg"
    /**
     * The permissions that startOCRBusiness requests together before opening OCR.
     */
    internal var p = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )
}
