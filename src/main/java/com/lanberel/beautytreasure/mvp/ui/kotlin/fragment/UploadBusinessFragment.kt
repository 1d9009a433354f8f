/*
 * Hosts two child step fragments in fl_business and shows one of them according to the shop type
 * in shopInfo. The host passes shopInfo through initInfo, and setShopInfo then calls
 * currentFragment to choose the child and record it in currIndex. currIndex decides which child
 * saves or uploads when the back and next buttons are pressed. Activity results are passed on to
 * both children.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity

import kotlinx.android.synthetic.main.fragment_upload_business_infos.*

import me.yokeyword.fragmentation.SupportFragment

class UploadBusinessFragment : SimpleFragment() {
    /**
     * Stays null until initInfo runs. In that case setShopInfo skips choosing a child and hands
     * null to the first child.
     */
    private var shopInfo: ShopRegisterInfoBean? = null
    var firstFragment: BusinessChildFragment? = null
    var secodFragment: BusinessChild1Fragment?= null
    override fun getLayoutId(): Int = R.layout.fragment_upload_business_infos

    override fun initEventAndData() {
        setShopInfo(false)
    }

    /**
     * Listeners and children are set up here because btn_last, btn_next and fl_business must
     * already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initFragment()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("onHiddenChanged", isVisibleToUser.toString())
    }

    private fun initFragment() {
        // After a restore, findFragment returns the existing child, so both children are loaded
        // only when none is found.
        firstFragment = findFragment(BusinessChildFragment::class.java)
        if (firstFragment == null) {
            firstFragment = BusinessChildFragment()
            secodFragment = BusinessChild1Fragment()
            mFragments[0] = this.firstFragment
            mFragments[1] = this.secodFragment
            // Index 0 makes the first child visible and keeps the second hidden.
            loadMultipleRootFragment(R.id.fl_business, 0, mFragments[0], mFragments[1])
        } else {
            // 子Fragment已存在时，直接取回已有的引用
            mFragments[0] = firstFragment
            secodFragment = findFragment(BusinessChild1Fragment::class.java)
            mFragments[1] = secodFragment
        }

    }

    private fun initListener() {
        onRxViewClick(btn_last)
        onRxViewClick(btn_next)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mFragments != null) {
            // Both children receive every result, whichever one is currently shown.
            firstFragment?.onActivityResult(requestCode, resultCode, data)
            secodFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRxViewClicked(v: View?) {
        val id = v?.id
        // Back moves the host to step 0 and saves the data of the child that is currently shown.
        if (id != null && id == btn_last.id) {
            setCurrPosition(0)
            saveData()
        } else if (id != null && id == btn_next.id) {
            // Next asks the child selected by currIndex to upload its data.
            when (currIndex) {
                0 -> {
                    firstFragment?.uploadData()
                }
                1 -> {
                    secodFragment?.uploadData()
                }
            }
        } else {
            super.onRxViewClicked(v)
        }
    }

    //保存当前子页面中的数据
    fun saveData() {
        when (currIndex) {
            0 -> {
                firstFragment?.saveData()
            }
            1 -> {
                secodFragment?.savedData()
            }
        }
    }

    //切换到指定的步骤
    fun setCurrPosition(position: Int) {
        (activity as UploadInfoActivity).setCurrPosition(position)
    }


    /**
     * 0 means the first child and 1 the second. The value is only set by currentFragment.
     */
    private var currIndex = 0
    private val mFragments = arrayOfNulls<SupportFragment>(2)

    //根据店铺类型切换当前显示的fragment
    fun currentFragment(currType: Int) {
        // For example, shop_type 3 gives currIndex 1, passes shopInfo to the second child and
        // shows it. Types 1 and 2 do the same with the first child. Any other type shows the first
        // child without passing info. If the target child is not added yet, only currIndex
        // changes.
        when (currType) {
            3 -> {
                currIndex = 1
                if (secodFragment?.isAdded != true) {
                    return
                } else {
                    secodFragment?.initInfo(shopInfo,true)
                }
                showHideFragment(secodFragment, firstFragment)
            }
            1 ,2-> {
                currIndex = 0
                if (firstFragment?.isAdded != true) {
                    return
                } else {
                    firstFragment?.initInfo(shopInfo,true)
                }
                showHideFragment(firstFragment, secodFragment)
            }
            else -> {
                currIndex = 0
                if (firstFragment?.isAdded != true) {
                    return
                }
                showHideFragment(firstFragment, secodFragment)
            }
        }
    }

    fun initInfo(
        shopInfo: ShopRegisterInfoBean,
        currentPostion: Int
    ) {
        this.shopInfo = shopInfo
        // Only position 1 refreshes the children at once. Otherwise shopInfo is stored for a later
        // setShopInfo call.
        if (1 == currentPostion) {
            setShopInfo(true)
        }
    }

    private fun setShopInfo(isInitView: Boolean) {
        if (shopInfo?.shop != null) {
            // The shop type is read before dispatching, so currIndex matches the type when the
            // switch below runs.
            currentFragment(shopInfo?.shop?.shop_type!!)
        }
        // When currentFragment has already passed info to an added child, that child receives
        // initInfo again here with isInitView.
        when (currIndex) {
            0 -> {
                firstFragment?.initInfo(shopInfo,isInitView)
            }
            1 -> {
                secodFragment?.initInfo( shopInfo,isInitView)
            }
        }
    }
}
