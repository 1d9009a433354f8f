/*
 * Shows two fragments, a lock-guest page at index 0 and a store-extension page at index 1, in a
 * pager that is switched by two text tabs. The intent's type picks the starting tab. Every tab
 * change goes through onTabClick, which sets isLock, recolours both tabs and moves the pager to
 * the page mapped from type. type must be set before onTabClick is called, because the page index
 * is read from type and not from the flag.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.graphics.Color
import android.support.v4.app.Fragment

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeLockGuestFragment
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeStoreExtensionFragment

import kotlinx.android.synthetic.main.activity_tuo_ke_manager.*

class TuoKeManagerActivity : SimpleActivity() {
    // Index of the page being shown: 0 for the lock page, 1 for the extension page.
    private var lastPosition = 0
    private lateinit var mFragment: ArrayList<Fragment>


    // "Lock" maps to page 0 and "Extension" to page 1. Any other value also maps to page 0.
    var type = "Lock"

    // Starts true to match page 0, so onTabClick(true) at startup changes nothing and the layout's
    // default tab colours stay.
    private var isLock: Boolean = true

    // initFragment must run before initIntent, because initIntent can call setCurrentItem on the
    // pager adapter that initFragment creates.
    override fun initEventAndData() {
        initTb()
        initFragment()
        initIntent()
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(ll_tb)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }
    private fun initIntent(){
        type = intent.type
        onTabClick(intent.type == "Lock")
    }

    private fun initTb() {
        ll_return.setOnClickListener { finish() }

        tv_left.setOnClickListener {
            type = "Lock"
            onTabClick(true)
        }
        tv_right.setOnClickListener {
            type = "Extension"
            onTabClick(false)
        }
    }

    // Does nothing when the requested state equals isLock, so tapping the active tab again is
    // ignored. For example, tapping tv_right sets type to "Extension", then onTabClick(false)
    // flips isLock and moves to page 1.
    private fun onTabClick(islock: Boolean) {
        if (isLock != islock) {
            isLock = islock
            initTabColor()
            lastPosition=when(type){
                "Lock" -> 0
                "Extension" -> 1
                else -> 0
            }

            nsvp_manage.setCurrentItem(lastPosition)
        }

    }

    // The active tab gets white text on colorPrimaryDark and the other tab gets blue text on
    // white.
    private fun initTabColor() {
        if (isLock) {
            tv_left.setTextColor(Color.parseColor("#ffffff"))
            tv_left.setBackgroundResource(R.color.colorPrimaryDark)
            tv_right.setTextColor(Color.parseColor("#2D81E4"))
            tv_right.setBackgroundResource(R.color.text_color_white)
        } else {
            tv_left.setTextColor(Color.parseColor("#2D81E4"))
            tv_left.setBackgroundResource(R.color.text_color_white)
            tv_right.setTextColor(Color.parseColor("#ffffff"))
            tv_right.setBackgroundResource(R.color.colorPrimaryDark)
        }
    }

    /**
     * 初始化Fragment页面
     */
    private fun initFragment() {
        mFragment = arrayListOf()
        mFragment.add(TuoKeLockGuestFragment.newInstance())
        mFragment.add(TuoKeStoreExtensionFragment.newInstance())
        val adapter = MyPagerAdapter(supportFragmentManager, mFragment)
        nsvp_manage.adapter = adapter
        nsvp_manage.setNoScroll(true)
        // lastPosition is still 0 here, so the pager opens on the lock page until initIntent moves
        // it.
        nsvp_manage.setCurrentItem(lastPosition)
    }

    override fun getLayout(): Int = R.layout.activity_tuo_ke_manager

    override fun isImmersionBarEnabled(): Boolean = true
}
