/*
 * Shows key/value rows in a RecyclerView from layout view_rv. initEventAndData creates the backing
 * list and adapter and attaches them, and setItemData then swaps the rows in place. Call
 * setItemData only after initEventAndData, because both lateinit fields are first set there.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.model.bean.CustomerItemBean

class CustomerBasicInfoFragment :SimpleFragment(){
    private lateinit var mItemDatas : ArrayList<CustomerItemBean>
    private lateinit var adapter : BaseQuickAdapter<CustomerItemBean, BaseViewHolder>
    override fun getLayoutId(): Int {
     return R.layout.view_rv
    }

    override fun initEventAndData() {
        mItemDatas = ArrayList()
       // The adapter keeps a reference to mItemDatas, so setItemData clears and refills that same
       // list rather than replacing it.
       adapter = object : BaseQuickAdapter<CustomerItemBean, BaseViewHolder>(R.layout.adapter_customer_basic_item, mItemDatas) {
            override fun convert(helper: BaseViewHolder?, item: CustomerItemBean?) {
                helper?.setText(R.id.tv_key,item?.key)
                helper?.setText(R.id.tv_value,item?.value)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recy_view).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.recy_view).adapter=adapter
    }

    /**
     * Copies the given rows into the shared list, so later changes to datas do not affect what is
     * shown.
     */
    fun setItemData(datas: ArrayList<CustomerItemBean>) {
        mItemDatas.clear()
        mItemDatas.addAll(datas)
        adapter.notifyDataSetChanged()
    }


}
