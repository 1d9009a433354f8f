/*
 * Lets the user pick main business categories from a two-pane list and returns the chosen children
 * to the calling activity. The left pane shows parent categories loaded by the presenter. Clicking
 * a parent fills the right pane with that parent's children. Any children passed in under the
 * "child" extra become the initial selection. On confirm, the right adapter's selection is sent
 * back under the same "child" key with RESULT_OK. The backing lists are refilled in place with
 * clear/addAll followed by notifyDataSetChanged, rather than being reassigned.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CategoryParentControl
import com.lanberel.beautytreasure.mvp.model.bean.CategoryParentBean
import com.lanberel.beautytreasure.mvp.model.bean.Child
import com.lanberel.beautytreasure.mvp.presenter.CategoryParentPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MainBusinessLiftAdapter
import com.lanberel.beautytreasure.mvp.ui.adapter.MainRightAdapter
import com.lanberel.beautytreasure.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_main_business.*

class MainBusinessActivity: BaseActivity<CategoryParentPresenter>(), CategoryParentControl.View {
    override fun initInject() {
        activityComponent.inject(this)
    }

    private lateinit var mMainleftAdapter: MainBusinessLiftAdapter
    private lateinit var mMainRightAdapter: MainRightAdapter
     // Parent categories, filled only by getCategoryParentSuc. mPosition indexes into this list,
     // and childList holds the children of the parent at that index.
     private var mMainBusinerrList : ArrayList<CategoryParentBean> ? = null
    private var childList: ArrayList<Child>? = null
    // Preselected children from the caller; stays null when the intent carries no "child" list.
    private var childListNom: ArrayList<Child>? = null
    private var mPosition = 0

    override fun initEventAndData() {
        initTb()
        // Must run before initLiftmenu, which hands childListNom to the right adapter as its
        // initial selection.
        initIntent()
        initLiftmenu();
        initData()
        initListener()
    }

    private fun initIntent() {
      val list = intent.getParcelableArrayListExtra<Child>("child")
        if (list!=null){
            childListNom = ArrayList()
            childListNom?.addAll(list)
        }
    }

    private fun initListener() {
        btn_confirm!!.setOnClickListener {
            // Confirming with nothing selected only shows a toast and keeps the screen open.
            if (mMainRightAdapter!!.getSelList()==null|| mMainRightAdapter!!.getSelList().isEmpty()){
                ToastUtil.shortShow("您还未选择主营业务")
            } else {
                val intent = Intent(this, UploadInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("child", mMainRightAdapter.getSelList())
                intent.putExtras(bundle)
                // The Bundle is delivered to the caller's result callback; UploadInfoActivity is
                // only the component set on the intent and is not started here.
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        }
    }

    private fun initData() {
        mPresenter!!.getCategoryParent()
    }

    /**
     * 初始化头部标题栏
     */
    private fun initTb() {
        tb!!.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("主营业务")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(true)?.setListener { _ ->
                    hideSoftInput()
                    finish()
                }

    }


    private fun initLiftmenu(){
        mMainBusinerrList = ArrayList()
        rv_sort!!.layoutManager = LinearLayoutManager(this)
        mMainleftAdapter= MainBusinessLiftAdapter(R.layout.adapter_main_business_left,mMainBusinerrList)
        rv_sort!!.adapter = mMainleftAdapter
        mMainleftAdapter!!.setOnItemClickListener { _, _, position ->
            mPosition = position
            setChecked()
        }
        childList = ArrayList()
        // The parent list was just created empty, so this branch adds nothing here; the right pane
        // stays empty until getCategoryParentSuc runs.
        mMainBusinerrList?.let {
            if (!it.isEmpty()){
                childList?.addAll(it[0].child)
            }
        }
        rv_label!!.layoutManager = LinearLayoutManager(this)
        mMainRightAdapter= MainRightAdapter(R.layout.adapter_main_business_right,childList!!)
        rv_label!!.adapter = mMainRightAdapter
        childListNom?.let {
            mMainRightAdapter.setSelList(it)
        }
    }

    // Replaces the parents and resets the right pane to the children of the first parent. An empty
    // response clears the left pane but leaves the right pane as it was.
    override fun getCategoryParentSuc(listBean: List<CategoryParentBean>) {
        mMainBusinerrList?.clear()
        mMainBusinerrList?.addAll(listBean)
        mMainleftAdapter.notifyDataSetChanged()
        mMainBusinerrList?.let {
            if (!it.isEmpty()){
                childList?.clear()
                childList?.addAll(it[0].child)
                mMainRightAdapter.notifyDataSetChanged()
            }
        }
    }

    // For example, clicking the third parent sets mPosition to 2, highlights it in the left
    // adapter, and replaces childList with it[2].child.
    private fun setChecked(){
        mMainleftAdapter.setCheckedPosition(mPosition)
        mMainBusinerrList?.let {
            childList?.clear()
            childList?.addAll(it[mPosition].child)
            mMainRightAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int {
      return R.layout.activity_main_business
    }




}
