/*
 * Shows every shop menu module: a strip of up to six common-menu icons on top and a four-column
 * grid of grouped modules below. Each onStart asks the presenter for modules using the app version
 * name. getModulenewSuc keeps the raw list for the edit screen, fills the icon strip from the
 * first group, and flattens the other groups into title and item rows in meunList, which the
 * adapter shares. A tap on an item is checked for certification, then for edition, then routed by
 * module id, and the click is reported to the presenter.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.MenuConntrol
import com.lanberel.beautytreasure.mvp.model.bean.MenuAllBean
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean
import com.lanberel.beautytreasure.mvp.model.bean.MenuTypeBean
import com.lanberel.beautytreasure.mvp.presenter.MenuPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MenuAllAdapter
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CertificationStatusDetailActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.ShopCertificationStatusActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_menu_all.*

class MenuAllActivity : BaseActivity<MenuPresenter>(), MenuConntrol.View, MenuAllAdapter.MenuItemLisenter {
    override fun initInject() {
        activityComponent.inject(this)
    }


    private lateinit var menuAllAdapter: MenuAllAdapter
    // initRv creates meunList and the adapter that initMenuList later clears and notifies, so it
    // has to run before any module result is handled.
    override fun initEventAndData() {
        initTb()
        initListener()
        initRv()
    }

    override fun onStart() {
        super.onStart()
        // Requesting here rather than once at setup refetches the menu whenever the activity
        // becomes visible again, such as after the edit screen closes.
        initData()

    }

    private fun initListener() {
        tv_btn_edit.setOnClickListener {
            val intent: Intent = Intent(mContext, MenuEditActivity::class.java)
            val bundle = Bundle()
            // listData stays null until the first response arrives, so tapping edit before then
            // passes a null list.
            bundle.putParcelableArrayList("menu", listData)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun initRv() {
        meunList = ArrayList()
        val gridLayoutManager = GridLayoutManager(mContext, 4)

        // Title rows take all four spans so each group header sits on its own line, while items
        // take one span each; a group of five items gives a header row, a row of four and a row of
        // one. isTitle!! throws if a row has no flag, but initMenuList always sets it.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (meunList[position].isTitle!!) {
                    4
                } else {
                    1

                }

            }
        }
        rv_menu.layoutManager = gridLayoutManager
        menuAllAdapter = MenuAllAdapter(meunList, this, "all")
        rv_menu.adapter = menuAllAdapter
        menuAllAdapter.setMenuLisenter(this)
    }

    // The checks run in order: an auth_status other than 2 shows the certification dialog,
    // is_edition "0" opens the upgrade purchase for dad_edition_id, and only then does a non-empty
    // module_id get routed; a null or empty id does nothing.
    override fun onContentItemClick(position: Int) {
        val item = meunList[position]
        val module_id = item.module_id
        //权限认证
        if (2 != App.getAppComponent().dataManager.auth_status) {
            showOpenVerDialog()
            return
        }

        //升级
        if ("0" == item.is_edition) {
            startActivity(Intent(this, VersionChosePayActivity::class.java)
                    .setType("upgrade").putExtra("dad_id", item.dad_edition_id))

            return
        }

        if (!TextUtils.isEmpty(module_id)) {
            goToTag(module_id, item.link)
        }

    }


    // Built lazily on the first failed auth check and reused afterwards, so its click listeners
    // are attached only once.
    private var mOpenDialog: IosDialog? = null
    /**
     * 认证判断
     */

    private fun showOpenVerDialog() {

        if (mOpenDialog == null) {
            mOpenDialog = IosDialog(mContext, R.layout.dialog_open_ver)
            mOpenDialog?.show()
            mOpenDialog?.findViewById<View>(R.id.iv_open_close)?.setOnClickListener {
                mOpenDialog?.dismiss()
            }
            mOpenDialog?.findViewById<View>(R.id.tv_btn_open)?.setOnClickListener {
                mOpenDialog?.dismiss()
                toVerTag()
            }
        } else {
            mOpenDialog?.show()

        }
    }

    private fun toVerTag() {
        // VERSION_INDEX 0 follows the step-based shop certification flow, 2 or 4 opens the status
        // screen with type "pay", and every other value opens the certification detail screen.
        when (Constants.VERSION_INDEX) {
            //店铺认证
            0 -> toShopApprove()
            2, 4 -> startActivity(Intent(mContext, ShopCertificationStatusActivity::class.java)
                    .setType("pay"))
            else -> startActivity(Intent(mContext,
                    CertificationStatusDetailActivity::class.java))
        }
    }

    // Opens the page matching the current certification step
    private fun toShopApprove() {
        // Steps 21 and 22 reopen the upload form at position 1 and 2, step 23 opens the version
        // purchase with type "buy", and any step not listed starts the form at position 0.
        when (App.getAppComponent().dataManager.step) {
            1 ->
                startActivity(Intent(mContext,
                        ShopCertificationStatusActivity::class.java))
            21 ->
                toUploadInfo(1)
            22 ->
                toUploadInfo(2)
            23 ->
                startActivity(Intent(mContext,
                        VersionChosePayActivity::class.java).setType("buy"))
            else -> toUploadInfo(0)
        }
    }

    private fun toUploadInfo(position: Int) {
        startActivity(Intent(mContext, UploadInfoActivity::class.java)
                .putExtra("position", position))
    }

    private fun goToTag(module_id: String?, link: String?) {
        // Known ids open native screens or numbered web pages; ids 9, 15 and 18 only show a toast;
        // id 1409 and every unknown id open the item's link; id 66 opens this same screen again.
        when (module_id) {
            "8" -> goToWeb(9, "")
            "9" -> ToastUtil.shortShow("预约管理---开发中")
            "10" -> goToWeb(7, "2")
            "11" -> goToTargetActivity(CardManageListActivity::class.java)
            "12" -> goToTargetActivity(CommodityManagementActivity::class.java)
            "13" -> goToTargetActivity(InventoryActivityUP::class.java)
            "14" -> goToWeb(8, "0")
            "15" -> ToastUtil.shortShow("排班管理---开发中")
            "16" -> goToTargetActivity(ActivityTemplateManagerActivity::class.java)
            "17" -> goToTargetActivity(PosterModeActivity::class.java)
            "18" -> ToastUtil.shortShow("发券中心---开发中")
            "19" -> goToTargetActivity(VIPManagerActivity::class.java)
            "20" -> goToTargetActivity(FinancialBooksActivity::class.java)
            "21" -> goToTargetActivity(DatasBusinessActivity::class.java)
            "22" -> goToTargetActivity(VerifyRecordActivity::class.java)
            "66" -> goToTargetActivity(MenuAllActivity::class.java)
            "824" -> startActivity(Intent(mContext, TuoKeManagerActivity::class.java).setType("Lock"))
            "1409" -> goToLink(link)

            else -> {
                goToLink(link)
            }
        }
        // Every routed id is reported, including the toast-only ones; the !! holds for calls from
        // onContentItemClick, which passes only non-empty ids.
        mPresenter.setClickModule(module_id!!)
    }

    override fun setClickModuleSuc(value: Any): Int {
        return super.setClickModuleSuc(value)
    }

    override fun setModuleSuc(value: Any) {
        // nothing to do here
    }

    private fun goToLink(link: String?) {
        // Links always go to the web view as step 21 with the url in step_url, passed on even when
        // null.
        startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("step", 21).putExtra("step_url", link))
    }

    private fun goToTargetActivity(aClass: Class<*>) {
        startActivity(Intent(mContext, aClass))
    }


    // Only step 5 adds the stored ID and only step 6 adds type; steps 7 to 9 carry just the step,
    // and any other value starts the web view with no extras.
    private fun goToWeb(step: Int, type: String?) {
        val it = Intent(mContext, WebViewActivity::class.java)
        when (step) {
            5 -> it.putExtra("step", 5).putExtra("id", App.getAppComponent().preferencesHelper().getID())
            6 -> it.putExtra("step", 6).putExtra("type", type)
            7 -> it.putExtra("step", 7)
            8 -> it.putExtra("step", 8)
            9 -> it.putExtra("step", 9)
        }
        startActivity(it)
    }

    override fun onCheckClick(position: Int, b: Boolean) {
        ToastUtil.shortShow("点击  check")
    }

    private var listData: ArrayList<MenuAllBean>? = null

    private fun initData() {
        val curVer = SystemUtil.getVerName()
        // The current version name goes with the request, so the module list is fetched for this
        // build.
        mPresenter.getModulenew(curVer)
    }

    /**
     * 初始化标题栏
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("全部")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setLeftVisibility(true)?.setListener {
                    // Only the left toolbar button is handled; it closes the screen.
                    if (it.id == R.id.rl_left) {//头部的左边按钮
                        finish()
                    }

                }
    }

    override fun getLayout(): Int {
        return R.layout.activity_menu_all
    }

    override fun getModulenewSuc(list: List<MenuAllBean>) {


        // The same list instance is cleared and refilled, keeping the whole response, first group
        // included, for the edit screen.
        if (listData == null) {
            listData = ArrayList()
        }
        listData?.clear()
        listData?.addAll(list)
        // 顶部 图标
        initTitle(list)
        // 某个功能列表
        initMenuList(list)
    }

    // The first group is the common menu; an empty response leaves the strip empty.
    @SuppressLint("InflateParams")
    private fun initTitle(list: List<MenuAllBean>) {
        //常用菜单
        val menuItemBeanList: MutableList<MenuItemBean> = list.firstOrNull()?.list ?: ArrayList()
        var subList = menuItemBeanList
        // subList is a view of the first group's list capped at six entries, so eight common items
        // show only six slots.
        if (menuItemBeanList.size > 6) {
            subList = menuItemBeanList.subList(0, 6)
        }
        flowlayout.adapter = object : TagAdapter<MenuItemBean>(subList) {
            @SuppressLint("InflateParams")
            override fun getView(parent: FlowLayout?, position: Int, t: MenuItemBean?): View {
                var tv: ImageView = LayoutInflater.from(mContext).inflate(R.layout.view_menu_iv,
                        flowlayout, false) as ImageView


                // The ellipsis replaces the last slot only when it is at position 5, which means
                // the strip holds exactly six items; five items all show their own icons.
                if (position > 4 && position == subList.size - 1) {
                    tv.setImageResource(R.drawable.ellipsis)
                } else {
                    // Each icon is loaded at 40 by 40 from the url built from module_img.
                    GlideImageLoader.load(mContext, SystemUtil.getImageUrl(t?.module_img), 40, 40, tv)
                }
                return tv

            }
        }


    }

    private lateinit var meunList: ArrayList<MenuTypeBean>

    private fun initMenuList(list: List<MenuAllBean>) {
        // Rows are rebuilt from scratch on every response, so repeated onStart loads never
        // duplicate entries.
        meunList.clear()

        // The guard keeps subList(1, size) from failing on an empty list; a list of one group
        // gives an empty grid, since the first group is shown only in the strip. Groups [common, A
        // with 3, B with 2] give seven rows: A's header, three items, B's header, two items.
        if (list.isNotEmpty()) {
            val subList = list.subList(1, list.size)
            for (value in subList) {

                // Header rows fill the item fields positionally with blanks, status 0, is_click
                // "1", is_edition "0" and dad_edition_id -1; isTitle true is what gives them a
                // full-width row.
                val menuTypeBean = MenuTypeBean(true,
                        value.name,
                        "",
                        "", "", "", "", "", "", "", 0, "1", "0", "", -1)
                meunList.add(menuTypeBean)
                for (valueChild in value.list) {
                    val menuTypeBean = MenuTypeBean(false,
                            "",
                            valueChild.id,
                            valueChild.shop_id,
                            valueChild.module_id,
                            valueChild.module_name,
                            valueChild.module_img,
                            valueChild.link,
                            valueChild.type,
                            valueChild.sort,
                            valueChild.status,
                            valueChild.is_click,
                            valueChild.is_edition, valueChild.dad_edition, valueChild.dad_edition_id)
                    meunList.add(menuTypeBean)
                }
            }
        }

        // The adapter holds this same list instance, so a full refresh shows the in-place rebuild.
        menuAllAdapter.notifyDataSetChanged()
    }
}
