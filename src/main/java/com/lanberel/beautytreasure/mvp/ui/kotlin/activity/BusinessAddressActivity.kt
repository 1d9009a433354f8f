/*
 * Collects a business address for the upload form: a region line picked on a search screen, plus
 * road, number and detail fields, and returns them with province/city/area ids and coordinates to
 * the activity that started it. initEventAndData builds the toolbar, registers clicks and refills
 * the form from the launch intent. Tapping tv_location opens AddressSerachActivity. The pick comes
 * back through onNewIntent as a PoiItem and an optional id string. On confirm, ids, idArrs and
 * latLonPoint are turned into a result bundle with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding2.widget.textChanges
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.YLLocation
import com.lanberel.beautytreasure.mvp.model.bean.YlAreaBean
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_business_address.*

/**
 * @Description 营业地址
 */
class BusinessAddressActivity : SimpleActivity() {
    // Set from the intent coordinates in initIntent or from the chosen PoiItem in onNewIntent,
    // then read on confirm for the "lon" and "latitude" extras.
    private lateinit var latLonPoint: LatLonPoint
    // Comma-separated region ids received with a search result; when null or empty, confirm
    // resolves ids by matching region names instead.
    private var ids: String? = null
    // Province, city and area ids in that order; initIntent replaces this array with the caller's
    // "idArr" extra, and confirm sends it back under the same key.
    private var idArrs =IntArray(3)
    override fun onRxViewClicked(view: View?) {
        val id = view?.id
        when (id) {
            tv_location.id -> {
                startActivity(Intent(this, AddressSerachActivity::class.java))
            }
            btn_confirm.id -> {
                val isEmpty = TextUtils.isEmpty(ids)
                if(!isEmpty){
                    // For example, "11,1101,110105" fills idArrs with [11, 1101, 110105]; each
                    // piece must parse as an Int, and its index picks the slot.
                    ids?.split(",")?.forEachIndexed { i, s ->
                            idArrs[i] = s.toInt()
                    }
                }else{
                      val address = tv_location.text
                      // onNewIntent writes the region line as province, city and area joined by
                      // single spaces, so this split yields those three names in order.
                      val address1 = address.split(" ")
                    // Cached region tree stored under "yl_location"; if the read gives null, the
                    // ids stay as they were.
                    var ledgerList = FileUtil.readObjFromSDCard("yl_location")?.let { it as MutableList<YLLocation> }
                    ledgerList?.forEach {
                        // Nested walk: match the province by name, then a city in its list, then
                        // an area in the city's list; each match writes its slot in idArrs and
                        // records the choice in Constants.
                        if (it.name == address1[0]) {
                            idArrs[0] = it.id
                            Constants.YL_PROVINCE_ID = YlAreaBean(it.id,it.name)
                            it.list.forEach {
                                if (it.name == address1[1]) {
                                    idArrs[1] = it.id
                                    Constants.YL_CITY_ID = YlAreaBean(it.id,it.name)

                                    it.list.forEach {
                                        if (it.name == address1[2]) {
                                            idArrs[2] = it.id
                                            // The area element itself is stored, while province
                                            // and city are copied into new YlAreaBean objects.
                                            Constants.YL_AREA_ID = it
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Validation runs after id resolution; any empty field shows a toast and returns
                // with no result; only the location text is left untrimmed.
                val location = tv_location.text.toString()
                val way = et_location_way.text.toString().trim()
                val no = et_location_no.text.toString().trim()
                val detail = et_detail_location.text.toString().trim()
                if (TextUtils.isEmpty(location)) {
                    ToastUtil.shortShow("请选择地址")
                    return
                }
                if (TextUtils.isEmpty(way)) {
                    ToastUtil.shortShow("请填写道/路")
                    return
                }
                if (TextUtils.isEmpty(no)) {
                    ToastUtil.shortShow("请填写号/弄")
                    return
                }
                if (TextUtils.isEmpty(detail)) {
                    ToastUtil.shortShow("请填写详细地址")
                    return
                }
                // These keys match those read in initIntent, so sending this bundle back when
                // reopening the screen restores the form.
                var intent = Intent(this, UploadInfoActivity::class.java)
                var bundle = Bundle()
                bundle.putIntArray("idArr",idArrs)
                bundle.putString("location", location)
                bundle.putString("way", way)
                bundle.putString("no", no)
                bundle.putString("detail", detail)
                bundle.putDouble("lon",latLonPoint.longitude)
                bundle.putDouble("latitude",latLonPoint.latitude)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        }
    }


    override fun getLayout(): Int = R.layout.activity_business_address
    // Toolbar first, then click handlers, then the fields restored from the launch intent.
    override fun initEventAndData() {
        initTb()
        initListener()
        initIntent()
    }

    private fun initIntent() {
        idArrs = intent.getIntArrayExtra("idArr")
        val location = intent.getStringExtra("location")
        val way = intent.getStringExtra("way")
        val no = intent.getStringExtra("no")
        val detailLocation = intent.getStringExtra("detail")
        val lon = intent.getDoubleExtra("lon",0.toDouble())
        val latitude = intent.getDoubleExtra("latitude",0.toDouble())
        location?.let { tv_location.text = it }
        way?.let { et_location_way.setText(it) }
        no?.let { et_location_no.setText(it) }
        detailLocation?.let { et_detail_location.setText(it) }
        // A coordinate of 0.0 on either axis counts as absent, and latLonPoint is then not set
        // here.
        if (lon!=0.toDouble()&&latitude!=0.toDouble()){
            latLonPoint = LatLonPoint(latitude,lon)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2f).init()
    }

    // Handles a new intent delivered to this existing instance, carrying a PoiItem under "poiitem"
    // and an id string under "id".
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val poiItem: PoiItem? = intent.getParcelableExtra("poiitem")
            // Overwritten on every new intent, so an intent without "id" sets it to null and
            // confirm falls back to name matching.
            ids =  intent.getStringExtra("id")

            if (poiItem != null) {
                // Joined with spaces so confirm can split it back into three names.
                tv_location.text = poiItem.provinceName+" "+poiItem.cityName+" "+poiItem.adName
                // The POI snippet fills both the road field and the detail field.
                et_location_way.setText(poiItem.snippet)
                et_detail_location.setText(poiItem.snippet)
                var ledgerList = FileUtil.readObjFromSDCard("yl_location")
                latLonPoint = poiItem.latLonPoint
                if(ledgerList!=null){
                    println("yl_location$ledgerList")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        onRxViewClick(tv_location)
        onRxViewClick(btn_confirm)
        // combineLatest emits only after every source has emitted once; the predicate is true when
        // lengths pass their thresholds. For example, a 7-character location, 3-character road,
        // 2-character number and 3-character detail give true.
        Observable.combineLatest(
            tv_location.textChanges(),
            et_location_way.textChanges(),
            et_location_no.textChanges(),
            et_detail_location.textChanges(),
            et_detail_location.textChanges(),
            io.reactivex.functions.Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3, t4, t5 ->
                t1.toString().length > 6 && t2.toString().length > 2 && t3.toString().length >= 2 && t4.length > 2 && t5.length > 2

            }).subscribe {

        }
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("营业地址").setLeftIconAndText(
                R.drawable.arrow_blue,
                "返回",
                R.color.colorPrimaryDark
            )
            ?.setBottomLineVisible(true)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                // Back hides the keyboard and finishes without setting a result.
                override fun onFinishClick(v: View?) {
                    hideSoftInput()
                    finish()
                }

            })
    }

}
