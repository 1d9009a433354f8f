/*
 * Business-data home screen: it fetches summary counts for a chosen date span and links to four
 * detail screens for that same span. The span is held in mType, mStart and mEnd. It starts as type
 * 0 with empty dates and is replaced each time BusinessTimePicker confirms, which sends a new
 * getMgCount request whose result arrives in getMgCountSuc. Each tile passes the current span on
 * through getIntents as the "type", "start" and "end" extras, which DataStaffActivity reads back.
 * timePicker must exist before initListener registers its callback on it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DatasOrderControl
import com.lanberel.beautytreasure.mvp.model.bean.DataOrderBean
import com.lanberel.beautytreasure.mvp.model.bean.DatasBusinessBean
import com.lanberel.beautytreasure.mvp.presenter.DatasOrderPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.BusinessTimePicker
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_datas_business.*

/**
 *  数据——经营数据首页
 */

class DatasBusinessActivity : BaseActivity<DatasOrderPresenter>(),DatasOrderControl.View {


    private var mType: Int = 0
    lateinit var timePicker: BusinessTimePicker
    private var mStart: String = ""
    private var mEnd: String = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        timePicker = BusinessTimePicker()
        initListener()
        initData()
    }

    /**
     * 获取经营数据信息
     */
    private fun initData() {
        mPresenter.getMgCount(mStart, mEnd, mType)
    }

    private fun initListener() {
        iv_date.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                timePicker.show(supportFragmentManager, "BusinessTimePicker")
            }

        })
        timePicker.setOnBusinessTimePickerListener(object : BusinessTimePicker.OnBusinessTimePickerListener{
            override fun onConfirmClikc(type: Int, start: String, end: String) {
                if (!timePicker.isHidden) timePicker.dismiss()
                mType = type
                mStart = start
                mEnd = end
                initData()
                // tv_compare stays visible only when the picker returns no end date; when a range
                // is picked it is hidden.
                tv_compare.visibility = if (end.isNotEmpty()) View.GONE else View.VISIBLE
                // One date is shown when end is empty or equals start, otherwise start-end; dashes
                // become dots in both cases.
                tv_date.text = if (end.isNotEmpty()) {
                    if (start == end) start.replace("-",".") else start.replace("-",".").plus("-").plus(end.replace("-","."))
                } else {
                    start.replace("-",".")
                }
            }

            override fun onCancelClick() {
                if (!timePicker.isHidden) timePicker.dismiss()
            }
        })
        //前往订单统计
        ll_data_order.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(getIntents(DatasOrderActivity::class.java))
            }
        })
        //前往客户统计
        ll_data_client.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(getIntents(DataClientActivity::class.java))
            }
        })
        //前往员工统计
        ll_data_staff.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(getIntents(DataStaffActivity::class.java))
            }
        })
        //前往结果统计
        ll_data_results.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(getIntents(DatasResultsActivity::class.java))
            }
        })
    }

    //页面跳转
    private fun getIntents(c : Class<*>): Intent {
        // These extra keys must match what the detail screens read; DataStaffActivity reads all
        // three. mStart and mEnd stay empty until a span is picked.
        var intent = Intent(this, c)
        intent.putExtra("type", mType)
        intent.putExtra("start", mStart)
        intent.putExtra("end", mEnd)
        return intent
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener{
            override fun onFinishClick(v: View) {
                finish()
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun getLayout(): Int {
        return R.layout.activity_datas_business
    }

    override fun getMgCountSuc(bean: DatasBusinessBean) {
        // Turnover is formatted through SystemUtil.getDoubleString, while the counts are shown as
        // plain integers.
        tv_turnover.text = SystemUtil.getDoubleString(bean.turnover)
        tv_trading_count.text = bean.incomeNum.toString()
        tv_back_count.text = bean.refundNNum.toString()
        tv_customer_count.text = bean.customervolume.toString()
        // Prefixes the server's increase value with a label reading "compared with last month".
        tv_compare.text = "较上月".plus(bean.increase)
    }

    override fun getMgOrderlistSuc(data: DataOrderBean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar that initImmersionBar set up on this activity.
        ImmersionBar.with(this).destroy()
    }

}
