/*
 * Feeds a TableView schedule grid. The library asks this adapter for column header, row header and
 * cell holders, and each is inflated from its own layout. Each holder is then filled from the
 * ColumnHeader, RowHeader or Cell model handed to it at bind time. Every view-type method returns
 * 0, so each region uses one holder class and the casts in the bind methods always get the type
 * their create method returned. The corner view also acts as a toggle: it flips the hosting
 * Activity between portrait and landscape and swaps the zoom icon to match.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.Cell
import com.lanberel.beautytreasure.mvp.model.bean.ColumnHeader
import com.lanberel.beautytreasure.mvp.model.bean.RowHeader

class ScheduleTableAdapter(content: Context) : AbstractTableAdapter<ColumnHeader, RowHeader, Cell>(content) {

    private var inflager: LayoutInflater = LayoutInflater.from(content)
    /**
     * The constructor's Context must be an Activity, or this cast fails; orientation changes are
     * made through Activity.requestedOrientation.
     */
    private var activity: Activity = content as Activity
    /**
     * Assigned only in onCreateCornerView, so changeScreenOrientation must not run before the
     * corner view has been created.
     */
    private lateinit var ivZoom: ImageView
    override fun onCreateCellViewHolder(parent: ViewGroup?, viewType: Int): AbstractViewHolder {
        val cell = inflager.inflate(R.layout.table_cell, parent, false)
        return CellViewHilder(cell)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder?, cellItemModel: Any?,
        columnPosition: Int, rowPosition: Int
    ) {

        var holder = holder as CellViewHilder
        var cell = cellItemModel as Cell
        // The holder keeps the Cell and decides the cell background from its text.
        holder.setCell(cell, columnPosition, rowPosition)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup?, viewType: Int): AbstractViewHolder {
        val column = inflager.inflate(R.layout.table_column, parent, false)
        return ColumnHeaderViewHolder(column)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder?, columnHeaderItemModel: Any?,
        columnPosition: Int
    ) {
        var columnHeader = columnHeaderItemModel as ColumnHeader
        var holder = holder as ColumnHeaderViewHolder
        holder.setColumnHeader(columnHeader)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup?, viewType: Int): AbstractViewHolder {
        val row = inflager.inflate(R.layout.table_row, parent, false)
        return RowHeaderViewHolder(row)
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder?, rowHeaderItemModel: Any?,
        rowPosition: Int
    ) {
        val rowModel = rowHeaderItemModel as RowHeader
        val holder = holder as RowHeaderViewHolder
        holder.setRowHeader(rowModel)
    }

    override fun onCreateCornerView(): View {
        val corner = inflager.inflate(R.layout.table_corner, null)
        ivZoom = corner.findViewById(R.id.iv_table_zoom)
        // A tap anywhere on the corner, not just on the icon, toggles the orientation.
        corner.setOnClickListener { changeScreenOrientation() }
        return corner
    }

    /**
     * Reads the current configuration and requests the opposite fixed orientation. For example,
     * landscape requests SCREEN_ORIENTATION_PORTRAIT and shows the full_up icon. An orientation
     * that is neither portrait nor landscape leaves both the request and the icon unchanged.
     */
    fun changeScreenOrientation() {

        val screenOrientationPortrait: Int
        val orientation: Int = activity.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            screenOrientationPortrait = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.requestedOrientation = screenOrientationPortrait
            ivZoom.setImageResource(R.drawable.full_up)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            screenOrientationPortrait = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.requestedOrientation = screenOrientationPortrait
            ivZoom.setImageResource(R.drawable.full_down)
        }
    }

    class CellViewHilder(cell: View) : AbstractViewHolder(cell) {
        private var cell: Cell? = null
        private val cell_title = cell.findViewById<TextView>(R.id.tv_cell_title)
        fun setCell(cell: Cell, columnPosition: Int, rowPosition: Int) {
            this.cell = cell
            // The string template turns a null data value into the text "null" instead of failing.
            var data = "${cell.data}"
            cell_title.text = data
            if (data == "休") {
                cell_title.setBackgroundResource(R.drawable.shape_cire_blue)
            } else {
                cell_title.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }

    }

    class ColumnHeaderViewHolder(column: View) : AbstractViewHolder(column) {
        private val tv_column_week = column.findViewById<TextView>(R.id.tv_column_week)
        private val tv_column_day = column.findViewById<TextView>(R.id.tv_column_day)

        fun setColumnHeader(columnHeader: ColumnHeader) {
            var data = "${columnHeader.data}"
            tv_column_week.text = data
        }

    }

    class RowHeaderViewHolder(row: View) : AbstractViewHolder(row) {
        private val tv_row_title = row.findViewById<TextView>(R.id.tv_row_title)

        fun setRowHeader(rowHeader: RowHeader) {
            // Like the other holders, this shows the model's data through a string template, so a
            // null value displays as "null".
            tv_row_title.text = "${rowHeader.data}"
        }

    }


    override fun getRowHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getCellItemViewType(position: Int): Int {
        return 0
    }

    override fun getColumnHeaderItemViewType(position: Int): Int {
        return 0
    }
}
