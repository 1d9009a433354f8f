/*
 * Searches AMap points of interest in one city as the user types, and lists the results. The city
 * comes from the "city" intent extra or, failing that, from the stored location in
 * Constants.AMAPLOCATION. Each text change starts a new asynchronous search. onPoiSearched stores
 * the returned items in mPois and calls initRv, which creates the adapter on its first call and
 * only swaps in new data afterwards. Tapping a result opens BusinessAddressActivity with the
 * chosen PoiItem as the Parcelable "poiitem".
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.PlatformSerachPoiAdapter
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_address_serach.*

class AddressSerachActivity : SimpleActivity(), PoiSearch.OnPoiSearchListener {

    // Falls back to an empty string when no location has been stored yet.
    private var mCity: String = if (Constants.AMAPLOCATION != null) Constants.AMAPLOCATION.city else ""

    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var mPois: ArrayList<PoiItem>? = null

    private var serachPoiAdapter: PlatformSerachPoiAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_address_serach
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
        initRv()
        initListener()
    }

    private fun initIntent() {
        // A city passed in the intent overrides the default and is also shown in tv_location;
        // without it, the label is not set here.
        val city = intent.getStringExtra("city")
        if (city != null) {
            mCity = city
            tv_location.text = mCity
        }
    }

    private fun initListener() {
        iv_clear.setOnClickListener {
            et_search.setText("")
        }
        et_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so clearing the field with iv_clear also starts a search,
                // with empty text.
                startPoiSearch("$s")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // Replaces query and poiSearch on each call, requesting only the first page (number 0) with 20
    // items.
    private fun startPoiSearch(value: String) {
        //初始化搜索Query条件
        query = PoiSearch.Query(value, "", mCity)
        //设置分页
        query?.setPageSize(20)
        //设置查询页码
        query?.setPageNum(0)
        //构造poiSearch对象
        poiSearch = PoiSearch(this, query)
        poiSearch = PoiSearch(this, query)
        //设置搜索回调
        poiSearch?.setOnPoiSearchListener(this)
        //开始异步搜索
        poiSearch?.searchPOIAsyn()
    }

    private fun initRv() {
        // On the first call, from initEventAndData, mPois has not been set yet, so the adapter
        // starts with no result list; later calls come from onPoiSearched with fresh results.
        if (serachPoiAdapter == null) {
            rv_location.layoutManager = LinearLayoutManager(this)
            serachPoiAdapter = PlatformSerachPoiAdapter(R.layout.adapter_platform_serach_poi, mPois)
            serachPoiAdapter?.setShowRight(false)
            rv_location.adapter = serachPoiAdapter
            // Reads mPois when the tap happens, so the position is looked up in the latest result
            // list.
            serachPoiAdapter?.setOnItemClickListener { _, _, position ->
                mPois.let {
                    if (it != null) {
                        if (it.size > 0) {
                            val intent = Intent(this, BusinessAddressActivity::class.java)
                            val bundle = Bundle()
                            bundle.putParcelable("poiitem", it[position])
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        } else {
            // An empty result list also shows the error layout as the empty view, while a null
            // list is only passed to setNewData.
            if(mPois != null && mPois?.size == 0){
                serachPoiAdapter?.setNewData(mPois)
                serachPoiAdapter?.setEmptyView(R.layout.view_error, rv_location.parent as ViewGroup)
            }else{
                serachPoiAdapter?.setNewData(mPois)
            }
        }

    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("地址定位").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)?.setListener(object : ToolBar.OnFinishClickListener {
                    // Hides the keyboard before closing, since the search field may still have
                    // focus.
                    override fun onFinishClick(view: View?) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Only search codes accepted here update the list; on any other code the previous results
        // stay on screen.
        if (rCode == 0 || rCode == 1000 && result != null) {
            mPois = result?.pois
            initRv()
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    }
}
