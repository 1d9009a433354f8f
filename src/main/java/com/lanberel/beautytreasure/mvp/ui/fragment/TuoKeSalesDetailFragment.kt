package com.lanberel.beautytreasure.mvp.ui.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.utils.SystemUtil

/**
 * 销售数据明细，目前填充测试数据
 */
class TuoKeSalesDetailFragment : SimpleFragment() {
    companion object {
        fun newInstance() = TuoKeSalesDetailFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_tuoke_detail
    }

    /**
     * Lists five test items from getTestData; convert binds nothing, so each row shows the layout
     * unchanged.
     */
    override fun initEventAndData() {
        // The item type is Any because the rows carry no real data yet; a real bean type needs
        // both the adapter generic and convert to change.
        view!!.findViewById<RecyclerView>(R.id.rv_detail).adapter=object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_tuoke_sales_detail,SystemUtil.getTestData(5)){
            /**
             * Implement this method and use the helper to adapt the view to the given item.
             *
             * @param helper A fully initialized helper.
             * @param item   The item that needs to be displayed.
             */
            override fun convert(helper: BaseViewHolder?, item: Any?) {

            }
        }
    }
}
