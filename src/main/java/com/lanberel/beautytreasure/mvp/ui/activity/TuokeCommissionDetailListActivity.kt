/*
 * Shows the commission entries linked to one order, using the "order_id" passed in the starting
 * intent. initEventAndData reads that id and builds the list, then asks the presenter for data.
 * The presenter answers through getCommissinRelevantSuc or showErrorMsg, and both stop the
 * pull-to-refresh spinner. A pull to refresh runs the same request again. Tapping an entry opens
 * TuokeCommissioDetailActivity with that entry's id.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.TuokeCommissioDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissioDetailPresenter
import com.lanberel.beautytreasure.mvp.presenter.TuokeCommissionListAdapter
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_tuoke_commission_detail_list.*

/*
* 佣金结算列表（拓客）
* */
class TuokeCommissionDetailListActivity : BaseActivity<TuokeCommissioDetailPresenter>(),
    TuokeCommissioDetailControl.View {

    // Backing rows for commissionAdapter. It is created in initRv, so it must exist before any
    // presenter callback reads it.
    private lateinit var  listData:ArrayList<CommissinInfoBean>
    private lateinit var commissionAdapter:TuokeCommissionListAdapter
    private var order_id =  ""
    override fun getLayout(): Int {
        return R.layout.activity_tuoke_commission_detail_list
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    // The order matters: order_id must be read before initData sends it, and initRv must create
    // listData and the adapter before the presenter can answer.
    override fun initEventAndData() {

        initTb()
        initIntent()
        initListener()
        initRv()
        initData()
    }

    private fun initIntent() {
        order_id = intent.getStringExtra("order_id")
    }

    private fun initListener() {
        // Only pull-to-refresh is used, since the whole list arrives in one request with no
        // paging.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener {
            initData()
        }
    }

    private fun initData() {
        mPresenter.getCommissinRelevant(order_id)
    }

    // The error layout appears only when nothing has been loaded yet, so rows from an earlier
    // success stay visible after a failed refresh.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        smart_refresh_layout.finishRefresh()
        if (listData.isEmpty()){
            var rv_list=rv_list.parent as ViewGroup
            commissionAdapter.setEmptyView(R.layout.view_error,rv_list)
        }
    }
    // A non-empty result replaces all current rows. An empty result leaves listData as it is and
    // sets the error layout as the adapter's empty view, attached to the RecyclerView's parent.
    override fun getCommissinRelevantSuc(benas: MutableList<CommissinInfoBean>) {
        smart_refresh_layout.finishRefresh()
        if (benas.isNotEmpty()){
            listData.clear()
            listData.addAll(benas)
            commissionAdapter.notifyDataSetChanged()
        }else{
            var rv_list=rv_list.parent as ViewGroup
            commissionAdapter.setEmptyView(R.layout.view_error,rv_list)
        }
    }

    private fun initRv() {
        listData=ArrayList()
        commissionAdapter=TuokeCommissionListAdapter(R.layout.adapter_commission,listData)
        rv_list.adapter=commissionAdapter
        // position indexes listData, the list handed to the adapter in initRv, to get the id sent
        // to the detail screen.
        commissionAdapter.setOnItemClickListener { adapter, view, position ->
            val intent =Intent(this,TuokeCommissioDetailActivity::class.java)
            intent.putExtra("id",listData.get(position).id)
            startActivity(intent)
        }

    }

    // The left back control closes the screen. The right control is hidden, so the listener only
    // needs to handle finishing.
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("相关明细")
            .setLeftIconAndText(
                R.drawable.arrow_blue,
                "返回",
                R.color.colorPrimaryDark
            )
            ?.setRightVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    finish()
                }
            })
    }
}
