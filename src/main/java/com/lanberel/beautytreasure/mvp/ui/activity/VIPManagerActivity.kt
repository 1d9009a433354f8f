/*
 * Lists the user's membership cards in a RecyclerView. The adapter shares the cardList instance,
 * and each load clears and refills that list, then notifies the adapter. Loading runs in onStart,
 * so the list reloads whenever the screen becomes visible again. Pull-to-refresh and a successful
 * delete also reload it. Item taps open the detail screen, and child buttons edit, delete after
 * confirmation, or open top-up. The toolbar's right button creates a card unless eight are already
 * listed.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VIPManagerControl
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.mvp.presenter.VIPManagerPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.VIPManagerAdapter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_vip_manager.*
import kotlinx.android.synthetic.main.dialog_ios_view.*

class VIPManagerActivity : BaseActivity<VIPManagerPresenter>(), VIPManagerControl.View {

    // This is the same instance handed to VIPManagerAdapter, so changing it and then calling
    // notifyDataSetChanged updates the screen. initRv must assign it before any click or callback
    // reads it.
    private lateinit var cardList: ArrayList<VCardItemBean>
    private lateinit var adapters: BaseQuickAdapter<VCardItemBean, BaseViewHolder>
    private lateinit var mIosDialog: IosDialog

    override fun getLayout(): Int {
        return R.layout.activity_vip_manager
    }

    override fun initEventAndData() {
        initTb()
        initRv()
        initListener()
    }

    // Loading here rather than once lets edits made on other screens show when the user returns.
    override fun onStart() {
        super.onStart()
        initData()
    }

    private fun initListener() {
        // Load-more is off because one request returns the whole list.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
    }

    private fun initData() {
        mPresenter.getCardList()
    }

    private fun initRv() {
        cardList = ArrayList()
        adapters = VIPManagerAdapter(R.layout.adapter_vip_list, cardList)
        rv_list.adapter = adapters
        adapters.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, VIPDetailActivity::class.java)
            // Indexing cardList by position relies on it matching the adapter's data, which holds
            // because both are the same list.
            intent.putExtra("card_id", cardList[position].card_id)
            startActivity(intent)
        }
        adapters.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_btn_edit -> {
                    goToCreate(cardList[position])
                }
                R.id.tv_btn_del -> {
                    showDelDialog(cardList[position].card_id.toString())
                }
                R.id.btn_top_up -> {
                    intent = Intent(mContext, VIPTUListActivity::class.java)
                    intent.putExtra("card_id", cardList[position].card_id)
                    startActivity(intent)
                }
            }
        }
    }

    private fun goToCreate(vCardItemBean: VCardItemBean?) {
        val intent = Intent(mContext, VIPCreateActivity::class.java)
        // A null card, which comes from the toolbar's create button, adds no bundle. A card is
        // passed as a Parcelable under "item" for editing.
        vCardItemBean?.run {
            val bundle = Bundle()
            bundle.putParcelable("item", this)
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    private fun delCard(card_id: String) {
        mPresenter.delCard(card_id)
    }

    private fun showDelDialog(card_id: String) {
        // Each delete tap builds a new dialog. The ok listener captures card_id, so confirming
        // deletes exactly the tapped card.
        mIosDialog = IosDialog(this, R.layout.dialog_ios_view)
        mIosDialog.show()
        val messageText = mIosDialog.tv_dialog_title
        messageText.text = "是否确认删除?"
        mIosDialog.cancel.setOnClickListener {
            mIosDialog.dismiss()
        }
        // The dialog is dismissed before the request is sent. The result comes back through
        // delCardSuc.
        mIosDialog.ok.setOnClickListener {
            mIosDialog.dismiss()
            delCard(card_id)
        }
    }

    private fun initTb() {

        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                when (v.id) {
                    R.id.rl_left -> {
                        finish()
                    }
                    R.id.rl_right -> {
                        // The cap counts cardList from the last load. With 8 cards a toast is
                        // shown, and with 7 the create screen opens.
                        if (cardList.size>=8){
                            ToastUtil.shortShow("会员卡添加数量已达到上限")
                        }else{
                            goToCreate(null)
                        }
                    }
                }

            }
        })

    }

    // The refresh animation is stopped on error as well as on success, so it cannot keep spinning
    // after a failed load.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smart_refresh_layout.finishRefresh()
    }

    override fun getCardListSuc(list: MutableList<VCardItemBean>) {
        smart_refresh_layout.finishRefresh()
        // Clearing first makes a reload replace the items instead of appending them. An empty
        // response leaves the list empty and shows the error layout as the empty view.
        cardList.clear()
        if (list.isNotEmpty()) {
            cardList.addAll(list)
        } else {
            adapters.setEmptyView(R.layout.view_error, rv_list)
        }
        adapters.notifyDataSetChanged()
    }

    // autoRefresh plays the pull animation and fires the OnRefreshListener, which calls initData.
    // The deleted card then drops out on reload.
    override fun delCardSuc(result: Any) {
        smart_refresh_layout.autoRefresh()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }
}
