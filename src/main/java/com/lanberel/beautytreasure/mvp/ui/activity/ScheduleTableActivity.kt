/*
 * Shows a work-shift schedule as a scrollable grid of 30 rows by 50 columns with fixed row and
 * column headers, filled with generated sample shifts. initEventAndData sets up the toolbar, the
 * picker's shift names and the table adapter in that order, and onResume then tries to show a
 * two-page highlight guide once the row headers are laid out. Tapping a cell opens an options
 * picker whose chosen index is written back into that cell as a one-character code. Tapping a row
 * header opens a team popup. The toolbar's right button leads to the shift and team management
 * screens.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.listener.ITableViewListener
import com.evrencoskun.tableview.listener.scroll.ScrollLastPositionListener
import com.lxj.xpopup.XPopup
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.Cell
import com.lanberel.beautytreasure.mvp.model.bean.ColumnHeader
import com.lanberel.beautytreasure.mvp.model.bean.RowHeader
import com.lanberel.beautytreasure.mvp.ui.adapter.ScheduleTableAdapter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ActionSheetDialog
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.SetTeamPopupView
import com.lanberel.beautytreasure.weigth.ToolBar

class ScheduleTableActivity : SimpleActivity(), ScrollLastPositionListener {

    /**
     * One-character codes that are stored in cells. They are matched by index to the five picker
     * entries in mTypeList, so both lists must keep the same order and length.
     */
    private val typeList = listOf("午", "早", "白", "晚", "休")
    private lateinit var mPvCustomOptions: OptionsPickerView<String>//自定义控件
    private lateinit var mTypeList: ArrayList<String>
    /**
     * COLUMN_SIZE and ROW_SIZE drive all three data generators, so the header counts always match
     * the cell grid (50 cells per row, 30 rows).
     */
    private val COLUMN_SIZE = 50
    private val ROW_SIZE = 30
    /**
     * Set to true after the guide has been shown, so later onResume calls in the same activity
     * instance skip it.
     */
    private var isShow = false
    /**
     * Tracked by onConfigurationChanged and read by the toolbar's left button to decide between
     * rotating back and closing.
     */
    private var isLandscape = false

    /**
     * initEndTime must run before any cell can be tapped, because selWorkType hands mTypeList to
     * the picker.
     */
    override fun initEventAndData() {
        initTb()
        initEndTime()
        initTable()

    }

    /**
     * Counts initGuide calls, including delayed retries, only for the log line below.
     */
    private var count = 1
    override fun onResume() {
        super.onResume()
        initGuide()
    }

    /**
     * Relies on initTable having set scheduleTableAdapter. The first row-header and cell views are
     * fetched up front, but they are only used in the branch where the row header list already has
     * children.
     */
    private fun initGuide() {
        count++
        val rowHeaderItemView =
            scheduleTableAdapter.getTableView().rowHeaderRecyclerView.getChildAt(
                0
            )
        val cellItemView =
            scheduleTableAdapter.getTableView().cellRecyclerView.getChildAt(
                0
            )

        // Until the table has laid out its row headers there is nothing to highlight, so the else
        // branch polls again.
        if (scheduleTableAdapter.getTableView().rowHeaderRecyclerView.childCount > 0) {

            Log.e("initGuide", Thread.currentThread().name + "调用：" + count + "次")
            if (!isShow) {

                val builder = NewbieGuide.with(this)
                builder.setLabel("page").alwaysShow(true)
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(rowHeaderItemView)
                            .setLayoutRes(
                                R.layout.view_guide_simple,
                                *intArrayOf(R.id.tv_btn_skip, R.id.tv_btn_know)
                            )//设置引导布局
                            .setEverywhereCancelable(false)
                    )
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(cellItemView)
                            .setLayoutRes(
                                R.layout.view_guide_simple1,
                                *intArrayOf()
                            )//设置引导布局
                    )
                    .show()

                // Flips false to true here, so the guide is built at most once per activity
                // instance.
                isShow = !isShow
            }
        } else {
            // 表格还没有行头时，一秒后重试
            val rowHeader = findViewById<TableView>(R.id.table_view)
            // Reposts this method on the table view every 1000 ms until a row header exists. Each
            // retry also increments count.
            rowHeader.postDelayed({ this@ScheduleTableActivity.initGuide() }, 1000)
        }

    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
            .setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("排板表")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setRightVisible(true)
            ?.setRightTextWithColor("设置", R.color.colorPrimaryDark)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    when (view.id) {
                        // In landscape the back button first asks the adapter to change
                        // orientation, and only closes the screen in portrait.
                        R.id.rl_left -> if (isLandscape) {
                            scheduleTableAdapter.changeScreenOrientation()
                        } else {
                            finish()
                        }
                        R.id.rl_right -> showOperateDialog()
                    }
                }

            })


    }

    /**
     * A non-cancelable action sheet with two entries, each starting a separate activity. The which
     * index passed to the listeners is not consulted.
     */
    private fun showOperateDialog() {
        ActionSheetDialog(this)
            .builder().setCancelable(false).setCanceledOnTouchOutside(false)
            .setItemColor(ActionSheetDialog.SheetItemColor.Black)
            .addSheetItem(
                "班次管理",
                ActionSheetDialog.SheetItemColor.Black,
                object : ActionSheetDialog.SheetItemClickListener {
                    override fun onClick(which: Int) {
                        startActivity(
                            Intent(
                                this@ScheduleTableActivity,
                                ScheduleTimeListActivity::class.java
                            )
                        )
                    }
                })
            .addSheetItem(
                "班组管理",
                ActionSheetDialog.SheetItemColor.Black,
                object : ActionSheetDialog.SheetItemClickListener {
                    override fun onClick(which: Int) {
                        startActivity(
                            Intent(
                                this@ScheduleTableActivity,
                                ScheduleTeamListActivity::class.java
                            )
                        )
                    }
                })
            .show()
    }

    private lateinit var scheduleTableAdapter: ScheduleTableAdapter
    /**
     * Creates the adapter, attaches it to the TableView, loads the generated headers and cells,
     * then wires click and scroll listeners.
     */
    private fun initTable() {
        //---------------------
        // Create an adapter
        //---------------------
        scheduleTableAdapter = ScheduleTableAdapter(this)
        //---------------------
        // Set this adapter to the our TableView
        //---------------------
        findViewById<TableView>(R.id.table_view).setAdapter(scheduleTableAdapter)
        //---------------------
        // Let's set datas of the TableView on the Adapter
        //---------------------

        mColumnData = getColumnData()
        mRowData = getRowData()
        mCellData = getCellData()
        // The lists passed here are kept in fields, and cells are changed in place later through
        // getCellItem.
        scheduleTableAdapter.setAllItems(mColumnData, mRowData, mCellData)
        //---------------------
        // Modifies the action when an item is clicked
        //---------------------
        findViewById<TableView>(R.id.table_view).setTableViewListener(object :
            ITableViewListener {
            // Short and long presses on a cell both open the shift picker for that column and row.
            override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
                selWorkType(cellView, column, row)
            }

            override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
                selWorkType(cellView, column, row)
            }

            // Column header taps only toast the zero-based column index, for example "column: 3".
            override fun onColumnHeaderClicked(
                columnHeaderView: RecyclerView.ViewHolder, column: Int
            ) {
                ToastUtil.shortShow("column: $column")

            }

            override fun onColumnHeaderLongPressed(
                columnHeaderView: RecyclerView.ViewHolder, column: Int
            ) {
                ToastUtil.shortShow("column: $column")
            }

            // Row header taps, short or long, ignore the row index and open the same team popup.
            override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
                showSelTeamView()
            }

            override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
                showSelTeamView()
            }

        })


        // The activity registers itself for both scroll directions here. onDestroy removes the
        // same two registrations.
        findViewById<TableView>(R.id.table_view).horizontalRecyclerViewListener.addScrollLastPositionListener(this)
        findViewById<TableView>(R.id.table_view).verticalRecyclerViewListener.addScrollLastPositionListener(this)

    }

    private lateinit var setTeamPopupView: SetTeamPopupView

    /**
     * A new read-only popup is built on every tap, replacing the previous reference in
     * setTeamPopupView.
     */
    private fun showSelTeamView() {
        setTeamPopupView = SetTeamPopupView(this)
        setTeamPopupView.setEditable(false)
        XPopup.get(this)
            .asCustom(setTeamPopupView)
            .hasShadowBg(true)
            .show()
    }

    /**
     * Called with the last visible position after a horizontal or vertical scroll, and only shown
     * as a toast.
     */
    override fun scrollLastPositionH(lastPosition: Int) {
        ToastUtil.shortShow("LastPositionH:    $lastPosition")
    }

    override fun scrollLastPositionV(lastPosition: Int) {
        ToastUtil.shortShow("LastPositionV:    $lastPosition")
    }

    /**
     * Reads the orientation from the activity's current resources, not from newConfig. Any
     * orientation other than landscape or portrait leaves isLandscape unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TableView>(R.id.table_view).horizontalRecyclerViewListener.removeScrollLastPositionListener(this)
        findViewById<TableView>(R.id.table_view).verticalRecyclerViewListener.removeScrollLastPositionListener(this)
    }

    /**
     * Builds a fresh picker on each call. The selected first-level index picks the code from
     * typeList: choosing the third picker entry (index 2) stores typeList[2] into the Cell at
     * (column, row). Then the whole table is redrawn.
     */
    private fun selWorkType(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {

        mPvCustomOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                ((scheduleTableAdapter.getCellItem(column, row) as Cell).setData(typeList[options1]))
                // Redraws every cell rather than only the changed one, since setData mutated the
                // model object directly.
                scheduleTableAdapter.notifyDataSetChanged()
            }).setLineSpacingMultiplier(2f)
            .setTitleText("选择班次").build()
        mPvCustomOptions.setPicker(mTypeList)
        mPvCustomOptions.show()//弹出选择器
    }

    /**
     * Picker labels, in the same order as typeList. Their index is what maps a selection back to a
     * cell code.
     */
    private fun initEndTime() {
        mTypeList = ArrayList()
        mTypeList.add("午休")
        mTypeList.add("早班")
        mTypeList.add("白班")
        mTypeList.add("晚班")
        mTypeList.add("休息")
    }


    /**
     * Builds ROW_SIZE rows of COLUMN_SIZE cells. The first rule wins: if both indices are even the
     * cell gets typeList's "晚", else if both are multiples of 3 it gets "休", else "白". For
     * example, (i=0, j=0) and (6, 6) give "晚", (3, 3) gives "休", and (2, 3) gives "白".
     */
    private fun getCellData(): List<List<Cell>> {
        val list = ArrayList<List<Cell>>()
        var s: String
        for (i in 0 until ROW_SIZE) {
            val tempList = ArrayList<Cell>()
            for (j in 0 until COLUMN_SIZE) {
                s = if (j % 2 == 0 && i % 2 == 0) "晚"
                else if (j % 3 == 0 && i % 3 == 0) "休"
                else "白"
                // The cell id is "column-row", so column 3 of row 2 is "3-2".
                tempList.add(Cell(j.toString() + "-" + i, s))
            }
            list.add(tempList)
        }
        return list
    }

    private lateinit var mCellData: List<List<Cell>>

    /**
     * This is a dummy model list test some cases.
     */
    private fun getRowData(): List<RowHeader> {
        // One header per row, with ids "0" to "29" and labels made of a fixed prefix plus the
        // index.
        return (0 until ROW_SIZE).map {
            RowHeader(
                it.toString(),
                "小$it"
            )
        }
    }

    /**
     * This is a dummy model list test some cases.
     */
    private fun getColumnData(): List<ColumnHeader> {
        // The local list shadows the mColumnData field. initTable assigns the returned list to the
        // field.
        val mColumnData = ArrayList<ColumnHeader>()

        // Produces 50 headers with ids "0" to "49" and labels made of a prefix plus the index.
        for (i in 0 until COLUMN_SIZE) {
            mColumnData.add(ColumnHeader(i.toString(), "日$i"))
        }

        return mColumnData
    }

    private lateinit var mColumnData: List<ColumnHeader>
    private lateinit var mRowData: List<RowHeader>

    /**
     * Shows the confirmation dialog whatever checkPosition is passed.
     */
    fun getCheckPosition(checkPosition: Int) {
        showHelpDialog()
    }

    private var mIosDialog: IosDialog? = null//对话框

    /**
     * Each call creates a new dialog and overwrites mIosDialog. The title, message and both button
     * listeners are set only after show(), and both the cancel and ok buttons just dismiss it.
     */
    private fun showHelpDialog() {
        mIosDialog = IosDialog(this, R.layout.dialog_ios_view)
        mIosDialog!!.show()
        //设置内容内容
        mIosDialog!!.findViewById<TextView>(R.id.tv_dialog_title).setText("是否生成排班?")
        mIosDialog!!.findViewById<TextView>(R.id.tv_dialog_msg).setText("点击生成后此排班将从当天开始立即按周循环生效。")
        mIosDialog!!.findViewById<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mIosDialog!!.dismiss()
            }
        })
        mIosDialog!!.findViewById<TextView>(R.id.ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mIosDialog!!.dismiss()
            }
        })
    }

    /**
     * Layout inflated by SimpleActivity. It must contain the tb toolbar and the table_view
     * TableView that this class looks up.
     */
    override fun getLayout(): Int =
        R.layout.activity_schedule_table

}
