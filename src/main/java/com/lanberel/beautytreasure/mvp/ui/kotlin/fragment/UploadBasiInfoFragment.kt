/*
 * Edits a shop's basic registration details: initInfo copies a ShopRegisterInfoBean into fields,
 * and initView pushes those fields into the form once the view exists. The user fills the form by
 * hand, in other activities (main business 666, address 444) or with photos (camera 1 or picker
 * 233, then UCrop, then the host activity's QiNiu upload). Results come back through
 * onActivityResult into the same fields. getText pulls the typed values back before getRequestBody
 * builds the JSON. editShop validates and sends it through putEditShop, while saveShop sends
 * without checks through editShop; the two success callbacks respond differently to the host
 * activity.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.View

import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.widget.textChanges
import com.lxj.xpopup.XPopup
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.UploadInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.Child
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.presenter.UploadInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.BusinessAddressActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.MainBusinessActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.RegexUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.ShopTypePopup
import com.tencent.mm.opensdk.utils.Log
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function7

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_upload_basic_infos.view.*

import me.iwf.photopicker.PhotoPicker

import okhttp3.RequestBody

class UploadBasiInfoFragment : BaseFragment<UploadInfoPresenter>(), UploadInfoControl.View {


	/**
	 * Indexed by shop_type - 1: shop_type runs 1..3 and 0 means none chosen, so shop_type 2 shows
	 * typeArr[1].
	 */
	private val typeArr = arrayOf("个体工商户", "企业商户", "小微商户")
	/**
	 * The camera writes to this fixed file, and request 1 in onActivityResult reads the same path
	 * back before cropping.
	 */
	private val mTempPhotoPath = Environment.getExternalStorageDirectory().toString() + File.separator + "photo.jpeg"


	private var shop_name: String? = ""
	/**
	 * Holds province, city and country ids in that order; null means no address has been chosen,
	 * which editShop rejects.
	 */
	private var idArr: IntArray? = null
	private var way: String? = ""
	private var no: String? = ""
	private var detail: String? = ""
	private var position: String? = ""
	private var lon: Double = 0.toDouble()
	private var latitude: Double = 0.toDouble()

	/**
	 * Built by initMainBusiness with a trailing comma on every id, e.g. ids 3 and 7 give "3,7,",
	 * while the title has no trailing comma ("A,B").
	 */
	private var main_business_id = ""
	private var main_business_title = ""

	private var shop_type: Int = 0

	private var img5: String? = ""
	private var img15: String? = ""

	private var contact_name: String? = ""

	private var server_phone: String? = ""

	/**
	 * Set before the photo dialog opens and read only later in updateImgSuc, so it decides whether
	 * the uploaded image fills img5 or img15.
	 */
	private var photoType: Int = 0       //0 门头照 1 环境照

	private var email: String? = ""

	private var majorList = ArrayList<Child>()

	private var selShopTypePopView: ShopTypePopup? = null

	/**
	 * Keeps the form-validation subscription so onDestroy can dispose it.
	 */
	private var subscribe: Disposable? = null

	/**
	 * Chooses which input getText reads the phone from and which regex editShop applies: true
	 * means the single mobile field, false means area code plus number.
	 */
	private var isPhone: Boolean = true      //服务电话类型

	override fun getLayoutId(): Int {
		return R.layout.fragment_upload_basic_infos
	}

	override fun initInject() {
		fragmentComponent.inject(this)
	}

	/**
	 * initView runs here only when initInfo already filled shop_name before the view existed;
	 * otherwise initInfo calls initView itself.
	 */
	override fun initEventAndData() {
		initListener()
		if (!TextUtils.isEmpty(shop_name)) {
			initView()
		}
	}

	/**
	 * initView is called only for currentPostion 0; for other positions, display waits for
	 * initEventAndData.
	 */
	fun initInfo(shopInfo: ShopRegisterInfoBean, currentPostion: Int) {
		val shop = shopInfo.shop
		if (shop != null) {
			shop_name = shop.shop_name
			// The order matters because getRequestBody reads index 0, 1 and 2 as province_id,
			// city_id and country_id.
			idArr = intArrayOf(shop.province_id,
					shop.city_id, shop.country_id)
			way = shop.license_address_road
			no = shop.license_address_no
			detail = shop.address
			position = shop.position
			lon = shop.lon
			latitude = shop.latitude

			val major_business_list = shop.major_business_list
			if (major_business_list != null) {
				majorList.clear()
				majorList.addAll(major_business_list)
			}

			// Runs before the view may exist; initMainBusiness uses safe calls on the view and the
			// text field for that case.
			initMainBusiness(majorList)
			shop_type = shop.shop_type

			(activity as? UploadInfoActivity)?.apply {
				this.setcurrType(shop_type)
			}
			img5 = shop.img5
			img15 = shop.img15

			contact_name = shop.name
			server_phone = shop.service_phone
			email = shop.email
			if (currentPostion == 0) {
				initView()
			}
		}

	}

	private fun initView() {

		shop_name?.let {
			// A shop name that passes the mobile-number check is shown as an empty field.
			if (RegexUtils.isMobileSimple(it)) {
				view.et_shop_name?.setText("")
			} else {
				view.et_shop_name?.setText(it)
			}
		}

		if (!TextUtils.isEmpty(main_business_title)) {
			view.et_main_business?.setText(main_business_title)
		}

		if (shop_type > 0) {

			view.et_shop_type?.setText(typeArr[shop_type - 1])
		}
		if (!TextUtils.isEmpty(position)) {
			view.et_shop_address?.setText(position)
		}


		if (!TextUtils.isEmpty(contact_name)) {
			view.et_contact_name?.setText(contact_name)
		}
		// The shop_type 2 case forces landline mode and hides the toggle, so the user cannot
		// switch back to a mobile number.
		if (2 == shop_type) {    //企业商户
			view.tv_change_phone.visibility = View.GONE
			view.ll_tel?.visibility = View.VISIBLE
			view.et_server_phone?.visibility = View.GONE
			view.tv_change_phone?.text = "换手机"
			isPhone = false
			val server_phone = this.server_phone
			// A stored number starting with '0' is split into area code and local number: a
			// 10-digit "0101234567" gives "010" + "1234567", and any other length, e.g.
			// "07551234567", gives "0755" + "1234567".
			if (server_phone != null && '0' == server_phone.firstOrNull()) {
				if (server_phone.length == 10) {
					view.et_area_code?.setText(server_phone.substring(0, 3))
					view.et_area_phone?.setText(server_phone.substring(3, server_phone.length))

				} else {
					view.et_area_code?.setText(server_phone.substring(0, 4))
					view.et_area_phone?.setText(server_phone.substring(4, server_phone.length))

				}
			}

		} else {
			val server_phone = this.server_phone
			if (server_phone != null) {
				// For the other types, a leading '0' alone switches the form to landline mode; any
				// other number goes into the single field in mobile mode.
				if ('0' == server_phone.firstOrNull()) {
					isPhone = false
					view.tv_change_phone?.text = "换手机"
					view.ll_tel?.visibility = View.VISIBLE
					view.et_server_phone?.visibility = View.GONE

					if (server_phone.length == 10) {
						view.et_area_code?.setText(server_phone.substring(0, 3))
						view.et_area_phone?.setText(server_phone.substring(3, server_phone.length))

					} else {
						view.et_area_code?.setText(server_phone.substring(0, 4))
						view.et_area_phone?.setText(server_phone.substring(4, server_phone.length))

					}


				} else {
					view.tv_change_phone?.text = "换座机"
					isPhone = true
					view.ll_tel?.visibility = View.GONE
					view.et_server_phone?.visibility = View.VISIBLE
					view.et_server_phone?.setText(server_phone)
				}
			}

		}
		if (!TextUtils.isEmpty(email)) {
			view.et_email?.setText(email)
		}

		// Once an image URL exists, the add button is hidden and the stored image is loaded into
		// the preview.
		if (!TextUtils.isEmpty(img5)) {
			view.btn_facade_photo?.visibility = View.GONE
			mActivity?.apply {
				this.let {
					GlideImageLoader.load(it, img5, view.iv_facade_photo)
				}
			}
		}
		if (!TextUtils.isEmpty(img15)) {
			view.btn_room_photo?.visibility = View.GONE
			mActivity?.apply {
				this.let {
					GlideImageLoader.load(it, img15, view.iv_room_photo)
				}
			}
		}

	}

	@SuppressLint("CheckResult")
	private fun initListener() {
		// Each view registered here is handled by id in onRxViewClicked.
		onRxViewClick(view.btn_facade_photo)
		onRxViewClick(view.btn_room_photo)
		onRxViewClick(view.iv_facade_photo)
		onRxViewClick(view.iv_room_photo)
		onRxViewClick(view.rl_main_business)
		onRxViewClick(view.rl_shop_type)
		onRxViewClick(view.rl_shop_address)
		onRxViewClick(view.tv_change_phone)
		onRxViewClick(view.et_shop_address)
		onRxViewClick(view.et_shop_type)
		onRxViewClick(view.et_main_business)
		onRxViewClick(view.btn_next)
		onRxViewClick(view.tv_facade_photo)
		onRxViewClick(view.tv_room_photo)
		initEtListener()
	}

	private fun initEtListener() {
		// combineLatest emits only after all seven fields have emitted. textChanges emits the
		// current text on subscribe, so btn_next gets a state right away and is refreshed on every
		// edit.
		subscribe = Observable.combineLatest(view.et_shop_name.textChanges(),
				view.et_main_business.textChanges(),
				view.et_shop_type.textChanges(),
				view.et_shop_address.textChanges(),
				view.et_contact_name.textChanges(),
				view.et_server_phone.textChanges(),
				view.et_email.textChanges(),
				Function7<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { shop_name, main_business, shop_type, shop_address, contact_name, server_phone, email ->
					val shop_nameState = shop_name.length>= 2
					val main_businessState = main_business.isNotEmpty()  //主营业务
					// Any entry from typeArr is longer than two characters, so this passes once a
					// type has been picked.
					val shop_typeState = shop_type.length > 2    //商户类型
					val shop_addressState = shop_address.isNotEmpty()    //营业地址


					val contact_nameState = contact_name.length >= 2  //姓名
					//服务电话
					RegexUtils.isMobileSimple(server_phone)
					RegexUtils.isTel(server_phone)

					// The enable flag combines the name, business, type, address, contact and
					// email checks; the phone format is enforced in editShop.
					val emailState = RegexUtils.isEmail(email)

					shop_nameState && main_businessState && shop_typeState && shop_addressState && contact_nameState && emailState

				}).subscribe { enable -> view.btn_next.isEnabled = enable }
	}


	override fun onRxViewClicked(view: View?) {
		when (view?.id) {
			// The facade and room branches differ only in photoType, which must be set before the
			// dialog so the later upload lands in the right slot.
			R.id.btn_facade_photo -> {
				photoType = 0
				showSelPhotoDialog()
			}
			R.id.iv_facade_photo -> {
				photoType = 0
				showSelPhotoDialog()
			}
			// The current selection is passed under "child", and the reply under the same key is
			// handled at request 666.
			R.id.rl_main_business -> {
				val mainIntent = Intent(mActivity, MainBusinessActivity::class.java)
				val intentBundle = Bundle()
				intentBundle.putParcelableArrayList("child", majorList)
				mainIntent.putExtras(intentBundle)
				startActivityForResult(mainIntent, 666)
			}
			R.id.et_main_business -> {
				val mainIntent = Intent(mActivity, MainBusinessActivity::class.java)
				val intentBundle = Bundle()
				intentBundle.putParcelableArrayList("child", majorList)
				mainIntent.putExtras(intentBundle)
				startActivityForResult(mainIntent, 666)
			}
			R.id.btn_room_photo -> {
				photoType = 1
				showSelPhotoDialog()
			}
			R.id.iv_room_photo -> {
				photoType = 1
				showSelPhotoDialog()
			}
			R.id.btn_next -> {
				editShop()

			}
			// Existing address data is sent only when idArr is set, so a first visit opens the
			// address screen empty; the reply is handled at request 444.
			R.id.rl_shop_address -> {
				val intent = Intent(getContext(), BusinessAddressActivity::class.java)
				val bundle = Bundle()
				if (idArr != null) {
					bundle.putIntArray("idArr", idArr)
					bundle.putString("location", position)
					bundle.putString("way", way)
					bundle.putString("no", no)
					bundle.putString("detail", detail)
					bundle.putDouble("lon", lon)
					bundle.putDouble("latitude", latitude)
					intent.putExtras(bundle)
				}
				startActivityForResult(intent, 444)

			}

			R.id.et_shop_address -> {
				val intent = Intent(getContext(), BusinessAddressActivity::class.java)
				val bundle = Bundle()
				if (idArr != null) {
					bundle.putIntArray("idArr", idArr)
					bundle.putString("location", position)
					bundle.putString("way", way)
					bundle.putString("no", no)
					bundle.putString("detail", detail)
					bundle.putDouble("lon", lon)
					bundle.putDouble("latitude", latitude)
					intent.putExtras(bundle)
				}
				startActivityForResult(intent, 444)

			}
			R.id.rl_shop_type, R.id.et_shop_type -> {
				showSelType()
			}
			// tv_room_photo asks for sample 0 and tv_facade_photo for sample 1.
			R.id.tv_room_photo -> {
				toSamplePhoto(0)
			}
			R.id.tv_facade_photo -> {
				toSamplePhoto(1)
			}
			R.id.tv_change_phone -> {
				// Flipping isPhone switches only the visible inputs; getText picks the matching
				// input on the next save.
				isPhone = !isPhone
				initChangPhoneView()

			}
			else -> {

			}
		}
	}

	private fun initChangPhoneView() {
		// isPhone true shows the single mobile field and offers the switch to a landline; false
		// shows area code and number and offers the switch back.
		if (isPhone) {
			//换座机
			view.tv_change_phone.text = "换座机"
			view.ll_tel.visibility = View.GONE
			view.et_server_phone.visibility = View.VISIBLE
		} else {
			//换手机
			view.tv_change_phone.text = "换手机"
			view.ll_tel.visibility = View.VISIBLE
			view.et_server_phone.visibility = View.GONE


		}

	}

	private fun toSamplePhoto(index: Int) {
		(activity as UploadInfoActivity).toSamplePhoto(index)

	}

	/**
	 * getText runs first so every check sees what is on screen. Checks run in order, and the first
	 * failure shows a toast and stops before anything is sent.
	 */
	private fun editShop() {
		getText()
		if (TextUtils.isEmpty(img5) || TextUtils.isEmpty(img15)) {
			ToastUtil.shortShow("请上传图片")
			return
		}
		if (TextUtils.isEmpty(main_business_id)) {
			ToastUtil.shortShow("请选择主营业务")
			return
		}
		if (shop_type == 0) {
			ToastUtil.shortShow("请选择主营业务")
			return
		}
		if (idArr == null) {
			ToastUtil.shortShow("请填写营业地址")
			return
		}
		if (TextUtils.isEmpty(contact_name)) {
			ToastUtil.shortShow("请填写联系人姓名")
			return
		}
		if (TextUtils.isEmpty(server_phone)) {
			ToastUtil.shortShow("请填写服务电话")
			return
		}
        // The regex follows the current mode: in landline mode server_phone is the area code and
        // number joined together.
        if (isPhone){
            if (!RegexUtils.isMobileSimple(server_phone)) {
                ToastUtil.shortShow("请正确填写服务电话")
                return
            }
        }else{
            if (!RegexUtils.isTel(server_phone)){
                ToastUtil.shortShow("请正确填写服务电话")
                return
            }
        }


		if (TextUtils.isEmpty(email)) {
			ToastUtil.shortShow("请填写联系邮箱")
			return
		}
		// On success, putEditShopSuc moves the host activity to position 1.
		val body = getRequestBody()

		mPresenter.putEditShop(body)
		(activity as UploadInfoActivity).setcurrType(shop_type)
	}

	private fun getText() {
		shop_name = view.et_shop_name.text.toString().trim()
		contact_name = view.et_contact_name.text.toString().trim()
		email = view.et_email.text.toString().trim()
		if (isPhone) {
			server_phone = view.et_server_phone.text.toString().trim()

		} else {
			// The joined value, e.g. "010" + "1234567", is what gets validated and sent.
			server_phone = view.et_area_code.text.toString().trim() + view.et_area_phone.text.toString().trim()
		}

	}

	/**
	 * With idArr null the three region properties are null; editShop prevents this, but saveShop
	 * skips validation.
	 */
	private fun getRequestBody(): RequestBody {
		val jsonObject = JsonObject()

		// The record id comes from the app-wide data manager, not from the bean given to initInfo.
		jsonObject.addProperty("id", App.getAppComponent().dataManager.getID())
		jsonObject.addProperty("shop_name", shop_name)
		jsonObject.addProperty("img5", img5)
		jsonObject.addProperty("img15", img15)
		jsonObject.addProperty("major_business", main_business_id)
		jsonObject.addProperty("shop_type", shop_type)
		jsonObject.addProperty("name", contact_name)
		jsonObject.addProperty("service_phone", server_phone)
		jsonObject.addProperty("email", email)
		jsonObject.addProperty("province_id", idArr?.get(0))
		jsonObject.addProperty("city_id", idArr?.get(1))
		jsonObject.addProperty("country_id", idArr?.get(2))
		jsonObject.addProperty("license_address_road", way)
		jsonObject.addProperty("license_address_no", no)
		jsonObject.addProperty("address", detail)
		jsonObject.addProperty("position", position)
		jsonObject.addProperty("lon", lon)
		jsonObject.addProperty("latitude", latitude)
		return RequestBody.create(
				okhttp3.MediaType.parse("application/json; charset=utf-8"),
				jsonObject.toString())
	}


	/**
	 * Shows a toast, then finishes the host activity.
	 */
	override fun editShopSuc(any: Any) {
		ToastUtil.shortShow("保存成功", 0)
		activity?.finish()
	}

	override fun checkOcrSuc(any: Any) {

	}

	override fun editLicenseSuc(any: Any) {
	}

	override fun putEditLicenseSuc(any: Any) {

	}

	/**
	 * Advances the host activity's flow rather than closing it, unlike editShopSuc.
	 */
	override fun putEditShopSuc(any: Any) {
		(activity as UploadInfoActivity).setCurrPosition(1)
	}

	/**
	 * Both choices lead to startCrop: camera through request 1, and the picker (one photo, no
	 * camera tile) through request 233.
	 */
	private fun showSelPhotoDialog() {
		val dialog = ActionSheetDialog(mActivity)
		dialog.builder()
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)
		dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener {
			goToPhoto()
		}
		)
		dialog.addSheetItem("浏览", ActionSheetDialog.SheetItemColor.Black, ActionSheetDialog.SheetItemClickListener {
			PhotoPicker.builder()
					.setPhotoCount(1)
					.setGridColumnCount(4)
					.setShowCamera(false)
					.start(mActivity)
		}
		)
		dialog.show()


	}

	private fun goToPhoto() {
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		val file = File(mTempPhotoPath)
		//适配android 7.0
		val imgUri: Uri
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
			imgUri = FileProvider.getUriForFile(mActivity, Constants.APP_PACKAGE, file)
			intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		} else {    //否则使用Uri.fromFile(file)方法获取Uri
			imgUri = Uri.fromFile(file)
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
		startActivityForResult(intent, 1)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only successful results are processed; a cancelled camera, picker, crop or sub-screen
		// leaves every field unchanged.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				UCrop.REQUEST_CROP -> if (data != null) {
					handleCropResult(data)
				}
				1 -> {
					// The camera returns nothing useful in data, so the image is reread from the
					// fixed temp path given as EXTRA_OUTPUT.
					val uri = Uri.fromFile(File(mTempPhotoPath))
					startCrop(uri)
				}
				UCrop.RESULT_ERROR -> if (data != null) {
					handleCropError(data)
				}

				233 -> {
					if (data != null) {
						val stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS")
						// Only the first selected path is used, which matches the picker's
						// one-photo limit.
						val uri = SystemUtil.getMediaUriFromPath(mActivity, stringArrayListExtra[0])
						startCrop(uri)
					}
				}

				444 -> {
					if (data != null) {
						// Every address field is replaced by the returned values, and lon/latitude
						// fall back to 0.0 when absent.
						position = data.getStringExtra("location")
						view.et_shop_address.setText(position)
						idArr = data.getIntArrayExtra("idArr")
						way = data.getStringExtra("way")
						no = data.getStringExtra("no")
						detail = data.getStringExtra("detail")
						lon = data.getDoubleExtra("lon", 0.toDouble())
						latitude = data.getDoubleExtra("latitude", 0.toDouble())
					}
				}

				666 -> {
					if (data != null) {
						val parcelableArrayListExtra = data.getParcelableArrayListExtra<Child>("child")
						majorList.clear()
						// The list is replaced rather than merged, then the title and id strings
						// are rebuilt from it.
						majorList.addAll(parcelableArrayListExtra)
						initMainBusiness(majorList)
					}
				}
			}
		}
	}


	/**
	 * A null list leaves the title and ids unchanged; an empty list resets both to "". Safe calls
	 * on view let initInfo call this before the view is created.
	 */
	private fun initMainBusiness(childList: ArrayList<Child>?) {
		if (childList != null) {
			main_business_title = ""
			main_business_id = ""
			for (i in 0 until childList.size) {
				if (i != childList.size - 1) {
					main_business_title += childList[i].title + ","
				} else {
					main_business_title += childList[i].title
				}
				main_business_id += childList[i].id.toString() + ","
			}
			view?.et_main_business?.setText(main_business_title)


		}
	}


	private fun handleCropResult(result: Intent) {
		val resultUri = UCrop.getOutput(result)
		// The cropped local file is uploaded. If the host activity has no mQiNiuUtils, nothing
		// happens and no message is shown.
		val path = resultUri!!.path
		val lists = ArrayList<String>()
		lists.add(path)
		(activity as UploadInfoActivity).mQiNiuUtils?.apply {
			this.putImgs(lists, QiNiuImagePath.ENTERING, object : QiNiuUtils.QiNiuCallback {
				override fun onSuccess(picUrls: MutableList<String>) {
					// An empty URL list is ignored, so the photo slot keeps its previous image.
					if (picUrls.isEmpty()) {
						return
					}
					updateImgSuc(SystemUtil.getQiNiuImgPath(picUrls[0]))
				}

				override fun onError(msg: String?) {
					ToastUtil.shortShow("图片上传失败")
					Log.e("QiNiuCallback_error", msg)
				}
			})
		}
	}

	private fun updateImgSuc(qiNiuImgPath: String?) {
		if (qiNiuImgPath != null) {
			// photoType 0 fills the facade slot and 1 the room slot; the preview loads the full
			// URL from getImageUrl, while the field keeps the getQiNiuImgPath value that is sent
			// to the server.
			when (photoType) {
				0 -> {
					img5 = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
					view.btn_facade_photo.visibility = View.GONE
					GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath), view.iv_facade_photo)

				}
				1 -> {
					img15 = SystemUtil.getQiNiuImgPath(qiNiuImgPath)
					view.btn_room_photo.visibility = View.GONE
					GlideImageLoader.load(mActivity, SystemUtil.getImageUrl(qiNiuImgPath), view.iv_room_photo)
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


	private fun startCrop(uri: Uri) {
		// Every crop writes to the same cache file, so each new crop overwrites the previous one;
		// the ratio is 1:1.
		val destinationUri = Uri.fromFile(File(mActivity.cacheDir, "template.jpg"))
		val uCrop = UCrop.of(uri, destinationUri)
		(activity as UploadInfoActivity).advancedConfig(uCrop, 1f, 1f).start(mActivity)


	}

	private fun showSelType() {
		// The popup and its listener are created once and reused. Picking position 1 gives
		// shop_type 2, which hides the toggle and forces landline mode; any other pick restores
		// mobile mode.
		if (selShopTypePopView == null) {
			selShopTypePopView = ShopTypePopup(mActivity)
			selShopTypePopView?.apply {
				this.setSelListener(object : ShopTypePopup.TypeSelectListener {
					override fun onTypeSeled(position: Int) {
						this@UploadBasiInfoFragment.view.et_shop_type.setText(typeArr[position])
						shop_type = position + 1
						(activity as UploadInfoActivity).setcurrType(shop_type)
						this@UploadBasiInfoFragment.view.tv_change_phone.visibility = if (shop_type==2) View.GONE else View.VISIBLE
						if (shop_type==2){
							this@UploadBasiInfoFragment.view.tv_change_phone.visibility = View.GONE// 企业商户
							isPhone = false
						}else{
							this@UploadBasiInfoFragment.view.tv_change_phone.visibility = View.VISIBLE
							isPhone = true
						}
						initChangPhoneView()
					}
				})
			}


		}
		// Preselects the current type so the popup opens on the existing choice.
		if (shop_type > 0) {
			selShopTypePopView?.setSelIndex(shop_type - 1)
			view.et_shop_type.setText(typeArr[shop_type - 1])
		}

		XPopup.get(context)
				.asCustom(selShopTypePopView)
				.hasShadowBg(true)
				.show()


	}

	/**
	 * Disposing stops the combineLatest chain from touching views of a destroyed fragment.
	 */
	override fun onDestroy() {
		super.onDestroy()
		subscribe?.dispose()
	}

	/**
	 * Sends the current form through the presenter's editShop without any of editShop's checks, so
	 * empty fields or a null idArr go out as they are.
	 */
	fun saveShop() {
		getText()
		val body = getRequestBody()
		mPresenter.editShop(body)
	}
}
