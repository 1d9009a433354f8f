/*
 * Collects a shop's lease paperwork: up to three photos, a validity start date, an end date or a
 * long-term flag, and the legal person's name. Each photo goes from camera or album, through a
 * crop screen, up to QiNiu storage, and its stored path lands in one of img8, img13 or img14.
 * Which slot receives it is set by photoType before the async upload finishes. uploadData
 * validates the fields and sends them with putEditLicense, while savedData sends them without
 * checks via editLicense. The matching success callbacks then move the parent
 * UploadBusinessFragment to another page or finish the host UploadInfoActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.JsonObject
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.UploadInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.presenter.UploadInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.tencent.mm.opensdk.utils.Log
import com.yalantis.ucrop.UCrop
import me.iwf.photopicker.PhotoPicker
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Assumes its host activity is UploadInfoActivity and its parent fragment is
 * UploadBusinessFragment; the casts below throw otherwise.
 */
class BusinessChild1Fragment : BaseFragment<UploadInfoPresenter>(), UploadInfoControl.View {
    override fun checkOcrSuc(any: Any) {

    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Runs after a successful uploadData submission and moves the parent pager to page 2.
     */
    override fun putEditLicenseSuc(any: Any) {
        (parentFragment as UploadBusinessFragment).setCurrPosition(2)
    }

    /**
     * Runs after savedData succeeds; if the activity reports its finish button was clicked, the
     * screen closes, otherwise the parent returns to page 0.
     */
    override fun editLicenseSuc(any: Any) {
        if ((activity as UploadInfoActivity).isFinishClick()) {
            activity?.finish()
        } else {
            (parentFragment as UploadBusinessFragment).setCurrPosition(0)
        }
    }

    override fun putEditShopSuc(any: Any) {

    }

    override fun editShopSuc(any: Any) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_child1
    }

    /**
     * initShopInfo runs last because it writes into views that exist only once the layout is
     * inflated; data handed over earlier through initInfo is shown here.
     */
    override fun initEventAndData() {
        initView()
        initListener()
        initShopInfo()
    }

    private fun initView() {
        val btn1 = view.findViewById<Button>(R.id.btn1)
        btn1?.text = "租赁协议"
        val btn2 = view.findViewById<Button>(R.id.btn2)
        btn2?.text = "补充资料1"
        val btn3 = view.findViewById<Button>(R.id.btn3)
        btn3?.text = "补充资料2"
    }

    /**
     * Routes clicks on all eight views through onRxViewClick, so each arrives in onRxViewClicked.
     */
    private fun initListener() {
        onRxViewClick(view.findViewById<ImageView>(R.id.iv_img1))
        onRxViewClick(view.findViewById<ImageView>(R.id.iv_img2))
        onRxViewClick(view.findViewById<ImageView>(R.id.iv_img3))
        onRxViewClick(view.findViewById<EditText>(R.id.et_start_time))
        onRxViewClick(view.findViewById<EditText>(R.id.et_end_time))
        onRxViewClick(view.findViewById<TextView>(R.id.tv_sample1))
        onRxViewClick(view.findViewById<TextView>(R.id.tv_sample2))
        onRxViewClick(view.findViewById<TextView>(R.id.tv_sample3))
    }

    /**
     * Matches the clicked view by looking each candidate view up again by id; the image branches
     * only record a slot in photoType, which the upload callback reads much later.
     */
    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            this.view.findViewById<ImageView>(R.id.iv_img1).id -> {

                photoType = 0
                showSelPhotoDialog()
            }
            this.view.findViewById<ImageView>(R.id.iv_img2).id -> {

                photoType = 1
                showSelPhotoDialog()
            }
            this.view.findViewById<ImageView>(R.id.iv_img3).id -> {

                photoType = 2
                showSelPhotoDialog()
            }
            this.view.findViewById<EditText>(R.id.et_start_time).id -> {
                hideSoftInput()
                isStartTime = true
                showDatePicker()
            }
            // The end field first asks for the date type; only the "limited" choice goes on to the
            // calendar picker, with isStartTime already false.
            this.view.findViewById<EditText>(R.id.et_end_time).id -> {
                hideSoftInput()
                isStartTime = false
                showDateDialog()
            }

            this.view.findViewById<TextView>(R.id.tv_sample1).id -> {
                toSamplePhoto(8)
            }
            this.view.findViewById<TextView>(R.id.tv_sample2).id -> {
                toSamplePhoto(8)
            }
            this.view.findViewById<TextView>(R.id.tv_sample3).id -> {
                toSamplePhoto(8)
            }


        }
    }

    /**
     * Tells the shared picker callback which field the chosen date belongs to; it is read when the
     * user confirms, not when the picker is built.
     */
    private var isStartTime: Boolean = false
    /**
     * Date strings in the format returned by SystemUtil.getTime; they are compared with
     * SystemUtil.isFirstDateBig and sent as-is in the request.
     */
    private var license_date_start: String? = null

    private var license_date_end: String? = null

    /**
     * Built lazily on first use and then reused for both date fields.
     */
    private var picker: TimePickerView? = null
    private fun showDatePicker() {
        if (picker == null) {
            //时间选择器
            val startDate = Calendar.getInstance()
            // Calendar is lenient, so day 0 of January rolls back: in year Y the earliest
            // selectable day becomes 31 December of Y-51, and the latest becomes 31 December of
            // Y+49.
            startDate.set(startDate.get(Calendar.YEAR) - 50, 0, 0)
            val endDate = Calendar.getInstance()
            endDate.set(endDate.get(Calendar.YEAR) + 50, 0, 0)
            // The listener checks the new date against the other field when that field is set. A
            // conflicting pick shows a toast and leaves both the stored value and the text
            // unchanged.
            picker = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->//选中事件回调


                if (isStartTime) {
                    val startTime = SystemUtil.getTime(date)
                    if (!TextUtils.isEmpty(license_date_end)) {
                        val firstDateBig = SystemUtil.isFirstDateBig(startTime, license_date_end)
                        if (firstDateBig) {
                            ToastUtil.shortShow("起始时间不能大于结束时间")
                            return@OnTimeSelectListener
                        }
                    }
                    license_date_start = startTime
                    view.findViewById<EditText>(R.id.et_start_time).setText(license_date_start)
                } else {
                    val endTime = SystemUtil.getTime(date)
                    if (!TextUtils.isEmpty(license_date_start)) {
                        val firstDateBig = SystemUtil.isFirstDateBig(license_date_start, endTime)
                        if (firstDateBig) {
                            ToastUtil.shortShow("结束时间不能小于起始时间")
                            return@OnTimeSelectListener
                        }
                    }
                    license_date_end = endTime
                    view.findViewById<EditText>(R.id.et_end_time).setText(license_date_end)
                }
            })
                    //年月日时分秒 的显示与否
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDate(Calendar.getInstance())
                    .setRangDate(startDate, endDate)
                    .isCenterLabel(false)
                    .setLabel("年", "月", "日", "", "", "")
                    .build()
        }
        picker?.show()
    }

    private fun toSamplePhoto(flag: Int) {

        (activity as UploadInfoActivity).toSamplePhoto(flag)
    }

    /**
     * Fixed path in the external storage root; the camera writes here, and the 5555 result reads
     * the same file back.
     */
    private val mTempPhotoPath: String = Environment.getExternalStorageDirectory().toString() + File.separator + "license.jpeg"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped here, so every branch below sees only RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // The camera result carries no data, so the photo is read back from mTempPhotoPath
                // and sent on to cropping.
                5555 -> {//拍照图片

                    val uri = Uri.fromFile(File(mTempPhotoPath))
                    startCrop(uri)
                }
                6666 -> {//相册选择图片

                    data?.let {

                        // PhotoPicker was limited to one photo, so only the first selected path is
                        // used.
                        val extra = it.getStringArrayListExtra("SELECTED_PHOTOS")
                        val uri = SystemUtil.getMediaUriFromPath(mActivity, extra[0])
                        startCrop(uri)
                    }
                }
                UCrop.RESULT_ERROR -> {
                    data?.let {
                        handleCropError(it)
                    }
                }
                // 2222 is the request code that startCrop hands to uCrop, so the cropped image
                // arrives here.
                2222 -> {
                    data?.let {
                        handleCropResult(it)
                    }
                }
            }
        }
    }

    /**
     * Wraps the one cropped file path in a list because the QiNiu helper uploads lists; it uses
     * the activity's shared mQiNiuUtils and does nothing if that is null.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        val path = resultUri!!.path
        val list = ArrayList<String>()
        list.add(path)
        (activity as UploadInfoActivity).mQiNiuUtils?.putImgs(list, QiNiuImagePath.ENTERING, object : QiNiuUtils.QiNiuCallback {
            // Only the first returned URL is used, matching the single image sent; an empty list
            // changes nothing.
            override fun onSuccess(picUrls: MutableList<String>) {
                if (picUrls.isNotEmpty()) {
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
     * Stored image paths for the lease agreement and the two supplementary files; an empty value
     * means no image, and uploadData requires only img8.
     */
    private var img8: String? = ""
    private var img13: String? = ""
    private var img14: String? = ""

    /**
     * Slot 0, 1 or 2 picks img8/iv_img1/btn1, img13/iv_img2/btn2 or img14/iv_img3/btn3; any other
     * value makes updateImgSuc do nothing.
     */
    private var photoType: Int = 0
    /**
     * Stores the path in the slot picked by photoType. When it is non-empty, hides that slot's
     * placeholder button and loads the image URL from SystemUtil.getImageUrl into the slot's
     * ImageView.
     */
    private fun updateImgSuc(imgPath: String?) {
        imgPath?.let {

            when (photoType) {
                0 -> {
                    img8 = SystemUtil.getQiNiuImgPath(imgPath)
                    if (!TextUtils.isEmpty(img8)) {
                        view.findViewById<Button>(R.id.btn1).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(imgPath, 0, 0), view.findViewById<ImageView>(R.id.iv_img1))
                    }

                }
                1 -> {
                    img13 = SystemUtil.getQiNiuImgPath(imgPath)
                    if (!TextUtils.isEmpty(img13)) {
                        view.findViewById<Button>(R.id.btn2).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(imgPath, 0, 0), view.findViewById<ImageView>(R.id.iv_img2))
                    }
                }
                2 -> {
                    img14 = SystemUtil.getQiNiuImgPath(imgPath)
                    if (!TextUtils.isEmpty(img14)) {
                        view.findViewById<Button>(R.id.btn3).visibility = View.GONE
                        GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(imgPath, 0, 0), view.findViewById<ImageView>(R.id.iv_img3))
                    }
                }
            }

        }
    }


    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)

        cropError?.let {

            ToastUtil.shortShow(it.message)
        }

    }

    /**
     * Every crop writes to the same cache file, template.jpg, which is overwritten each time.
     * Starting uCrop with this fragment routes the result back to this fragment's
     * onActivityResult.
     */
    private fun startCrop(uri: Uri) {
        var destinationUri = Uri.fromFile(File(mActivity.cacheDir, "template.jpg"));

        (activity as UploadInfoActivity).advancedConfig(UCrop.of(uri, destinationUri), 1f, 1.41f)
                .start(mActivity, this, 2222)
    }

    /**
     * The dialog can be closed only by choosing an item, so an image request always follows a tap
     * on an image slot.
     */
    private fun showSelPhotoDialog() {
        val dialog = ActionSheetDialog(mActivity)
        dialog.builder()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The activity launches the camera with mTempPhotoPath and request code 5555.
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black) {
            (activity as UploadInfoActivity).selectImage(mTempPhotoPath, 5555)
        }

        // Opens the album picker for a single photo without a camera tile; its result returns
        // under 6666.
        dialog.addSheetItem("浏览", ActionSheetDialog.SheetItemColor.Black) {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setGridColumnCount(4)
                    .setShowCamera(false)
                    .start(mActivity, 6666)
        }
        dialog.show()
    }

    private var legal_username: String? = null
    /**
     * The checks run in order and stop at the first failure: lease photo, start date, then
     * end-date type. For type 0 an end date is also needed, and then the name.
     */
    fun uploadData() {
        legal_username = view.findViewById<EditText>(R.id.et_legal_username).text.toString().trim()

        if (TextUtils.isEmpty(img8)) {
            ToastUtil.shortShow("请上传租赁协议")
            return
        }
        if (TextUtils.isEmpty(license_date_start)) {
            ToastUtil.shortShow("请填起始日期")
            return
        }

        // A date type of -1 means the end-date dialog was never answered, so neither end option
        // was chosen.
        if (-1 == license_date_type) {
            ToastUtil.shortShow("请填写结束日期")
            return
        }
        if (license_date_type == 0) {
            if (TextUtils.isEmpty(license_date_end)) {
                ToastUtil.shortShow("请填结束日期")
                return
            }
        }

        if (TextUtils.isEmpty(legal_username)) {
            ToastUtil.shortShow("请填写法人姓名")
            return
        }


        val requestBody = getRequestBody()
        mPresenter.putEditLicense(requestBody)
    }

    /**
     * Builds a JSON body with the member id, name, three image paths, date type and start date;
     * license_date_end is added only for type 0.
     */
    private fun getRequestBody(): RequestBody {
        val jsonObject = JsonObject()
        jsonObject.addProperty("member_id", App.getAppComponent().dataManager.id)
        jsonObject.addProperty("legal_username", legal_username)
        jsonObject.addProperty("img8", img8)
        jsonObject.addProperty("img13", img13)
        jsonObject.addProperty("img14", img14)

        jsonObject.addProperty("license_date_type", license_date_type)
        jsonObject.addProperty("legal_username", legal_username)
        jsonObject.addProperty("license_date_type", license_date_type)
        jsonObject.addProperty("license_date_start", license_date_start)
        if (license_date_type == 0) {
            jsonObject.addProperty("license_date_end", license_date_end)
        }
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return body
    }

    /**
     * -1 means unset, 0 means a limited period with an end date, and 1 means valid long-term.
     */
    private var license_date_type = -1

    private fun showDateDialog() {
        val dialog = ActionSheetDialog(mActivity)
        dialog.builder()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.addSheetItem("有限日期", ActionSheetDialog.SheetItemColor.Black) {
            license_date_type = 0
            showDatePicker()
        }
        // For long-term validity the end field shows a label instead of a date, and the stored end
        // date is cleared so it can no longer block a start-date pick.
        dialog.addSheetItem("长期有效", ActionSheetDialog.SheetItemColor.Black) {
            license_date_type = 1
            view.findViewById<EditText>(R.id.et_end_time).setText("长期有效")

            license_date_end = ""
        }
        dialog.show()
    }

    private var shopInfo: ShopRegisterInfoBean? = null
    /**
     * Pass initView as false while the view may not exist yet; initEventAndData then applies the
     * stored data.
     */
    fun initInfo(shopInfo: ShopRegisterInfoBean?, initView: Boolean) {
        this.shopInfo = shopInfo
        if (initView) {

            initShopInfo()
        }
    }

    /**
     * Copies the license fields from the bean into the fragment's state and shows them; it does
     * nothing when the bean or its license is null.
     */
    fun initShopInfo() {
        shopInfo?.let {

            it.license?.let {
                img8 = it.img8
                img13 = it.img13
                img14 = it.img14

                legal_username = shopInfo?.identity?.legal_username
                license_date_start = it.license_date_start
                license_date_type = it.license_date_type
                if (it.license_date_type == 0) {
                    license_date_end = license_date_end
                }

                initViewInfo()

            }

        }
    }

    /**
     * Touches the views only if the name field is found, so it does nothing when that field is
     * missing from the layout.
     */
    fun initViewInfo() {
        view.findViewById<EditText>(R.id.et_legal_username)?.let {
            legal_username?.let {

                view.findViewById<EditText>(R.id.et_legal_username).setText(legal_username)
            }

            // With type -1 both date fields are left as they are.
            when (license_date_type) {
                0 -> {
                    view.findViewById<EditText>(R.id.et_start_time).setText(license_date_start)
                    view.findViewById<EditText>(R.id.et_end_time).setText(license_date_end)
                }

                1 -> {
                    view.findViewById<EditText>(R.id.et_start_time).setText(license_date_start)
                    view.findViewById<EditText>(R.id.et_end_time).setText("长期有效")
                }
            }
            // Stored paths are passed straight to Glide here, unlike updateImgSuc, which passes
            // them through SystemUtil.getImageUrl.
            if (!TextUtils.isEmpty(img8)) {
                view.findViewById<Button>(R.id.btn1).visibility = View.GONE
                GlideImageLoader.load(mActivity, img8, view.findViewById<ImageView>(R.id.iv_img1))
            }

            if (!TextUtils.isEmpty(img13)) {
                view.findViewById<Button>(R.id.btn2).visibility = View.GONE
                GlideImageLoader.load(mActivity, img13, view.findViewById<ImageView>(R.id.iv_img2))
            }

            if (!TextUtils.isEmpty(img14)) {
                view.findViewById<Button>(R.id.btn3).visibility = View.GONE
                GlideImageLoader.load(mActivity, img14, view.findViewById<ImageView>(R.id.iv_img3))
            }


        }
    }

    /**
     * Saves the current values with editLicense and skips all of uploadData's checks, so empty
     * fields are sent as they stand.
     */
    fun savedData() {
        legal_username = view.findViewById<EditText>(R.id.et_legal_username).text.toString().trim()


        val requestBody = getRequestBody()
        mPresenter.editLicense(requestBody)
    }
}
