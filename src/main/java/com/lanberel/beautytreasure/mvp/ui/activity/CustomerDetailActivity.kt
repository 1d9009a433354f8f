/*
 * Shows one customer's detail screen: a header with avatar, sex icon, name, phone, membership card
 * and tag, plus two tabs whose fragments list basic profile rows and consumption data. The intent
 * supplies two keys, and every onStart sends one presenter request per non-empty key. The
 * presenter answers through getCustomerDetailSuc and getCustomerDataSuc, which fill the header and
 * push row lists into the fragments held in mFragments. The detail bean is kept so the call,
 * quick-order, top-up and edit actions can reuse it; until it arrives those actions send empty
 * data or do nothing. A RESULT_OK reply from the edit screen triggers a fresh load.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.CustomerDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDataBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDataItemBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDatalTitleBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerItemBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.presenter.CustomerDetailPresenter
import com.lanberel.beautytreasure.mvp.ui.fragment.CustomerBasicConsumeFragment
import com.lanberel.beautytreasure.mvp.ui.fragment.CustomerBasicInfoFragment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.CircleImageView
import com.lanberel.beautytreasure.weigth.ToolBar

import me.yokeyword.fragmentation.SupportFragment

class CustomerDetailActivity : BaseActivity<CustomerDetailPresenter>(), CustomerDetailControl.View {
    /**
     * Detail bean from the last successful load; getBundle packs it as "info" for the top-up and
     * edit screens.
     */
    private var infoData:CustomerInfolBean ?= null
    /**
     * Same bean as infoData, but set later, inside initItemBean; the call and quick-order buttons
     * read this one.
     */
    private var infolBean:CustomerInfolBean ?= null
    /**
     * Tab titles; their order must match the mFragments indices, because the tab listener shows
     * mFragments[position].
     */
    val mTabs = mutableListOf("基本信息", "客户数据")
    /**
     * Index 0 holds the basic-info fragment and index 1 the consume fragment; initVp fills them
     * and the two success callbacks cast them back.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(2)
    /**
     * Key for the detail request; when it is empty, initData skips that request.
     */
    private var id = ""
    /**
     * Key for the customer-data request; when it is empty, initData skips that request.
     */
    var member_id = ""
    private  var currentPostion = 0
    /**
     * initIntent sets the request keys before any load runs, and initVp fills mFragments, which
     * the callbacks later cast.
     */
    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initTab()
        initVp()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_call).setOnClickListener {
            // Does nothing until the detail bean has arrived.
            infolBean?.let {
                call(it.telephone.toString())
            }
        }

        findViewById<LinearLayout>(R.id.ll_quick).setOnClickListener {
            var intent = Intent(this, QuickOrderActivity::class.java)
            val bundle= Bundle()
            // Copies only the fields the quick-order screen reads; with no loaded bean it passes
            // an empty CustomerBean, and discount and remainder stay null when the customer has no
            // card.
            val bean=CustomerBean()
            infolBean?.let {
                bean.avatar=it.avatar
                bean.username=it.username
                bean.telephone=it.telephone
                bean.member_id=it.member_id
                bean.discount=it.card?.discount
                bean.remainder=it.card?.remainder
            }
            bundle.putParcelable("customer",bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_topup).setOnClickListener {
            var intent = Intent(this, VIPTopUpActivity::class.java)
            intent.putExtras(getBundle())
            startActivity(intent)
        }
    }

    override fun onStart() {
        // Loading here refreshes the screen each time it becomes visible again, for example after
        // coming back from quick order or top-up.
        super.onStart()
        initData()
    }

    private fun initIntent() {
        id = intent.getStringExtra("id")
        member_id = intent.getStringExtra("member_id")
    }

    private fun initData() {
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getCustomerDetail(id)
        }
        if (!TextUtils.isEmpty(member_id)) {
            mPresenter.getCustomerData(member_id)
        }
    }

    private fun initVp() {
        //防止重叠
        val basicFragment = findFragment(CustomerBasicInfoFragment::class.java)
        // After a restore the fragment manager already holds both fragments, so creating new ones
        // would stack duplicates; the existing instances are reused instead.
        if (basicFragment == null) {
            mFragments[0] = CustomerBasicInfoFragment()
            mFragments[1] = CustomerBasicConsumeFragment()
            // Adds both fragments to fl_content, showing the one at index 0 and hiding the other.
            loadMultipleRootFragment(
                R.id.fl_content, 0,
                mFragments[0]!!,
                mFragments[1]!!
            )
        } else {
            //当activity异常时重新加载fragment
            mFragments[0] = basicFragment
            mFragments[1] = findFragment(CustomerBasicConsumeFragment::class.java)
        }
    }

    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabs.forEach {
            mTabEntities.add(TabEntity(it, 0, 0))
        }
        findViewById<CommonTabLayout>(R.id.ct_layout).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.ct_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPostion = position
                // Shows the fragment at the tapped index and hides the other, so mTabs order
                // defines which fragment each tab shows.
                showHideFragment(mFragments[position])
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    private fun initTb() {
        // The left button closes the screen, and the right button opens the edit screen with the
        // current detail bean.
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("客户详情")
            .setLeftIconAndText(
                R.drawable.arrow_blue,
                "返回",
                R.color.colorPrimaryDark
            )?.setRightVisible(true)
            ?.setRightIcon(R.drawable.edit_blue)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    when (view.id) {
                        R.id.rl_left -> {
                            finish()
                        }

                        R.id.rl_right -> {
                            var intent = Intent(
                                this@CustomerDetailActivity,
                                CustomerChangeActivity::class.java
                            )
                            intent.putExtras(getBundle())
                            // 6666 is the request code that onActivityResult matches to detect a
                            // save from the edit screen.
                            startActivityForResult(intent, 6666)
                        }
                    }
                }

            })
    }

    private fun getBundle(): Bundle {
        var bundle = Bundle()
        // If the detail has not loaded yet, the bundle is empty and the receiving screen gets no
        // "info" extra.
        infoData?.let {
            bundle.putParcelable("info", it)
        }
        return bundle
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 6666 shows the toast and reloads; a cancelled edit
        // leaves the screen as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 6666) {
                ToastUtil.shortShow("保存成功")
                initData()
            }
        }
    }

    override fun getCustomerDetailSuc(bean: CustomerInfolBean) {
        // Stored first, so getBundle can serve the edit and top-up screens once the header is
        // drawn.
        this.infoData = bean
        GlideImageLoader.load(
            this,
            SystemUtil.getImageUrl(bean.avatar),
            60,
            60,
            findViewById<CircleImageView>(R.id.civ_photo),
            R.drawable.empty_photo
        )

        // sex is a string code: "2" picks icon_boy, "1" picks icon_girl, and any other value, null
        // included, picks icon_unknown.
        when (bean.sex) {
            "2" -> {
                findViewById<ImageView>(R.id.iv_sex).setImageResource(R.drawable.icon_boy)
            }

            "1" -> {
                findViewById<ImageView>(R.id.iv_sex).setImageResource(R.drawable.icon_girl)
            }

            else -> {
                findViewById<ImageView>(R.id.iv_sex).setImageResource(R.drawable.icon_unknown)
            }
        }

        findViewById<TextView>(R.id.tv_name).text = bean.username
        findViewById<TextView>(R.id.tv_phone).text = bean.telephone
        // card is read null-safely throughout, so a customer with no card passes null for the card
        // image path, balance and card name.
        GlideImageLoader.load(
            this,
            SystemUtil.getImageUrl(bean.card?.card_img),
            78,
            16,
            findViewById<ImageView>(R.id.iv_card_bg),
            R.drawable.vip_card_bg
        )
        findViewById<TextView>(R.id.tv_balance).text = bean.card?.remainder
        findViewById<TextView>(R.id.tv_tag1).text = bean.tag?.tag
        bean.tag?.color?.let {
            if (!TextUtils.isEmpty(it)) {
                // Color.parseColor throws on text it cannot read, such as "red1"; runCatching
                // turns that into null, so the tag keeps its default background instead of
                // crashing.
                runCatching { Color.parseColor(it) }.getOrNull()?.let { c -> findViewById<TextView>(R.id.tv_tag1).setBackgroundColor(c) }
            }
        }
        findViewById<TextView>(R.id.tv_vip_name).text = bean.card?.card_name

        // Builds the basic-info rows last, and this step also stores infolBean.
        initItemBean(bean)
    }

    private fun call(mobilePhone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobilePhone"));
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent);
    }

    private fun initItemBean(bean: CustomerInfolBean) {
        this.infolBean=bean
        // Rows are added in a fixed order and only for non-empty values; for example, a bean with
        // just a nickname and an address yields two rows.
        val datas = ArrayList<CustomerItemBean>()
        bean.nickname?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("昵称", it))
            }
        }
        bean.birthday?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("生日", it))
            }
        }
        bean.referee_name?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("推荐人", it))
            }
        }
        // A null field is skipped before toString(), so these four rows are added only when the
        // field has a value. As with the earlier fields, null values are dropped here too.
        bean.company?.toString()?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("工作单位", it))
            }
        }
        bean.position?.toString()?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("工作单位", it))
            }
        }
        bean.address?.toString()?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("联系地址", it))
            }
        }
        bean.special?.toString()?.let {
            if (!TextUtils.isEmpty(it)) {
                datas.add(CustomerItemBean("特殊需求", it))
            }
        }
        (mFragments[0] as CustomerBasicInfoFragment).setItemData(datas)
    }

    override fun getCustomerDataSuc(bean: CustomerDataBean) {
        // Builds one flat list. Each of history, order and consume that has at least one entry
        // adds a header row (true, title, section key), followed by one row per entry; a null or
        // empty section adds nothing. With 2 history entries, no orders and 1 consume entry, the
        // list is header, item, item, header, item.
        val datas = mutableListOf<CustomerDatalTitleBean>()
        bean.history?.let {
            if (it.isNotEmpty()) {
                var title = CustomerDatalTitleBean(true, "历史消费构成", "history")
                datas.add(title)
                for (i in it) {
                    // History rows carry market price and quantity but leave the time and status
                    // slots blank; the last argument tags the section.
                    var item = CustomerDataItemBean(
                        i.cover,
                        i.item_name,
                        i.market_price,
                        i.price,
                        i.id,
                        i.num,
                        "",
                        "",
                        "history",
                    )
                    var itemData = CustomerDatalTitleBean(item)
                    datas.add(itemData)
                }
            }
        }
        bean.order?.let {
            if (it.isNotEmpty()) {
                var title = CustomerDatalTitleBean(true, "最近订单记录", "order")
                datas.add(title)
                for (i in it) {
                    // Order rows have no market price or quantity; they take time from pay_time
                    // and status from order_status.
                    var item = CustomerDataItemBean(
                        i.cover, i.title,
                        "",
                        i.total,
                        i.id,
                        "",
                        i.pay_time,
                        i.order_status,
                        "order",
                    )
                    var itemData = CustomerDatalTitleBean(item)
                    datas.add(itemData)
                }
            }
        }
        bean.consume?.let {
            if (it.isNotEmpty()) {
                var title = CustomerDatalTitleBean(true, "最近消耗记录", "consume")
                datas.add(title)
                for (i in it) {

                    // Each consume field is converted with toString() to fit the string slots of
                    // CustomerDataItemBean, and info_id serves as the row id.
                    var item = CustomerDataItemBean(
                        i.cover.toString(),
                        i.card_name,
                        "",
                        i.price.toString(),
                        i.info_id.toString(),
                        i.num.toString(),
                        i.used_date_time.toString(),
                        i.status_name.toString(),
                        "consume"
                    )
                    var itemData = CustomerDatalTitleBean(
                        item
                    )
                    datas.add(itemData)
                }
            }
        }
        (mFragments[1] as CustomerBasicConsumeFragment).setDatas(datas)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * The layout holding the toolbar, the header views, ct_layout and the fl_content container
     * that initVp fills.
     */
    override fun getLayout(): Int {
        return R.layout.activity_customer_detail
    }
}
