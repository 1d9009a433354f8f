/*
 * Lists trend results: initEventAndData sets up the toolbar, attaches an adapter over an empty
 * list and then asks the presenter for data. getMgTrendSuc replaces the list contents and
 * refreshes the adapter. initRv runs before initData so mDatas and mResultsAdapter exist when the
 * result arrives.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DataResultContril
import com.lanberel.beautytreasure.mvp.model.bean.DataResultBean
import com.lanberel.beautytreasure.mvp.presenter.DataResultPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.DatasResultsAdapter
import com.lanberel.beautytreasure.weigth.ToolBar

class DatasResultsActivity : BaseActivity<DataResultPresenter>() ,DataResultContril.View{

    override fun getLayout(): Int= R.layout.activity_datas_results

    override fun initInject()=activityComponent.inject(this)

    override fun initEventAndData() {
        initTb()
        initRv()
        initData()
    }

    private fun initData() {
       mPresenter.getMgTrend()
    }

    private fun initRv() {
        mDatas= ArrayList()
        mResultsAdapter= DatasResultsAdapter(R.layout.adapter_datas_result,mDatas)
        findViewById<RecyclerView>(R.id.rv_result).adapter=mResultsAdapter
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb_result).setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View?) {
                finish()
            }

        })
    }

    /**
     * Contents are replaced rather than appended, so repeated results do not pile up.
     */
    override fun getMgTrendSuc(beans: List<DataResultBean>) {
        mDatas.clear()
        mDatas.addAll(beans)
        mResultsAdapter.notifyDataSetChanged()
    }
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private lateinit var mDatas: ArrayList<DataResultBean>
    lateinit var mResultsAdapter: DatasResultsAdapter

}
