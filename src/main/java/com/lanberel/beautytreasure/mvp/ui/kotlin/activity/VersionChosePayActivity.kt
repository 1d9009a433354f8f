/*
 * Lets the user pick a purchasable edition and pay for it through WeChat. Editions arrive from the
 * presenter in getVersionAllSuc and fill a horizontally snapping card list. Selecting a card, by
 * swiping or by an initial pick, always goes through setPosition. setPosition records oldPosition,
 * swaps the detail list under the cards and redraws the price bar. The buy buttons send the
 * selected edition id and any saved bd code to the presenter, and upgradeEditionSuc hands the
 * returned prepay id to WeChat. When the activity starts again, onStart reads a shared flag and a
 * stored pay state to report the result.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VersionChoseControl
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.mvp.model.bean.Info
import com.lanberel.beautytreasure.mvp.model.bean.VersionsBean
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean
import com.lanberel.beautytreasure.mvp.presenter.VersionChosePresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.VersionChoseChildAdapter
import com.lanberel.beautytreasure.mvp.ui.kotlin.adapter.VersionChoseHeadAdapter
import com.lanberel.beautytreasure.utils.MySpannableString
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.utils.WXPayUtils
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_version_chose_pay.*

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the view half of VersionChoseControl; the presenter is supplied by the injection in
 * initInject.
 */
class VersionChosePayActivity : BaseActivity<VersionChosePresenter>(), VersionChoseControl.View {
    private var adapters: VersionChoseHeadAdapter? = null
    private var childAdapter: VersionChoseChildAdapter? = null
    /**
     * The same list instance is handed to VersionChoseHeadAdapter, so it is cleared and refilled
     * in place; assigning a new list here would leave the adapter showing the old one.
     */
    private var mVerList :ArrayList<EditionBean> = ArrayList()
    private var mChildInfo :ArrayList<Info> = ArrayList()
    /**
     * Created on first use, which is the first payment callback, with this activity as context.
     */
    private val wxapi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this@VersionChosePayActivity, Constants.WX_APPID)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * Example: ids [3, 5, 7], no dad_id extra, type "buy", recommend_id 5 → setPosition(1); the
     * same data with type "upgrade" → setPosition(0). An empty list selects nothing.
     */
    override fun getVersionAllSuc(verList: VersionsBean) {
        mVerList.clear()
        mVerList.addAll(verList.edition)
        //更新 选中item
        adapters?.notifyDataSetChanged()
        // The indicator needs its page count before setPosition selects a page on it.
        page_indicator.setPageCount(mVerList.size)
        if (mVerList.isNotEmpty()){
            if (edition_id>0){
                //指定edition_id 面板
                for (i in mVerList.indices) {
                    // If no edition matches the id, no page is selected and oldPosition stays -1,
                    // so the buy button does nothing.
                    if (edition_id==mVerList[i].id) setPosition(i)
                }
            }else {
                //推荐id 的面板
                var recommend_id=verList.recommend_id
                // A recommended edition is only honoured in buy mode; in any other mode, or
                // without a positive recommend_id, the first card is chosen.
                if ("buy"==type && recommend_id!=null && recommend_id>0){
                    for (i in mVerList.indices) {
                        if (recommend_id==mVerList[i].id) setPosition(i)
                    }
                }else{
                    setPosition(0)
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.tb_bg_5)  //顶部颜色
                .navigationBarColor(R.color.text_color_white)
                .init();

    }

    /**
     * initType must come first because initTb and initHeardCard read type, and the head adapter
     * copies type when it is built. initData comes last, so the adapters exist before the data
     * callback uses them.
     */
    override fun initEventAndData() {
        initType()
        initTb()
        initHeardCard()
        initChildRv()
        initData()
    }

    private fun initType() {
        // The mode is read from the intent's type field, not from an extra; any value other than
        // "upgrade" is treated as buying.
        type=intent.type
        // -1 means no specific edition was asked for, which falls through to the recommended or
        // first card.
        edition_id=intent.getIntExtra("dad_id",-1)
        tv_rl_btn_buy.text = if ("upgrade" == type) "立即升级" else "立即购买"
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        tv_btn_bd.visibility = if ("upgrade" == type) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The result check only runs while Constants.WEB_COOKIE equals 3. A payState of 0 counts as
     * success and anything else as failure. The flag is reset to 0 afterwards, so the check runs
     * once per return.
     */
    override fun onStart() {
        super.onStart()
        //回去检查 支付状态
        if (Constants.WEB_COOKIE == 3){
            var helper = App.getAppComponent().preferencesHelper()
            if(helper.payState==0){
                // In buy mode the status screen is opened without an edition extra; only upgrades
                // attach one under "edition".
                val intent1 = Intent(this, CertificationStatusDetailActivity::class.java)
                if ("upgrade" == type){
                    ToastUtil.shortShow("支付成功")
                    // Relies on oldPosition still pointing at the edition that was paid for; if
                    // the list is empty or oldPosition is still -1, no edition is passed on.
                    val versionsBean = mVerList.getOrNull(this.oldPosition)
                    val bundle = Bundle()
                    bundle.putParcelable("edition", versionsBean)
                    intent1.putExtras(bundle);
                }
                startActivity(intent1)
            }else{
                ToastUtil.shortShow("支付失败")
            }
            Constants.WEB_COOKIE=0
        }
    }

    /**
     * Called after the presenter's upgradeEdition succeeds. The app id is registered before the
     * request built from prepayId is sent to WeChat.
     */
    override fun upgradeEditionSuc(wpb: WxPayBean) {
        //微信支付
        wxapi!!.registerApp(Constants.WX_APPID)
        val req = WXPayUtils.genPayReq(wpb.prepayId)
        wxapi!!.sendReq(req)
    }

    /**
     * The inflated header sits above the info rows. Tapping it opens VersionDetailActivity with
     * the same type and the selected edition under "ver". If no valid card is selected, the tap
     * does nothing.
     */
    private fun initChildRv() {
        childAdapter = VersionChoseChildAdapter(R.layout.adapter_version_child,mChildInfo)
        rv_detail.adapter=childAdapter

        var header = layoutInflater.inflate(R.layout.head_version_child, null, true)
        header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(mContext, VersionDetailActivity::class.java)
                intent.type=type
                if (mVerList.getOrNull(this@VersionChosePayActivity.oldPosition) != null){
                    val bundle = Bundle()
                    bundle.putParcelable("ver",mVerList.get(this@VersionChosePayActivity.oldPosition))
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        })
        childAdapter?.addHeaderView(header)
    }

    private fun initData() {
        mPresenter.getVersionAll()
    }

    private var type: String=""
    private var edition_id:Int=-1
    /**
     * PagerSnapHelper makes the cards page one at a time. When scrolling settles, the snapped
     * card's position is selected only if it differs from oldPosition; for example, swiping from
     * card 0 to card 1 calls setPosition(1) once.
     */
    private fun initHeardCard() {
        adapters = VersionChoseHeadAdapter(R.layout.adapter_version_head, mVerList,type)
         val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv_header)
        rv_header.adapter = adapters
        rv_header.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val manager = recyclerView.layoutManager
                        val view = snapHelper.findSnapView(manager)
                        if (view != null) {
                            val position = manager?.getPosition(view)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (oldPosition != position && position != null) {
                                    //选中效果
                                    setPosition(position)
                                }
                            }
                        }
                    }
                })
        // Listeners are attached here because they need the head adapter that was just created.
        initListener()

    }

    /**
     * The card's own tv_btn_buy and the bottom tv_rl_btn_buy both lead to payEdition. The help
     * icon's text is picked by mode.
     */
    private fun initListener() {
        adapters?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    R.id.iv_help ->{
                        var str = if ("upgrade" == type) resources.getString(R.string.price_upgrade_description)
                             else resources.getString(R.string.price_description)
                        showHelpDiaolog(mContext, "价格说明", "确定",str)
                    }
                    R.id.tv_btn_buy ->{
                        payEdition()
                    }
                }
            }
        })
        tv_btn_bd?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                showBdDialog()
            }
        })
        tv_rl_btn_buy?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                payEdition()
            }
        })
    }

    private fun payEdition() {
        // oldPosition is -1 until a page is selected, so pressing buy before data loads does
        // nothing.
        var id = mVerList.getOrNull(oldPosition)?.id
        if (id!=null){
            // bdCode is empty unless a code was saved in the dialog.
            mPresenter.upgradeEdition(id,bdCode)
        }
    }
    /**
     * Changes only on the dialog's save button; cancelling or clearing the field leaves the last
     * saved value.
     */
    private var bdCode=""
    /**
     * Opens the code dialog, prefilled with the saved code, with focus on its field.
     */
    private fun showBdDialog() {
        //使用IOSDialog
        var iosDialog = IosDialog(mContext, R.layout.dialog_add_bd, true, true)
        iosDialog.show()
        if (bdCode.length>0) iosDialog.findViewById<EditText>(R.id.et_bd).setText(bdCode)
        var dialog = iosDialog
        dialog.findViewById<TextView>(R.id.tv_bd_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                iosDialog.dismiss()
                hideSoftInput()
            }
        })
        dialog.findViewById<EditText>(R.id.et_bd).requestFocus()
        // The keyboard toggle runs on the Timer's background thread 80 ms after show() and
        // requestFocus().
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val dialog = iosDialog.findViewById<EditText>(R.id.et_bd)
                if (dialog != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }, 80)
        //清除键点击
        dialog.findViewById<ImageView>(R.id.iv_bd_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only the field is emptied; bdCode keeps its value until save is pressed.
                iosDialog.findViewById<EditText>(R.id.et_bd).setText("")
            }
        })
        //保存点击
        dialog.findViewById<TextView>(R.id.tv_bd_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                iosDialog.dismiss()
                // The trimmed text becomes the code sent with the next payEdition call.
                bdCode = iosDialog.findViewById<EditText>(R.id.et_bd).text.toString().trim()
                ToastUtil.shortShow("保存" + bdCode)
                hideSoftInput()
            }
        })
    }
    /**
     * -1 means no card is selected; payEdition and the detail header check this through getOrNull.
     */
    private var oldPosition = -1
    /**
     * The single place where selection changes, so indicator, cards, detail rows and price bar
     * stay in step. The position must be a valid index into mVerList, or the lookup below throws.
     */
    private fun setPosition(position: Int) {
        page_indicator.setSelectedPage(position)
        this.oldPosition = position
        val versionsBean = mVerList[position]
        rv_header.scrollToPosition(position)
        //更新 子rv
        adapters?.notifyDataSetChanged()
        childAdapter?.setNewData(versionsBean.info)
        initBtnView(versionsBean)
    }
    private fun initBtnView(versionsBean: EditionBean) {
        //按钮显示  升级版本按钮
        if (versionsBean.my_edition!=null && versionsBean.my_edition==2) {
            rl_btn_group.visibility = View.VISIBLE
            initPrice(versionsBean)
        } else {
            rl_btn_group.visibility = View.GONE
        }
    }

    private fun initPrice(versionsBean: EditionBean) {
        //价格 样式控制
        if ("upgrade" == type) {
            //升级版本的 只有价格
            var price = versionsBean.upgrade_price
            // The text is "￥" plus the formatted upgrade_price. The first "￥" is sized 17, and the
            // first match of the number is sized 20.
            var first = MySpannableString(this,"￥"+ SystemUtil.getDoubleStringInt(price!!))
                .first("￥").size(17).textColor(R.color.money)
                .first(SystemUtil.getDoubleStringInt(versionsBean.upgrade_price!!)).size(20)
                .textColor(R.color.money)
            tv_rl_price.setText(first)
            tv_btn_server_fee.text="升级服务费"
        } else {
            //非升级 按钮显示
            initPayPrice(versionsBean)
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initPayPrice(versionsBean: EditionBean) {
        var price = versionsBean.price
        var market_price = versionsBean.market_price
        var pal_money = versionsBean.pal_money
        if (price != null) {
            // Example with market_price 3000 and pal_money 500: the struck-through part shows the
            // formatted 3500 after the yearly upgrade_price. The fee line then shows price and
            // pal_money.
            if (price>=0){
                var str_market = SystemUtil.getDoubleStringInt(market_price!! + pal_money!!)
                // first() styles the first match of each piece. The leading "￥" is styled by
                // first("￥"), and the struck total is matched together with its own "￥".
                var first =  MySpannableString(this,"￥"+SystemUtil.getDoubleStringInt(versionsBean.upgrade_price!!)+"/年 "+"￥"+str_market).first("￥").size(16)
                        .textColor(R.color.money)
                        .first(SystemUtil.getDoubleStringInt(versionsBean.upgrade_price!!)).size(20) //正常价格
                        .textColor(R.color.money)
                        .first("/年 ").size(16).textColor(R.color.tv_color_3) //正常价格
                        .first("￥$str_market").size(14).textColor(R.color.tv_color_9).strikethrough()
                tv_rl_price.setText(first)
                tv_btn_server_fee.text=SystemUtil.getDoubleStringInt(price)+"元服务费+"+SystemUtil.getDoubleStringInt(pal_money)+"元认证费"
            }else{
                // A negative price drops the struck-through total, and the fee line uses
                // market_price in place of price.
                var first =  MySpannableString(this,"￥"+SystemUtil.getDoubleStringInt(versionsBean.upgrade_price!!)+"/年").first("￥").size(16)
                        .textColor(R.color.money)
                        .first(SystemUtil.getDoubleStringInt(versionsBean.upgrade_price!!)).size(20)
                        .textColor(R.color.money)
                        .first("/年").size(16).textColor(R.color.tv_color_3)
                tv_rl_price.setText(first)
                tv_btn_server_fee.setText(SystemUtil.getDoubleStringInt(market_price!!)+"元服务费"+"+"+ SystemUtil.getDoubleStringInt(pal_money!!)+"元认证费")
            }
        }
    }
    //标题
    private fun initTb() {
        // Title and colours follow the mode. The back action hides the keyboard before finishing.
        findViewById<ToolBar>(R.id.tb)
                .setToolBarColors(R.color.tb_bg_5,R.color.text_color_white)
                .setTitle(if ("upgrade" == type) "版本升级" else "版本选购")
                .setLeftIconAndText(R.drawable.gt2, "返回",R.color.text_color_white)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        hideSoftInput()
                        finish()
                    }
                })
    }
    override fun payEditionSuc(wpb: WxPayBean) {
          wpb.toString()
    }

    override fun getLayout(): Int = R.layout.activity_version_chose_pay
}
