/*
 * Shows commission details for one promoted item. initIntent reads the DRPGoodsBean and a type
 * from the launching intent and fills the header. initData then passes the item id and the type to
 * the presenter, which calls back getProductDisinfo with per-promoter records. Those records are
 * shown in a five-column SmartTable, or an error view is shown when the list is empty. initIntent
 * must run before initData, because initData reads mGoods.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.view.View
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.table.TableData
import com.bin.david.form.core.SmartTable
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DRPDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffBean
import com.lanberel.beautytreasure.mvp.presenter.DRPDetailPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_detail.*

class DRPDetailActivity : BaseActivity<DRPDetailPresenter>(),DRPDetailControl.View {
    // Comes from the intent extra "type" and defaults to 0. It is sent to the presenter, and the
    // value 2 also picks the 60x34 cover size.
    private var mType = 0;
    // Bound by findViewById in initEventAndData before any presenter callback can use it.
    lateinit var mTable: SmartTable<DRPStaffBean>
    // Assigned only when the intent carries a "goods" parcel. Without one it stays uninitialized,
    // and reading it in initData throws.
    lateinit var mGoods: DRPGoodsBean

    override fun initEventAndData() {
        mTable = findViewById(R.id.table)
        initTb()
        initIntent()
        initData()
    }

    private fun initTab() {
        val b1 = table.config.setShowXSequence(false)
        b1.setShowYSequence(false)

    }

    private fun initData() {
        // id must be non-null, since !! throws otherwise.
        mPresenter.getProductDisinfo(mGoods.id!!, mType)
    }

    private fun initIntent() {
        val goods = intent.getParcelableExtra<DRPGoodsBean>("goods")
        mType = intent.getIntExtra("type", 0)
        if (goods != null) {

            mGoods = goods
            tv_goods_title.text = mGoods.title
            tv_goods_price.text = "￥${mGoods.market_price}"
            if (2 == mType) {
                //类型2使用 60x34 的封面尺寸
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(mGoods.cover), 60, 34, iv_photo)
            } else {
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(mGoods.cover), 60, 60, iv_photo)
            }
            // Both commission fields must be non-null. For example, "5" and "3" give 推广提成: 一级5%;
            // 二级3%.
            tv_goods_commission.text = getText(mGoods.commission1!!,mGoods.commission2!!)
        }
    }

    fun getText(t1:String,t2:String): String {
        return "推广提成: 一级${t1}%; 二级${t2}%"
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                finish()
            }
        })
    }

    // The table config is restyled on every non-empty result before the new data is set.
    override fun getProductDisinfo(beans: List<DRPStaffBean>) {
        if (beans.isNotEmpty()) {
            view_error.visibility =View.GONE
            val config = mTable.config
            config.setShowXSequence(false).setShowYSequence(false)
            config.setShowColumnTitle(true)
            config.setShowTableTitle(true)
            config.setColumnTitleBackground(BaseBackgroundFormat(resources.getColor(R.color.text_color_white)))
            config.setColumnTitleStyle(com.bin.david.form.data.style.FontStyle(this@DRPDetailActivity, 15, resources.getColor(R.color.tv_color_3)).setAlign(Paint.Align.CENTER))
            config.setContentStyle(com.bin.david.form.data.style.FontStyle(this@DRPDetailActivity, 15, resources.getColor(R.color.tv_color_6)).setAlign(Paint.Align.CENTER))
            config.setVerticalPadding(SystemUtil.dp2px(10f))
            config.setTableTitleStyle(com.bin.david.form.data.style.FontStyle(this@DRPDetailActivity, 15, resources.getColor(R.color.tv_color_3)).setAlign(Paint.Align.CENTER))
            val gd = com.bin.david.form.data.style.LineStyle()
            // A transparent line colour hides the grid lines between content cells.
            gd.setColor(ContextCompat.getColor(this@DRPDetailActivity, android.R.color.transparent))
            config.setContentGridStyle(gd)

            // The second argument names the DRPStaffBean field that fills this column. Fixing the
            // first column keeps promoter names visible while the table scrolls sideways.
            val column1 = Column<String>("推广员", "nickname")
            column1.setFixed(true)
            // Each column gets a minimum width of 38dp, converted to pixels.
            column1.setMinWidth(SystemUtil.dp2px(38f))
            val column2 = Column<String>("类型", "level")
            column2.setMinWidth(SystemUtil.dp2px(38f))
            val column3 = Column<String>("推广时间", "create_time")
            column3.setMinWidth(SystemUtil.dp2px(38f))
            val column4 = Column<String>("佣金金额", "money")
            column4.setMinWidth(SystemUtil.dp2px(38f))
            val column5 = Column<String>("佣金状态", "status")
            column5.setMinWidth(SystemUtil.dp2px(38f))
            // The columns are listed in the order they appear on screen.
            val data = TableData("", beans, column1, column2,column3,column4,column5)
            mTable.setTableData(data)
        }else{
            // An empty list only shows the error view and leaves any table data set earlier in
            // place.
            view_error.visibility =View.VISIBLE
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_drp_detail
}
