/*
 * Shows the promotion commission summary screen. initEventAndData first wires the toolbar back
 * button and three entries that open the statistics, goods and promoters screens. It then asks the
 * injected presenter for statistics. The presenter answers through getDisStatisticsSuc, which
 * writes the customer count, the sales total and their month-on-month percentages into four text
 * views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DRPControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPResultBean
import com.lanberel.beautytreasure.mvp.presenter.DRPPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp.*

/**
 * 推广返佣
 */
class DRPActivity : BaseActivity<DRPPresenter>(),DRPControl.View {
    override fun initInject() {
        // Fills in mPresenter through the activity component, so the presenter calls in initData
        // rely on this injection.
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initLisenter()
        initData()
    }

    private fun initData() {
        // Results come back asynchronously through getDisStatisticsSuc, not as a return value.
        mPresenter.getDisStatistics("")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    private fun initLisenter() {
        tb.setListener(object :ToolBar.OnFinishClickListener{
            override fun onFinishClick(v: View) {
                finish()
            }
        })
        iv_date.setOnClickListener {
            startActivity(Intent(this, DRPStatisticsActivity::class.java))
        }
        ll_drp_goods.setOnClickListener {
            startActivity(Intent(this, DRPGoodsActivity::class.java))
        }
        ll_drp_promoters.setOnClickListener {
            startActivity(Intent(this, DRPPromotersActivity::class.java))
        }
    }

    // Called by the presenter on success. The screen keeps the layout's default texts until this
    // call runs.
    override fun getDisStatisticsSuc(bean: DRPResultBean) {
        tv_guest_num.text = "${bean.customervolume}"
        // Builds the comparison label as the 较上月 prefix, then cus_increase formatted by
        // SystemUtil.getDoubleString, then a percent sign. For example, a formatted value "12.5"
        // shows as 较上月12.5%.
        tv_guest_compare.text = "较上月${SystemUtil.getDoubleString(bean.cus_increase)}%"
        tv_sales_price.text = SystemUtil.getDoubleString(bean.turnover)
        tv_sales_compare.text = "较上月${SystemUtil.getDoubleString(bean.turnover_increase)}%"
    }

    override fun getLayout(): Int = R.layout.activity_drp

    override fun isImmersionBarEnabled(): Boolean = true
}
