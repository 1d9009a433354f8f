/*
 * Shows a four-tab list of promoters and offers a dialog for sharing a poster to WeChat. Each tab
 * hosts a DRPPromotersFragment, which learns its tab index from a "type" argument.
 * initEventAndData builds the toolbar, tabs and pager, then asks the presenter for share data.
 * That data comes back through getIndexSuc into shareBean. The toolbar's right button opens the
 * share dialog. Both share buttons check isShareReady first, because their handlers read
 * shareBean. One button loads an image and shares a mini program card; the other shares
 * shareBean.img through shareType.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.DRPPromotersShareControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPShareBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersSharePresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPPromotersFragment
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.utils.BitmapUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_drppromoters.*

import java.util.ArrayList

/**
 * describe: 推广人
 */

class DRPPromotersActivity:BaseActivity<DRPPromotersSharePresenter>(),DRPPromotersShareControl.View{
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    /**
     * Four titles whose indices, 0 to 3, become each fragment's "type" argument in initVp.
     */
    val mTabs = listOf("全部", "待审核", "已同意", "已拒绝")

    private var currentPostion = 0

    private var mFragments: ArrayList<Fragment>? = null

    /**
     * Set only by getIndexSuc; tapping a share icon before that reply has arrived only shows a
     * message, since the property is still uninitialized.
     */
    lateinit var shareBean:DRPShareBean

    /**
     * A new dialog is assigned on every showCreateDialog call, and only that call's click handlers
     * use it.
     */
    lateinit var iosDialog: IosDialog

    override fun getLayout(): Int = R.layout.activity_drppromoters

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true,0.2f)
                .init()
    }

    override fun initEventAndData() {
        initTb()
        initTab()
        initVp()
        initShareData()
    }

    private fun initShareData() {
        // The reply is delivered to getIndexSuc, which stores shareBean. Until then, share taps
        // only show the loading toast.
        mPresenter.getIndex()
    }

    private fun initTb() {
        // One listener branches on the clicked view's id: rl_left closes the screen, rl_right
        // opens the share dialog, and any other id is ignored.
        tb.setListener { view ->
            when (view.id) {
                R.id.rl_left -> {
                    finish()
                }
                R.id.rl_right -> {
                    showCreateDialog()
                }
            }

        }
    }

    /**
     * describe: 创建分享海报弹窗
     *
     */
    private fun showCreateDialog() {
        iosDialog = IosDialog(mContext, R.layout.custom_popup, true, true)
        iosDialog.show()

        iosDialog.findViewById<ImageView>(R.id.iv_wechat_fill).setOnClickListener {
            // The dialog is dismissed before the readiness check, so it closes even when the share
            // data has not arrived.
            iosDialog.dismiss()
            if (!isShareReady()) return@setOnClickListener
            // Loads the URL from SystemUtil.getImageUrl(shareBean.share) as a Bitmap. BitmapUtil
            // turns it into bytes, which go to shareWxMini together with wx_mini, url and title.
            Glide.with(mContext)
                    .asBitmap()
                    .load(SystemUtil.getImageUrl(shareBean.share))
                    .into(object : SimpleTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap>) {
                            // A null bitmap means no share is attempted.
                            resource?.let {
                                shareWxMini(shareBean.wx_mini,
                                        shareBean.url,
                                        shareBean.title, BitmapUtil.getBytesByBitmap(resource))

                            }

                        }

                    })
        }
        iosDialog.findViewById<ImageView>(R.id.iv_wechat_over).setOnClickListener {
            iosDialog.dismiss()
            if (!isShareReady()) return@setOnClickListener
            // Passes the WeChat package constant, SHARE_MEDIA.WEIXIN_CIRCLE and shareBean.img to
            // shareType.
            shareType(Constants.WX_PACKAGE, SHARE_MEDIA.WEIXIN_CIRCLE,shareBean.img)
        }

        iosDialog.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            iosDialog.dismiss()
        }


    }

    /**
     * Returns whether getIndexSuc has stored shareBean, and shows a toast when it has not. Callers
     * return on false, so they never read the uninitialized property, which would throw.
     */
    private fun isShareReady(): Boolean {
        if (!::shareBean.isInitialized) ToastUtil.shortShow("分享数据加载中，请稍后重试")
        return ::shareBean.isInitialized
    }

    private fun initTab() {
        val list = ArrayList<CustomTabEntity>()
        for (title in mTabs) {
            list.add(TabEntity(title, 0, 0))
        }
        ct_layout.setTabData(list)
        // Selecting a tab records its index and moves the pager to the same page.
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPostion = position

                viewpager_datas.setCurrentItem(currentPostion)

            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    private fun initVp() {
        // The null check keeps the four fragments and the adapter from being created more than
        // once.
        if (mFragments == null) {
            mFragments = ArrayList<Fragment>()
            var size = mTabs.size
            for (i in 0 until size) {
                val newTabFragment = DRPPromotersFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                newTabFragment.arguments = bundle
                mFragments?.add(newTabFragment)
            }
            val adapter = MyPagerAdapter(supportFragmentManager, mFragments)
            viewpager_datas.adapter = adapter
            viewpager_datas.setNoScroll(true)
            ct_layout.currentTab = currentPostion


        }
    }

    /**
     * Each reply replaces shareBean, so later share taps use the newest data.
     */
    override fun getIndexSuc(bean: DRPShareBean) {
        shareBean = bean
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
