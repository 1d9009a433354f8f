/*
 * Shows one distribution product passed in through the Intent and lets the user set its first and
 * second level promotion commissions, then saves them. Startup runs in a fixed order: toolbar,
 * help text, Intent data and then the save button. The Intent data fills mGoods and mType, and
 * saveData later reads both. A successful save from the presenter comes back through
 * setDisproductSuc.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.text.Html
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DPRSelectGoodsControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.mvp.presenter.DPRSelectGoodsPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_set_goods.*

class DRPSetGoodsActivity : BaseActivity<DPRSelectGoodsPresenter>(), DPRSelectGoodsControl.View {



    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f).init()
    }



    // Set only when the "goods" extra is present, so saveData relies on that extra having been
    // supplied.
    lateinit var mGoods: DRPGoodsBean
    // Product type from the "type" Intent extra, defaulting to 0; it picks the image size and is
    // sent as product_type.
    private var mType = 0
    override fun initEventAndData() {
        initTb()
        initHelp()
        initIntetn()
        initListener()
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener{
            override fun onFinishClick(v: View) {
                finish()
            }

        })
    }

    private fun initListener() {
        btn_save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                saveData()
            }
        })
    }

    // Checks only that each field is non-empty after trimming; the percentage limits in the help
    // text are not enforced here. The first empty field shows its toast and stops the save.
    private fun saveData() {
        val commission1 = et1.text.toString().trim()
        if (commission1.isEmpty()) {
            ToastUtil.shortShow("请填写一级推广提成")
            return
        }
        val commission2 = et2.text.toString().trim()
        if (commission2.isEmpty()) {
            ToastUtil.shortShow("请填写二级推广提成")
            return
        }
        val map = HashMap<String, Any>()
        // The commission values go into the map as the trimmed strings, not as numbers.
        map["item_id"] = mGoods.id!!
        map["product_type"] = mType
        map["commission1"] = commission1
        map["commission2"] = commission2
        mPresenter.setDisproduct(map)

    }
    private fun initIntetn() {
        val goods = intent.getParcelableExtra<DRPGoodsBean>("goods")
        val intent = getIntent()
        // The local val shadows the Activity's intent property, though both point to the same
        // Intent.
        mType = intent.getIntExtra("type",0)
        if (goods != null) {
            mGoods = goods
            tv_goods_title.text = mGoods.title
            tv_goods_price.text = "￥${mGoods.market_price}"
            // Type 2 loads the cover at 60x34, and every other type, including the default 0, uses
            // a square 60x60.
            if (2 == mType){
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(mGoods.cover),60,34,iv_photo)
            }else{
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(mGoods.cover),60,60,iv_photo)

            }
            // Any non-empty "flag" extra means edit mode, so the fields are filled with the bean's
            // saved commissions.
            val flag = intent.getStringExtra("flag")
            if (flag != null && !flag.isEmpty()) {
                et1.setText(mGoods.commission1)
                et2.setText(mGoods.commission2)
            }
        }
    }

    // Html.fromHtml renders the list as simple spanned text, so the inline CSS styles may not be
    // applied.
    private fun initHelp() {
        tv_help.text = Html.fromHtml("" +
                "<ul>\n" +
                "    <li style=\"margin-bottom: 10px;color: #999999; \">请合理设置推广提成比例避免出现亏损。</li>\n" +
                "    <li style=\"margin-bottom: 10px;color: #999999;\"> 推广提成比例规则：0\"%<=一级推广提成比例\"<\"=20%；0\"%<=二级推广提成比例\"<\"=5%\n" +
                "    </li>\n" +
                "    <li style=\"margin-bottom: 10px;color: #999999;\">\n" +
                "        系统会在订单交易完成时（订单状态为已完成）自动从您的账户余额中扣除推广佣金，用于给推广员结算佣金。若在结算前发生的退款会自动退还交易人账户，不进行佣金结算\n" +
                "    </li>\n" +
                "</ul>")
    }

    // Opens DRPGoodsActivity after saving; this screen is not finished here.
    override fun setDisproductSuc(obj: Any) {
        ToastUtil.shortShow("保存成功", 0)
        startActivity(Intent(this,DRPGoodsActivity::class.java))
    }

    override fun initInject() {
        activityComponent.inject(this)
    }



    override fun getLayout(): Int {
        return R.layout.activity_drp_set_goods
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }


    override fun getDbProductListSuc(datas: List<DRPGoodsBean>) {

    }

    override fun getDbProductListMoreSuc(datas: List<DRPGoodsBean>) {

    }
}
