/*
 * Shows the top-up tiers of one card in a pull-to-refresh list and lets the user add, edit or
 * delete them. The card_id from the launching intent goes to the presenter's getRechargeList,
 * whose result arrives in getRechargeListSuc and replaces the contents of mList, which the adapter
 * renders. Row buttons either open VIPCreateTUActivity with the tapped tier or ask for
 * confirmation and then call delRecharge. The tapped row index is kept in mPosition between the
 * tap and finishDialogOkClick. A RESULT_OK return from the create screen, or a successful delete,
 * reloads the list.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VIPTUListControl
import com.lanberel.beautytreasure.mvp.model.bean.CardTUBean
import com.lanberel.beautytreasure.mvp.presenter.VIPTUListPresenter
import com.lanberel.beautytreasure.weigth.SwipeItemLayout
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_vip_tu_list.*

class VIPTUListActivity : BaseActivity<VIPTUListPresenter>(), VIPTUListControl.View {
    private lateinit var mList: ArrayList<CardTUBean>
    private lateinit var adapters: BaseQuickAdapter<CardTUBean, BaseViewHolder>

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_tu_list
    }

    // initIntent has to run before initData, because initData sends card_id. initRv has to run
    // before any result arrives, because getRechargeListSuc uses mList and adapters.
    override fun initEventAndData() {
        initTb()
        initIntent()
        initRv()
        initListener()
        initData()
    }

    private var card_id = ""
    private fun initIntent() {
        // The same id is later passed on to VIPCreateTUActivity in goToCreateTU.
        card_id = intent.getStringExtra("card_id")
    }

    private fun initListener() {
        // Only pull-down refresh is active, and each refresh reloads the whole list in one
        // request, with no paging.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener {
            initData()
        }
    }

    private fun initData() {
        mPresenter.getRechargeList(card_id)
    }

    private fun initRv() {
        mList = ArrayList()
        // The adapter keeps a reference to mList, so later updates must change this same list in
        // place with clear and addAll; assigning a new list would leave the adapter showing old
        // rows.
        adapters = object : BaseQuickAdapter<CardTUBean, BaseViewHolder>(R.layout.adapter_topup_list, mList) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder?, item: CardTUBean?) {
                helper?.addOnClickListener(R.id.ll_change)
                helper?.addOnClickListener(R.id.ll_delete)
                helper?.setText(R.id.tv_money,"${item?.market_price}元")
                val presentMoney = item?.present_money
                // The gift label appears only when present_money parses to a positive number: "50"
                // gives "赠50元", and "0" sets empty text. Setting empty text matters because row
                // views are reused and could still show an earlier row's label.
                if (presentMoney?.toDouble()!! > 0){
                    helper?.setText(R.id.tv_child_money, "赠${presentMoney}元")
                }else{
                    helper?.setText(R.id.tv_child_money, "")
                }
            }
        }
        rv_topup.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        rv_topup.adapter = adapters
        adapters.setOnItemChildClickListener { adapter, view, i ->
            mPosition = i
            when (view.id) {
                R.id.ll_change -> goToCreateTU(mList[i])
                R.id.ll_delete -> showFinishDialog("是否确认删除?")
            }
        }
    }

    override fun finishDialogOkClick() {
        // Uses the index captured at tap time. If the list reloads between the tap and the
        // confirm, this index refers to whatever row now sits at that position.
        mPresenter.delRecharge(mList[mPosition].id)
    }

    private var mPosition: Int = -1

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("充值档次")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setLeftVisibility(true)
                ?.setRightIcon(R.drawable.add_client)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View) {
                        when (v.id) {
                            // The right icon opens the create screen with no tier, for a new
                            // entry, while a row's change button passes that row's existing bean.
                            R.id.rl_right -> goToCreateTU(null)
                            R.id.rl_left -> finish()
                        }
                    }
                })
    }

    // A non-null tier is attached as the Parcelable "card_tu". onActivityResult checks only
    // resultCode, not the 999 request code.
    private fun goToCreateTU(type: CardTUBean?) {
        val intents = Intent(this, VIPCreateTUActivity::class.java)
        intents.putExtra("card_id", card_id)
        type?.run {
            val bundle = Bundle()
            bundle.putParcelable("card_tu", type)
            intents.putExtras(bundle)
        }
        startActivityForResult(intents, 999)
    }

    var amount = ""
    var giving = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    override fun showErrorMsg(msg: String?) {
       super.showErrorMsg(msg)
        // Stops the refresh spinner on failure, because the success path is not reached to stop
        // it.
        smart_refresh_layout.finishRefresh()
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    // Clearing first makes a reload replace the rows rather than append to them. The empty view is
    // set only when the result is empty.
    override fun getRechargeListSuc(list: MutableList<CardTUBean>) {
        smart_refresh_layout.finishRefresh()
        mList.clear()
        if(!list.isEmpty()){
            mList.addAll(list)
        }else{
            adapters.setEmptyView(R.layout.view_error,rv_topup)
        }
        adapters.notifyDataSetChanged()
    }

    override fun addRechargeSuc(any: Any) {
    }

    override fun delRechargeSuc(any: Any) {
        // autoRefresh fires the refresh listener, which calls initData, so the deleted tier
        // disappears once the server list is reloaded.
        smart_refresh_layout.autoRefresh()
    }

}
