/*
 * Shows the notification centre: three category tiles filled from the notification types, and
 * below them a paged list of all notifications. The presenter is asked for the types and for a
 * page of items on first load, on pull-to-refresh and on load-more. Its callbacks fill types and
 * datas, and getIsMore advances page and isMore for the next request. Tapping a tile opens
 * NotificationListActivity for that type, tapping an item opens its detail, and the settings
 * banner follows the system notification state each time the screen starts.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.NotificationControl
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem
import com.lanberel.beautytreasure.mvp.model.bean.NotificationType
import com.lanberel.beautytreasure.mvp.presenter.NotificationPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.NotificationListAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.isNotificationEnabled
import com.lanberel.beautytreasure.utils.startNotification
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_notification_cotent.*

class NotificationCotentActivity : BaseActivity<NotificationPresenter>(), NotificationControl.View {


    // Filled by getNotifyTypeSuc; the three category clicks read indexes 0 to 2, so a click before
    // that callback arrives, or with fewer than three types, is ignored.
    private val types: ArrayList<NotificationType> by lazy { ArrayList<NotificationType>() }
    // Backing list shared with adapters: the success callbacks change it in place and then notify,
    // so it must stay the instance the adapter was built with.
    private var datas = ArrayList<NotificationItem>()
    private val adapters: NotificationListAdapter by lazy { NotificationListAdapter(R.layout.adapter_notification_cotent, datas) }
    // isMore and page describe the next request: refresh resets them to false and 1, and getIsMore
    // advances them after each successful page.
    private var isMore = false
    // Reported through getIsLoadingShow and set to false before every request.
    private var isShowLoading = false
    private var page = 1
    private var pageSize = 10


    override fun getLayout(): Int {
        return R.layout.activity_notification_cotent
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        initData()
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        this.rv_notification.adapter = adapters
        adapters.setOnItemClickListener { adapter, view, position ->
            val item: NotificationItem = datas[position]
            goToDetail(item)


        }
    }

    private fun goToDetail(notificationItem: NotificationItem) {
        SystemUtil.toDetailActivity(notificationItem)
    }

    private fun initListener() {
        onRxViewClick(ll_deal)
        onRxViewClick(ll_business)
        onRxViewClick(ll_server)
        onRxViewClick(btn_setting_notification)
        // Refresh starts over as a first-page request, while load-more reuses whatever page and
        // isMore getIsMore left behind.
        srl_notify.setOnRefreshListener { isMore = false;page = 1;initData() }
        srl_notify.setOnLoadMoreListener { initData() }
    }

    override fun getIsLoadingShow(): Boolean {
        return isShowLoading
    }

    override fun stateError() {
        super.stateError()
        if (srl_notify != null) {
            // Both indicators are stopped as failed, since the error callback does not say which
            // request failed.
            srl_notify.finishRefresh(false)
            srl_notify.finishLoadMore(false)
        }
    }


    override fun onStart() {
        super.onStart()
        // Rechecked on every start so the banner reflects a change made in system settings while
        // the screen was away.
        initNotify()

    }

    private fun initNotify() {
        if (!isNotificationEnabled()) {
            ll_setting.visibility = View.VISIBLE
        } else {
            ll_setting.visibility = View.GONE
        }
    }

    override fun onRxViewClicked(view: View?) {

        when (view?.id) {
            R.id.ll_deal -> types.getOrNull(0)?.let { toNotifyList(it.id, it.name) }
            R.id.ll_business -> types.getOrNull(1)?.let { toNotifyList(it.id, it.name) }
            R.id.ll_server -> types.getOrNull(2)?.let { toNotifyList(it.id, it.name) }
            R.id.btn_setting_notification -> startNotification()
        }

    }


    // The id and title extras are the keys NotificationListActivity reads for its type filter and
    // toolbar title.
    private fun toNotifyList(id: Int, name: String) {
        val intent = Intent(this, NotificationListActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("title", name)
        startActivity(intent)
    }

    private fun initData() {
        isShowLoading = false
        // Types are fetched again with every page request, including load-more, so the tiles are
        // rebuilt each time.
        mPresenter.getNotifyType()
        val mParams = HashMap<String, Any>()
        mParams["page"] = page
        mParams["per_page"] = pageSize

        // Example: the first load sends page 1; if last_page is 3, getIsMore moves to page 2 with
        // isMore true, the next load-more sends page 2 and then page 3, where 3 > 3 fails and no
        // more data is signalled.
        mPresenter.getNotifyAll(mParams, isMore)
    }


    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("通知中心")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightIcon(R.drawable.setting_blue)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: android.view.View) {
                        // Any toolbar click other than the left back area opens
                        // NotificationSettingActivity, so the right settings icon leads there.
                        if (view.id != R.id.rl_left) {
                            val intent = Intent(this@NotificationCotentActivity, NotificationSettingActivity::class.java)
                            startActivity(intent)
                        } else {
                            hideSoftInput()
                            finish()
                        }
                    }
                })
    }

    override fun getNotifyTypeSuc(beans: List<NotificationType>) {
        // The list is replaced rather than appended to, because this callback arrives after every
        // refresh and load-more.
        if (types.size > 0) {
            types.clear()
        }
        types.addAll(beans)
        // Indexes 0 to 2 are read directly, so the list must hold at least three types; fewer
        // would throw here, and any extra types are kept but not shown.
        tv_deal.text = types[0].name
        GlideImageLoader.load(this, SystemUtil.getImageUrl(types[0].img), iv_deal)
        tv_business.text = types[1].name
        GlideImageLoader.load(this, SystemUtil.getImageUrl(types[1].img), iv_business)
        tv_server.text = types[2].name
        GlideImageLoader.load(this, SystemUtil.getImageUrl(types[2].img), iv_server)
    }

    override fun getNotifyAllSuc(bean: NewPageBase<List<NotificationItem>>) {
        srl_notify.finishRefresh(true)
        getIsMore(bean)
        // A first-page result replaces the list, while the more variant below appends to it
        // instead.
        datas.clear()
        datas.addAll(bean.data)
        adapters.notifyDataSetChanged()
    }

    override fun getNotifyAllMoreSuc(bean: NewPageBase<List<NotificationItem>>) {
        srl_notify.finishLoadMore(true)
        getIsMore(bean)
        datas.addAll(bean.data)
        adapters.notifyDataSetChanged()
    }

    // Moves on to the next page while the server reports further pages
    private fun getIsMore(newPageBase: NewPageBase<List<NotificationItem>>) {
        if (newPageBase.last_page > page) {
            srl_notify.setNoMoreData(false)
            // From here page names the next page to request, not the one just loaded.
            page++
            isMore = true
        } else {
            srl_notify.setNoMoreData(true)
            srl_notify.finishLoadMoreWithNoMoreData()
        }
    }

}
