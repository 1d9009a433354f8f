/*
 * Lists the user's devices for push notifications and lets this device's notification switch be
 * toggled. initEventAndData sets up the toolbar, requests the first page, attaches the adapter and
 * wires the listeners. Replies arrive through getDeviceAllSuc, which replaces the list, or
 * getDeviceAllMoreSuc, which appends to it, and both go through getIsMore to move paging forward.
 * The header built from the reply's find item holds the switch. Toggling it calls the presenter's
 * setDeviceUpdate and sets a push tag, and the setDeviceUpdate callback reloads from page 1.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.view.View
import android.view.ViewGroup
import cn.jpush.android.api.JPushInterface
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.NotificationSetControl
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDevice
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDeviceItem
import com.lanberel.beautytreasure.mvp.presenter.NotificationSetPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.adapter.NotificationDeviceAdapter
import com.lanberel.beautytreasure.weigth.ToolBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_notification_new_sett.*
import kotlinx.android.synthetic.main.head_new_notification.view.*

class NotificationNewSettActivity : BaseActivity<NotificationSetPresenter>()
    , NotificationSetControl.View {

    // Backing list shared with the adapter by reference, so it is changed in place and followed by
    // notifyDataSetChanged rather than replaced.
    private val datas: ArrayList<NotificationDeviceItem> by lazy {
        ArrayList<NotificationDeviceItem>()
    }
    private val adapters:NotificationDeviceAdapter by lazy {
        NotificationDeviceAdapter(R.layout.adapter_notification_device_item, datas)
    }
    // Set only in initHeadView, and the header holding the switch is added to the adapter in the
    // same place, so the switch click handler can read it.
    private lateinit var headData:NotificationDeviceItem
    // Inflated against rv_device's parent without attaching it, so it gets layout params and is
    // then added to the adapter as a header.
    private val headView: View by lazy {
        this.layoutInflater.inflate(R.layout.head_new_notification,
            rv_device.parent as ViewGroup,
            false
        )
    }
    // Holds the next page to request, because getIsMore increments it after each reply that
    // reports further pages.
    private var page = 1
    private var pageSize = 10
    private var isMore = false
    // Returned by getIsLoadingShow. It is true only for the switch update, and every list request
    // in initData resets it to false.
    private var isShowLoading:Boolean = false

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_notification_new_sett
    }

    override fun initEventAndData() {

        initTb()
        initData()
        initAdapter()
        initListener()
    }

    private fun initListener() {

        onRxViewClick(headView.sw_head)

        srl.setOnRefreshListener {
        }

        srl.setOnLoadMoreListener {
            initData()
        }

        // Pull-to-refresh restarts from page 1 with isMore false, requesting the first page as a
        // fresh load.
        srl.setOnRefreshListener {
            page = 1
            isMore = false
            initData()
        }
    }

    override fun onRxViewClicked(view: View?) {
        when(view?.id){
            R.id.sw_head->{
                isShowLoading = true
                // Sends the opposite of the current state: inform 1 sends inform_off and tag
                // inform_0, and any other value sends inform_open and tag inform_1.
                mPresenter.setDeviceUpdate(headData.id,if(1 == headData.inform) "inform_off" else "inform_open")
                val tags:HashSet<String> = HashSet()
                tags.add(if(1 == headData.inform) "inform_0" else "inform_1")
                JPushInterface.setTags(this,Constants.JPUSH_SEQUENCE,tags)
            }
        }
    }

    private fun initData(){

        isShowLoading = false
        val map :MutableMap<String ,Any> = hashMapOf()
        map["page"] = page
        map["per_page"] = pageSize
        // isMore is passed along with the query, and the replies come back through getDeviceAllSuc
        // or getDeviceAllMoreSuc.
        mPresenter.getDeviceAll(map,isMore)
    }

    private fun initAdapter(){
        rv_device.adapter = adapters
    }


    private fun initTb(){

        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("新消息通知")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setBottomLineVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(textView: View) {
                    // 返回
                    hideSoftInput()
                    finish()
                }
            })
    }

    override fun getDeviceAllSuc(bean: NotificationDevice) {
        srl.finishRefresh(true)
        bean.list?.apply {

            getIsMore(this)

            bean.find?.apply {
               initHeadView(this)
            }


            // The list and the other-devices title change only when more than one item comes back.
            // With zero or one item, both stay as they were.
            if(!data.isNullOrEmpty() && data.size > 1){

                headView.tv_other_device_title.visibility = View.VISIBLE

                datas.clear()
                datas.addAll(data)

                adapters.notifyDataSetChanged()
            }

        }
    }

    override fun getIsLoadingShow(): Boolean {

        return isShowLoading
    }

    override fun getDeviceAllMoreSuc(bean: NotificationDevice) {

        // Load-more is reported as successful whenever the reply has a list, even an empty one.
        srl.finishLoadMore(null != bean.list)

        bean.list?.apply {
            getIsMore(this)

            datas.addAll(data)
            adapters.notifyDataSetChanged()
        }

    }

    /**
     * 设置已用页数 判断前端刷新状态
     */
    private fun getIsMore(bean: NewPageBase<List<NotificationDeviceItem>>) {
         // Example: with page 1 and last_page 3, page becomes 2 and more data is allowed. Once
         // page reaches 3, last_page 3 is no longer greater, so loading more is turned off.
         if(bean.last_page > page){
             srl.setNoMoreData(false)
             page++
             isMore = true
         }
         else {
             srl.setNoMoreData(true)
             srl.finishLoadMoreWithNoMoreData()
         }
    }

    override fun stateError() {
        super.stateError()
        // Looks up srl by id and skips it when absent, so an error never throws here.
        findViewById<SmartRefreshLayout>(R.id.srl)?.apply {
            finishRefresh(false)
            finishLoadMore(false)
        }
    }

    /**
     *设置头部开关状态
     */
    private fun initHeadView(notificationDevices: NotificationDeviceItem){

        headData = notificationDevices
        headView.tv_head_device.text = "本机设备 "+headData.device_name
        headView.tv_head_time.text = "最近登录时间： " +headData.create_time

        // inform 1 means notifications are on, so the state label is hidden and the switch is
        // shown opened.
        headView.tv_head_state.visibility = if(1 == headData.inform) View.GONE else View.VISIBLE

        headView.sw_head.setOpened(1 == headData.inform)

        // Existing headers are removed first so that repeated refreshes do not stack the header
        // view.
        if(adapters.headerLayoutCount > 0){
            adapters.removeAllHeaderView()
        }
        adapters.addHeaderView(headView)
    }

    override fun setDeviceUpdate(any: Any) {
        disLoadIngDialog()
        // Reloads from page 1 so the header and switch show the updated inform value.
        page = 1
        isMore = false
        initData()
    }
}
