/*
 * Shows the signed-in user's profile page, with avatar, name, phone, a flag and an optional
 * version card, and opens the account, store, security, feedback, about, promotion and version
 * screens. initEventAndData sets the toolbar, asks MeUpPresenter for the user info, registers
 * seven clickable rows and subscribes to RxBus String events that reload the avatar. The presenter
 * replies through getMyInfoSuc, which fills the header and passes a named edition to initVersion,
 * which stores it in versionBean and shows the version card. The info is requested again whenever
 * the fragment is unhidden. The store and promotion entries open only when auth_status is 2;
 * otherwise they show the shared open-version dialog.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.component.RxBus
import com.lanberel.beautytreasure.mvp.contract.MeUpControl
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.mvp.presenter.MeUpPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.AboutUsActivity
import com.lanberel.beautytreasure.mvp.ui.activity.AccountAettingActivity
import com.lanberel.beautytreasure.mvp.ui.activity.AccountManagementActivity
import com.lanberel.beautytreasure.mvp.ui.activity.FeedbackActivity
import com.lanberel.beautytreasure.mvp.ui.activity.StoreManageActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeManagerActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionCurrentActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar

class MeFragmentUp : BaseFragment<MeUpPresenter>(), MeUpControl.View {

    companion object {
        /**
         * The arguments Bundle is empty, so arguments is non-null but carries no values.
         */
        fun newInstance(): MeFragmentUp {
            val args = Bundle()
            val fragment = MeFragmentUp()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Built on the first call to showOpenVerDialog and reused after that, so its click listeners
     * are attached only once.
     */
    private var mOpenDialog: IosDialog? = null

    /**
     * Assigned only in initVersion and read by the version row click, which parcels it to
     * VersionCurrentActivity.
     */
    private lateinit var versionBean: EditionBean

    /**
     * The status and navigation bar styling is applied again every time this fragment becomes
     * visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        initImmersionBar()
    }

    protected fun initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(view!!.findViewById<View>(R.id.view_bar))
                .navigationBarColor(R.color.text_color_white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * The user info is requested again each time the fragment is shown after being hidden, so
     * changes made on other screens appear.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initUserInfo()
    }


    override fun initEventAndData() {
        initTb()
        initUserInfo()
        initListener()
        initEvent()
    }

    private fun initTb() {
        view!!.findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("我的")
    }

    private fun initEvent() {
        // Every String posted on the default bus is treated as an image path and loaded into
        // iv_photo through getImageUrl(it, 1, 200).
        RxBus.getDefault().toDefaultFlowable(String::class.java, {   //接收eventbus，并回调
                                    GlideImageLoader.load(context, SystemUtil.getImageUrl(it,1,200),view!!.findViewById(R.id.iv_photo))
                                })
    }

    private fun initUserInfo() {
        mPresenter.getMyInfo()
    }

    private fun initListener() {
        // Each row's click goes through onRxViewClick and arrives at onRxViewClicked, which
        // matches it by id.
        onRxViewClick(view!!.findViewById(R.id.rl_account_manage))
        onRxViewClick(view!!.findViewById(R.id.tv_me_store_chage))
        onRxViewClick(view!!.findViewById(R.id.tv_me_safety_setting))
        onRxViewClick(view!!.findViewById(R.id.tv_me_feedback))
        onRxViewClick(view!!.findViewById(R.id.tv_me_about))
        onRxViewClick(view!!.findViewById(R.id.rl_promote))
        onRxViewClick(view!!.findViewById(R.id.rl_version))
    }

    /**
     * 开通版本提示弹框
     */
    private fun showOpenVerDialog() {
        // The first call creates the dialog, shows it and then looks up its views to attach the
        // listeners; later calls only show it again.
        if (mOpenDialog == null) {
            mOpenDialog = IosDialog(mContext, R.layout.dialog_open_ver)
            mOpenDialog!!.show()
            val mOpenView = mOpenDialog!!.findViewById<View>(R.id.iv_open) as ImageView
            mOpenView.setImageResource(R.drawable.open_ver)
            mOpenDialog!!.findViewById<View>(R.id.iv_open_close).setOnClickListener { mOpenDialog!!.dismiss() }
            mOpenDialog!!.findViewById<View>(R.id.tv_btn_open).setOnClickListener {
                mOpenDialog!!.dismiss()
                SystemUtil.toVerTag()

            }
        } else {
            mOpenDialog!!.show()
        }
    }

    override fun onRxViewClicked(view: View?) {
        // 参数 view 是被点击的控件，this.view 是本页面的根布局
        val viewID =view?.id
        // The clicked id is compared with the id of each row in the root layout in turn, and the
        // first match wins.
        if (viewID == this.view!!.findViewById<View>(R.id.rl_account_manage).id) {
            startActivitys(AccountManagementActivity::class.java)
        } else if (viewID ==  this.view!!.findViewById<View>(R.id.tv_me_store_chage).id) {
            // Only auth_status 2 opens the store screen; any other value shows the open-version
            // dialog.
            if (2 == App.getAppComponent().dataManager.auth_status) {
                startActivitys(StoreManageActivity::class.java)
            }else {
                showOpenVerDialog()
            }
        } else if (viewID == this.view!!.findViewById<View>(R.id.tv_me_safety_setting).id) {
            startActivitys(AccountAettingActivity::class.java)
        } else if (viewID ==this.view!!.findViewById<View>(R.id.tv_me_feedback).id) {
            startActivitys(FeedbackActivity::class.java)
        } else if (viewID ==this.view!!.findViewById<View>(R.id.tv_me_about).id) {
            startActivitys(AboutUsActivity::class.java)
        }else if (viewID == this.view!!.findViewById<View>(R.id.rl_promote).id) {
            if (2 == App.getAppComponent().dataManager.auth_status) {
                // The Intent's type field is set to "Extension" before the promotion screen
                // starts.
                activity?.startActivity(Intent(context, TuoKeManagerActivity::class.java).setType("Extension"))
            } else {
                showOpenVerDialog()
            }
        } else if (viewID == this.view!!.findViewById<View>(R.id.rl_version).id) {
            if (versionBean != null){
                val intent = Intent(mContext, VersionCurrentActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("version",versionBean)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun startActivitys(clazz: Class<*>) {
        activity?.startActivity(Intent(context, clazz))
    }


    override fun getMyInfoSuc(dataBean: LoginBean.DataBean) {
        GlideImageLoader.load(context, SystemUtil.getImageUrl(dataBean.avatar),view!!.findViewById(R.id.iv_photo))
        // If nickname is null or empty, the telephone number is shown in its place.
        view!!.findViewById<TextView>(R.id.tv_store_name).text = if (TextUtils.isEmpty(dataBean.nickname)) dataBean.telephone else dataBean.nickname
        view!!.findViewById<TextView>(R.id.tv_store_phone).text = "管理员 " + dataBean.telephone
        // view_flag is visible only when is_gather is exactly "0"; any other value, null included,
        // hides it.
        view!!.findViewById<View>(R.id.view_flag).visibility = if ("0" == dataBean.is_gather) View.VISIBLE else View.GONE

        //展示版本信息
        val edition = dataBean.edition
        // If there is no edition or its name is empty, the version card keeps its layout
        // visibility and versionBean stays unassigned.
        if (edition != null && !TextUtils.isEmpty(edition.edition_name)){
            initVersion(edition)
        }

    }

    //版本信息
    private fun initVersion(edition: EditionBean) {

        versionBean = edition

        view!!.findViewById<RelativeLayout>(R.id.rl_version_group).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_version_title).text = versionBean.edition_name
        // over_time is inserted as received, after the "有效期至：" label.
        view!!.findViewById<TextView>(R.id.tv_version_time).text = "有效期至：${versionBean.over_time}"

        // Color.parseColor throws for text it cannot read, such as "", "#12" or "red1"; the text
        // colours are then left as they are.
        val color = runCatching { Color.parseColor(versionBean.font_color) }.getOrNull()
        // A null result leaves both text views with their layout colours.
        if (color != null){
            view!!.findViewById<TextView>(R.id.tv_version_title).setTextColor(color)
            view!!.findViewById<TextView>(R.id.tv_version_time).setTextColor(color)
        }

        // The icon and background images are resolved with getImageUrl(path, 0, 0), not the (1,
        // 200) arguments used for the avatar.
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(edition.edition_icon,0,0), view!!.findViewById(R.id.iv_version_icon))
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(edition.edition_img,0,0), view!!.findViewById(R.id.iv_version_bg))



    }


    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me_up
    }

}
