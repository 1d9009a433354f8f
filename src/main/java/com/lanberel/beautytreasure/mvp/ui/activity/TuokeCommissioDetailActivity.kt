/*
 * Shows one commission record. It asks the presenter for the record by the intent's "id", and when
 * getCommissinInfoSuc delivers it, builds a detail list. initRv must create detailAdapter before
 * initRvHead and initFoot run, because both attach views to it. The header shows the amount and a
 * status colored by its code. The footer opens the related-records list for the order, and a child
 * click in any row copies the transaction serial number.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.TuokeCommissioDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissioDetailPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.TuoKeCommissioDetailAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.weigth.ToolBar

/**
 *  佣金明细
 */
class TuokeCommissioDetailActivity : BaseActivity<TuokeCommissioDetailPresenter>(), TuokeCommissioDetailControl.View {
    /**
     * Injection through activityComponent supplies mPresenter, which initData uses next.
     */
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        initData()
    }

    private fun initData() {
        // The record id comes from the "id" extra; the result arrives later in
        // getCommissinInfoSuc, not as a return value.
        val id = intent.getStringExtra("id")
        mPresenter.getCommissinInfo(id)

    }

    /**
     * Only assigned in initRv, so any code that touches it must run after that assignment.
     */
    private lateinit var detailAdapter: TuoKeCommissioDetailAdapter

    private fun initRv(info: CommissinInfoBean) {
        // Rows in display order: rate and current amount, then a row built from (true, ""), then
        // serial, original order number, pay time and total. The adapter also receives the status
        // and both a content and a head layout.
        val datas = ArrayList<InventoryDetailBean>()
        datas.add(InventoryDetailBean(ViewModeBean("提成比例", info.rate)))
        datas.add(InventoryDetailBean(ViewModeBean("当前核算", info.money)))
        datas.add(InventoryDetailBean(true, ""))
        datas.add(InventoryDetailBean(ViewModeBean("交易流水", info.out_trade_no, true)))
        datas.add(InventoryDetailBean(ViewModeBean("原订单号", info.order_no)))
        datas.add(InventoryDetailBean(ViewModeBean("原交易时间", info.pay_time)))
        datas.add(InventoryDetailBean(ViewModeBean("交易金额", info.total)))
        detailAdapter = TuoKeCommissioDetailAdapter(R.layout.adapter_commissio_detail_content, R.layout
            .adapter_financial_detail_item_head, datas, info.status)
        initRvHead(info)
        initFoot(info.order_id)
        findViewById<RecyclerView>(R.id.rv_detail).adapter = detailAdapter
        // Every child click copies out_trade_no, whatever the position, so no row can copy a
        // different value.
        detailAdapter.setOnItemChildClickListener { adapter, view, position ->
            SystemUtil.copyToClipBoard(mContext, info.out_trade_no)
        }
    }

    private fun initRvHead(info: CommissinInfoBean) {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params but is placed by the adapter as its header.
        val head = layoutInflater.inflate(R.layout.head_tuoke_commissio_detail, findViewById<RecyclerView>(R.id.rv_detail).parent as
            ViewGroup, false)
        // The amount always gets a "+" prefix, e.g. money "12.50" shows as "+12.50".
        head.findViewById<TextView>(R.id.tv_heard_money).text = "+" + info.money
        var statusTx: String
        var color: String
        //0核算中 1、2已核算 -1核算异常
        when (info.status) {
            "-1" -> {
                color = "#FF3B30"
                head.findViewById<ImageView>(R.id.iv_heard_tag).visibility = View.VISIBLE
                head.findViewById<LinearLayout>(R.id.ll_heard_status).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog explains the abnormal status: the linked consumption was
                        // refunded.
                        showHelpDiaolog(this@TuokeCommissioDetailActivity, "关联消费已退款")
                    }
                })
                statusTx = "核算异常"

            }
            "1" -> {
                color = "#108EE9"
                statusTx = "已核算"
            }
            "2" -> {
                color = "#108EE9"
                statusTx = "已核算"
            }
            "0" -> {
                color = "#999999"
                statusTx = "核算中"
            }
            else -> {
                color = "#999999"
                statusTx = "核算中"
            }
        }
        head.findViewById<TextView>(R.id.tv_heard_status).text = statusTx

        // Every branch sets color, so parseColor always gets one of the three hex strings.
        head.findViewById<TextView>(R.id.tv_heard_status).setTextColor(Color.parseColor(color))
        detailAdapter.setHeaderView(head)
    }

    private fun initFoot(orderId: String) {
        val foot = layoutInflater.inflate(R.layout.financial_detail_footer, findViewById<RecyclerView>(R.id.rv_detail).parent as
            ViewGroup, false)
        foot.findViewById<TextView>(R.id.tv_foot_title).text = "相关明细"
        detailAdapter.setFooterView(foot)
        // Opens TuokeCommissionDetailListActivity with the record's order_id under the "order_id"
        // extra.
        foot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@TuokeCommissioDetailActivity, TuokeCommissionDetailListActivity::class.java)
                intent.putExtra("order_id",orderId)
                startActivity(intent)
            }
        })

    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
            .setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("佣金明细").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color
            .colorPrimaryDark)?.setBottomLineVisible(false)?.setListener(
            object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(v: View) {
                    finish()
                }
            })
    }

    /**
     * Presenter callback; the whole list, header and footer are built only from this record.
     */
    override fun getCommissinInfoSuc(bena: CommissinInfoBean) {
        initRv(bena)
    }

    /**
     * Only forwards to the interface's default; this screen shows nothing from related records.
     */
    override fun getCommissinRelevantSuc(benas: MutableList<CommissinInfoBean>) {
        super.getCommissinRelevantSuc(benas)
    }

    override fun getLayout(): Int = R.layout.activity_commissio_detail

}
