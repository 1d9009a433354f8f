/*
 * Lists the notifications of one type, chosen by the id and title extras the notification centre
 * passes in. Each request sends the type id with the current page to the shared
 * NotificationPresenter. The first-page and more callbacks replace or extend datas, and getIsMore
 * advances page and isMore. Pull-to-refresh restarts from page 1, load-more fetches the next page,
 * and tapping an item opens its detail.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.NotificationControl
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem
import com.lanberel.beautytreasure.mvp.model.bean.NotificationType
import com.lanberel.beautytreasure.mvp.presenter.NotificationPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.NotificationListAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_notification_list.*

class NotificationListActivity : BaseActivity<NotificationPresenter>(), NotificationControl.View {
    private var datas = ArrayList<NotificationItem>()
    private val adapters: NotificationListAdapter by lazy { NotificationListAdapter(R.layout.adapter_notification_cotent, datas) }
    // Read once on first use; a missing extra gives 0, which is still sent as type_id.
    private val id: Int by lazy { intent.getIntExtra("id", 0) }
    // Toolbar title, which the caller sets to the name of the type.
    private val name: String by lazy { intent.getStringExtra("title") }
    private var isMore = false
    private var isShowLoading = false
    private var page = 1
    private var pageSize = 10


    override fun getLayout(): Int {
        return R.layout.activity_notification_list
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

    private fun initListener() {
        // Refresh resets to a first-page request, while load-more relies on the page and isMore
        // already advanced by getIsMore.
        sm_noti.setOnRefreshListener { isMore = false;page = 1;initData() }
        sm_noti.setOnLoadMoreListener { initData() }
    }

    private fun initData() {
        isShowLoading = false
        val map = HashMap<String, Any>()
        map["type_id"] = id
        map["page"] = page
        map["per_page"] = pageSize
        // Example: with last_page 2, the first response moves page to 2 and isMore to true;
        // load-more then sends page 2, and that response signals no more data.
        mPresenter.getNotifyAll(map, isMore)
    }

    private fun initAdapter() {
        rv_noti_list.adapter = adapters
        adapters.setOnItemClickListener { adapter, view, position ->

            SystemUtil.toDetailActivity(datas[position])
        }
    }


    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle(name)
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    // This toolbar has no right icon, so any click closes the screen.
                    override fun onFinishClick(view: android.view.View) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun getIsLoadingShow(): Boolean {
        return isShowLoading
    }

    override fun stateError() {
        super.stateError()
        // Both indicators are stopped as failed, because the error does not say which request
        // failed.
        sm_noti.finishRefresh(false)
        sm_noti.finishLoadMore(false)
    }

    // Required by the shared view contract; this screen never requests types, so there is nothing
    // to do.
    override fun getNotifyTypeSuc(beans: List<NotificationType>) {
    }


    override fun getNotifyAllSuc(bean: NewPageBase<List<NotificationItem>>) {
        sm_noti.finishRefresh(true)
        getIsMore(bean)
        // A first-page result, such as one after a refresh, replaces the list instead of extending
        // it.
        datas.clear()
        datas.addAll(bean.data)
        adapters.notifyDataSetChanged()
    }

    override fun getNotifyAllMoreSuc(bean: NewPageBase<List<NotificationItem>>) {
        sm_noti.finishLoadMore(true)
        getIsMore(bean)
        datas.addAll(bean.data)
        adapters.notifyDataSetChanged()
    }

    // Moves on to the next page while the server reports further pages
    private fun getIsMore(newPageBase: NewPageBase<List<NotificationItem>>) {
        if (newPageBase.last_page > page) {
            sm_noti.setNoMoreData(false)
            // From here page names the next page to request.
            page++
            isMore = true
        } else {
            sm_noti.setNoMoreData(true)
            sm_noti.finishLoadMoreWithNoMoreData()
        }
    }

}
