/*
 * Shows the details of one financial bill. On setup, the activity reads the member and bill ids
 * from the launching intent and asks the presenter for that bill's info. When the presenter
 * reports success, it builds a list of labelled rows with group markers between them. It wraps the
 * list in an adapter, adds a header summarising the customer and signed amount, and, when there
 * are rows, adds a footer that opens the member's financial record screen. Which rows appear
 * depends on the refund flag and the pay type.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.FinancialDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.FinancialInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialDetailPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialDetailAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.activity_financial_detail.*
import kotlinx.android.synthetic.main.financial_detail_hearder.view.*

class FinancialDetailActivity : BaseActivity<FinancialDetailPresenter>(),FinancialDetailControl.View {

    // Created anew on each successful load in initContent, so initHeader and initFooter can only
    // run after it is assigned.
    lateinit var detailAdapter:FinancialDetailAdapter
    lateinit var mDatas: MutableList<InventoryDetailBean>
    // Both ids stay empty until initTb copies them from the intent; the member id is only used by
    // the footer's click.
    private var mMember_id=""
    private var mBill_id=""

    // initTb must run first because it sets mBill_id, which initData sends to the presenter.
    override fun initEventAndData() {
        initTb()
        initData()
    }

    private fun initData() {
        mPresenter.getFinanceInfo(mBill_id)
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true,0.2f).init()
    }

    // Callback from the presenter once the bill info has loaded; the whole list is built only
    // here.
    override fun getFinanceInfoSuc(bean: FinancialInfoBean) {
        initContent(bean)
    }


    // Order matters: rows are built first, then the adapter over them, then header and footer are
    // attached to that adapter, and only then is it set on the list.
    private fun initContent(bean: FinancialInfoBean) {
        initDatas(bean)
        detailAdapter=FinancialDetailAdapter(R.layout.adapter_financial_detail_item,R.layout.adapter_financial_detail_item_head,mDatas)
        initHeader(bean)
        if (mDatas.size>0){
            initFooter()
        }
        rv_detail.adapter=detailAdapter
    }

    // Inflated against the list's parent without attaching, so the adapter owns the view.
    private fun initFooter() {
        val inflater = layoutInflater
        val parent = rv_detail.parent as ViewGroup
        val footerView = inflater.inflate(R.layout.financial_detail_footer, parent, false)


        detailAdapter.setFooterView(footerView)
        footerView.setOnClickListener {
            val intent = Intent(mContext, FinancialRecordOfContactsActivity::class.java)
            intent.putExtra("member_id", mMember_id)
            startActivity(intent)
        }
    }

    // The price shows "+" only when is_refund is exactly "0", so a total of "12.50" reads "+12.50"
    // for a payment and "-12.50" otherwise. An empty nickname falls back to a fixed label, and the
    // avatar loads at 45x45 with a placeholder drawable.
    private fun initHeader(bean: FinancialInfoBean) {
        val inflater = layoutInflater
        val parent = rv_detail.parent as ViewGroup
        val headerView = inflater.inflate(R.layout.financial_detail_hearder, parent, false)


        GlideImageLoader.load(mContext,
                SystemUtil.getImageUrl(bean.avatar),45,45,
                headerView.civ_photo_head,R.drawable.empty_photo)
        headerView.tv_name_head.text= if (TextUtils.isEmpty(bean.nickname)) "未知客户" else bean.nickname
        headerView.tv_price_head.text=(if ("0"==bean.is_refund) "+" else "-" )+bean.total
        headerView.tv_type_head.text=bean.payed_status
        detailAdapter.setHeaderView(headerView)
    }

    private fun initDatas(bean: FinancialInfoBean) {
        mDatas = mutableListOf()
                if ("0"==bean.is_refund){
                    when(bean.pay_type){
                        "1","2","3"->{
                            mDatas.add(InventoryDetailBean(true, ""))
                            mDatas.add(InventoryDetailBean(ViewModeBean("支付渠道",bean.cardType)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("支付方式",bean.pay_type_name)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("支付应用",bean.type_name)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("交易时间",bean.pay_time)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("订单号",bean.order_no)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("交易流水号",bean.out_trade_no)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("交易金额","\uffe5"+SystemUtil.getDoubleString(bean.total.toDouble()))))
                            mDatas.add(InventoryDetailBean(true, ""))
                            mDatas.add(InventoryDetailBean(ViewModeBean("交易费率",bean.rate)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("交易手续费","\uffe5"+SystemUtil.getDoubleString(bean.merFee.toDouble()))))
                            // Commission rows are added only for pay type "3" with a non-empty
                            // commission rate, so the list for that type is two rows longer.
                            if ("3"==bean.pay_type&&!TextUtils.isEmpty(bean.pla_commission)){
                                mDatas.add(InventoryDetailBean(ViewModeBean("佣金费率",bean.pla_commission)))
                                mDatas.add(InventoryDetailBean(ViewModeBean("佣金金额","\uffe5"+SystemUtil.getDoubleString(bean.pla_money.toDouble()))))
                            }
                            mDatas.add(InventoryDetailBean(ViewModeBean("结算日期",bean.srcReqDate)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("可清算状态",bean.settleStatus)))
                            mDatas.add(InventoryDetailBean(ViewModeBean("可清算金额","\uffe5"+SystemUtil.getDoubleString(bean.canPayAmt.toDouble()))))

                        }else->{
                        mDatas.add(InventoryDetailBean(true, ""))
                        mDatas.add(InventoryDetailBean(ViewModeBean("支付方式",bean.pay_type_name)))
                        mDatas.add(InventoryDetailBean(ViewModeBean("支付应用",bean.type_name)))
                        mDatas.add(InventoryDetailBean(ViewModeBean("交易时间",bean.pay_time)))
                        mDatas.add(InventoryDetailBean(true, ""))
                        mDatas.add(InventoryDetailBean(ViewModeBean("订单号",bean.order_no)))
                        mDatas.add(InventoryDetailBean(ViewModeBean("交易流水号",bean.out_trade_no)))
                        mDatas.add(InventoryDetailBean(ViewModeBean("交易金额","\uffe5"+SystemUtil.getDoubleString(bean.total.toDouble()))))
                    }
                    }
        }else{
            // In the refund branch, the status row is a fixed text. The original payment's time,
            // amount and method follow in a second group.
            mDatas.add(InventoryDetailBean(true, ""))
            mDatas.add(InventoryDetailBean(ViewModeBean("退款方式",bean.pay_type_name)))
            mDatas.add(InventoryDetailBean(ViewModeBean("退款状态","退单")))
            mDatas.add(InventoryDetailBean(ViewModeBean("退款时间",bean.refund_time)))
            mDatas.add(InventoryDetailBean(ViewModeBean("交易流水号",bean.out_trade_no)))
            mDatas.add(InventoryDetailBean(true, ""))
            mDatas.add(InventoryDetailBean(ViewModeBean("原交易时间",bean.pay_time)))
            mDatas.add(InventoryDetailBean(ViewModeBean("原交易金额","\uffe5"+SystemUtil.getDoubleString(bean.total.toDouble()))))
            mDatas.add(InventoryDetailBean(ViewModeBean("支付渠道",bean.cardType)))
            mDatas.add(InventoryDetailBean(ViewModeBean("支付方式",bean.pay_type_name)))
            mDatas.add(InventoryDetailBean(ViewModeBean("支付应用",bean.type_name)))
            mDatas.add(InventoryDetailBean(ViewModeBean("订单号",bean.order_no)))

        }
    }

    // The toolbar's back action closes the activity. The ids are read here, before any request is
    // made.
    private fun initTb() {
        tb.setListener { finish() }
        mMember_id=intent.getStringExtra("member_id")
        mBill_id=intent.getStringExtra("bill_id")

    }

    // Lets the activity component supply this activity's injected members.
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_financial_detail
    }

    // Enabling this makes the base class use initImmersionBar's white navigation bar and dark
    // status bar text.
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

}
