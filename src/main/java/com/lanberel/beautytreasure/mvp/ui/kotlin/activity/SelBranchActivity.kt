/*
 * Lets the user pick a province, city and district and then search bank branches by typed text,
 * returning the tapped branch to the caller. initEventAndData sets up the toolbar, guide image,
 * listeners and list, then asks the presenter for the area tree, which getAreaSuc flattens into
 * three parallel picker lists. Confirming the picker writes the shared YL_PROVINCE_ID, YL_CITY_ID
 * and YL_AREA_ID values, and startSerach reads YL_CITY_ID to build each branch query. Results
 * replace bankList through getBranchListSuc, and errors show an empty view.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants.YL_AREA_ID
import com.lanberel.beautytreasure.app.Constants.YL_CITY_ID
import com.lanberel.beautytreasure.app.Constants.YL_PROVINCE_ID
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.SelBranchControl
import com.lanberel.beautytreasure.mvp.model.bean.BranchBean
import com.lanberel.beautytreasure.mvp.model.bean.BranchList
import com.lanberel.beautytreasure.mvp.model.bean.YLLocation
import com.lanberel.beautytreasure.mvp.model.bean.YlAreaBean
import com.lanberel.beautytreasure.mvp.model.bean.YlCityBean
import com.lanberel.beautytreasure.mvp.presenter.SelBranchPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar

//查询银行支行
class SelBranchActivity : BaseActivity<SelBranchPresenter>(), SelBranchControl.View {

    /**
     * Built lazily on the first error by initEmptyView and reused for later errors.
     */
    private var empty: View? = null
    /**
     * Created once on the first showSelArea call; later calls only show it again.
     */
    var optionsPickerView: OptionsPickerView<IPickerViewData>? = null
    /**
     * sheng, shi and qu are parallel: shi[i] holds the cities of sheng[i], and qu[i][j] holds the
     * districts of city j in province i. For example, two provinces with 3 and 1 cities give shi
     * sizes [3, 1], and qu[0] has 3 inner lists.
     */
    private var sheng = arrayListOf<IPickerViewData>()
    private val shi = arrayListOf<ArrayList<IPickerViewData>>()
    private val qu = arrayListOf<ArrayList<ArrayList<IPickerViewData>>>()
    private val url = "https://images.example/static/image/material/enter/sample/sample11.png"

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    /**
     * Appends to sheng, shi and qu without clearing them, so each call adds its provinces after
     * any already stored. Every city must be a YlCityBean and every district a YlAreaBean, or the
     * casts throw.
     */
    override fun getAreaSuc(location: List<YLLocation>) {
        location.forEach {
            val y1 = arrayListOf<IPickerViewData>()
            val y2 = arrayListOf<ArrayList<IPickerViewData>>()
            it.list.forEach {
                it as YlCityBean
                y1.add(it)
                val y3 = arrayListOf<IPickerViewData>()
                it.list.forEach {
                    y3.add(it as YlAreaBean)
                }
                y2.add(y3)
            }
            sheng.add(it)
            shi.add(y1)
            qu.add(y2)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sel_branch
    }

    override fun getBranchListSuc(bank: BranchList) {
        // Hides the guide image once results arrive.
        val nestedScrollView = findViewById<NestedScrollView>(R.id.nsl_guide)
        nestedScrollView.visibility = View.GONE
        // Refills bankList in place because the adapter holds this same list object.
        bankList.clear()
        bankList.addAll(bank.branchBankList)
        adapters.notifyDataSetChanged()
    }

    private fun initEmptyView() {
        val photo = findViewById<RecyclerView>(R.id.rv_bank)
        val context = photo.context
        // The RecyclerView is passed only for layout parameters; with attachToRoot false the view
        // is added later, when it is set as the adapter's empty view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_error, findViewById<RecyclerView>(R.id.rv_bank), false)
        val remindTv = view?.findViewById<TextView>(R.id.tv_remind)
        remindTv?.text = "请确认输入的地区是否正确"
        empty = view
    }

    override fun initEventAndData() {
        initTb()
        initGuide()
        initLisener()
        initRv()
        initData()
    }

    private fun initGuide() {
        val requestOptions = RequestOptions()
        requestOptions.dontAnimate()
        val iv_guide = findViewById<ImageView>(R.id.iv_guide)
        Glide.with(this)
                .applyDefaultRequestOptions(requestOptions)
                .load(url)
                .thumbnail(0.1f)
                .into(iv_guide)
    }

    private fun initData() {
        mPresenter.getArea()
    }

    private fun initRv() {
        // The adapter is backed directly by bankList, so changing bankList and notifying refreshes
        // the rows.
        adapters = object : BaseQuickAdapter<BranchBean, BaseViewHolder>(R.layout.adapter_sel_brank, bankList) {
            override fun convert(helper: BaseViewHolder?, item: BranchBean?) {
                helper?.setText(R.id.tv_bank_name, item?.bankBranchName)
            }

        }
        adapters.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // position is used as an index into bankList.
                ToastUtil.shortShow(bankList.get(position).bankBranchName)
                val intent = Intent(this@SelBranchActivity, UploadInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bank", bankList.get(position))
                intent.putExtras(bundle)
                // Sends the chosen branch back to the activity that started this one, stored as a
                // parcelable under "bank".
                this@SelBranchActivity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        val photoSelectRv = findViewById<RecyclerView>(R.id.rv_bank)
        photoSelectRv.adapter = adapters
    }

    val bankList: ArrayList<BranchBean> = ArrayList()
    private lateinit var adapters: BaseQuickAdapter<BranchBean, BaseViewHolder>


    @SuppressLint("CheckResult")
    private fun initLisener() {
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_search).setText("")
        }
        val editText = findViewById<EditText>(R.id.et_search)
        // skipInitialValue prevents a search on the starting text; every later edit, including
        // clearing through iv_clear, calls startSerach.
        RxTextView.textChanges(editText)
                .skipInitialValue()
                .subscribe {
            startSerach(it)
        }
        findViewById<LinearLayout>(R.id.ll_location).setOnClickListener {
            hideSoftInput()
            // Taps before getAreaSuc has filled sheng do nothing.
            if (sheng.size > 0) {
                showSelArea()
            }
        }
    }

    /**
     * Queries only when a city has been chosen and the key passes SystemUtil.isAllChinese; other
     * keys are ignored without a message. The city id, not the district id, goes to the presenter.
     */
    private fun startSerach(key: CharSequence) {
        if (YL_CITY_ID != null) {
            val yl_Area_id = YL_CITY_ID
            if (yl_Area_id != null) {
                if (SystemUtil.isAllChinese(key.toString())) {
                    mPresenter.getBranchList(yl_Area_id.id.toString(), key.toString())
                }
            }
        } else {
            ToastUtil.shortShow("请先选择支行所在城市")
        }
    }


    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg.toString())
        val nestedScrollView = findViewById<NestedScrollView>(R.id.nsl_guide)
        nestedScrollView.visibility = View.GONE
        if (empty == null) {
            initEmptyView()
        }
        // bankList is not cleared here, so rows from a previous search stay on screen.
        adapters.emptyView = empty
        adapters.notifyDataSetChanged()
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("查找银行")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View?) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    private fun initTvLocation() {
        if (YL_CITY_ID != null) {
            val yl_Area_id = YL_CITY_ID
            val tvLocation = findViewById<TextView>(R.id.tv_location)
            tvLocation.text = yl_Area_id.name
        }
    }

    private fun showSelArea() {
        if (optionsPickerView == null) {
            // The listener reads the picked city and district from the province's own list, not
            // from shi or qu; both orders match because getAreaSuc built shi and qu from those
            // same lists.
            optionsPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val province = sheng[options1] as YLLocation
                val city = province.list[options2] as YlCityBean
                val area = city.list[options3] as YlAreaBean
                // The province and city are copied into new YlAreaBean objects holding only id and
                // name, while the district is stored as is.
                YL_PROVINCE_ID = YlAreaBean(province.id, province.name)
                YL_CITY_ID = YlAreaBean(city.id, city.name)
                YL_AREA_ID = area
                initTvLocation()
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("城市选择")
                    .setSubCalSize(18)
                    .setTitleSize(20)
                    .setTitleColor(Color.BLACK)
                    .setContentTextSize(18)
                    .setOutSideCancelable(false)
                    .build()
            // Data is attached only when the picker is first built, so areas added to sheng
            // afterwards do not appear in it.
            optionsPickerView?.setPicker(sheng, shi, qu)
        }
        optionsPickerView?.show()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter, numpad enter, space and D-pad centre run a search with the trimmed text; the
        // event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            val et_search = findViewById<EditText>(R.id.et_search)
            val s = et_search.text.toString()
            startSerach(s.trim())
        }
        return super.onKeyDown(keyCode, event)
    }
}
