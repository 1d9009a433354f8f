/*
 * Shows Child items as toggleable rows and tracks the selected ones in listSel, matching items by
 * id rather than by reference. convert paints each row from listSel. A click toggles membership
 * and repaints only that row, without notifying the adapter. Callers read the selection with
 * getSelList and replace it with setSelList, which rebinds every row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.Child

class MainRightAdapter(rid: Int, data: List<Child>) :
    BaseQuickAdapter<Child, BaseViewHolder>(rid, data) {
    /**
     * Holds the current selection. Because contains and removes compare ids, distinct Child
     * objects with the same id count as one entry.
     */
    private var listSel: ArrayList<Child> = ArrayList()
    override fun convert(helper: BaseViewHolder?, item: Child?) {
        if (contains(item)) {
            helper?.getView<TextView>(R.id.tv_title)?.apply {
                setTextColor(Color.parseColor("#2D81E4"))
            }
            helper?.getView<ImageView>(R.id.iv_dui)?.apply { visibility = View.VISIBLE }
        } else {
            // recycled holders must not keep a previous item's selected look
            helper?.getView<TextView>(R.id.tv_title)?.apply {
                setTextColor(Color.parseColor("#333333"))
            }
            helper?.getView<ImageView>(R.id.iv_dui)?.apply { visibility = View.INVISIBLE }
        }
        helper?.setText(R.id.tv_title, item?.title)
        helper?.itemView?.apply {
            // A fresh listener is set on every bind and captures this row's item and holder, so a
            // recycled view always toggles the item it currently shows.
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    item?.apply {
                        if (contains(this)) {
                            removes(this)
                            // Repainting the holder directly makes the change visible at once
                            // without rebinding the list.
                            helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))
                            helper.getView<ImageView>(R.id.iv_dui).visibility = View.INVISIBLE
                        } else {
                            listSel.add(this)
                            helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#2D81E4"))
                            helper.getView<ImageView>(R.id.iv_dui).visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    /**
     * Removes only the first entry whose id matches. Returning right after removeAt also keeps the
     * loop from indexing past the shortened list, since size was read before the loop began.
     */
    private fun removes(item: Child) {
        val size = listSel.size
        for (i in 0 until size) {
            if (listSel[i].id == item.id) {
                listSel.removeAt(i)
                return
            }

        }
    }

    /**
     * Returns the live selection list, not a copy, so any change a caller makes alters what the
     * adapter treats as selected.
     */
    fun getSelList(): ArrayList<Child> {
        return listSel;
    }

    /**
     * A null argument leaves the selection unchanged. Otherwise the entries are copied into
     * listSel and every row is rebound to show them.
     */
    fun setSelList(list: ArrayList<Child>?) {
        list?.apply {
            listSel.clear()
            listSel.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Scans listSel linearly by id. A null item is never reported as selected.
     */
    private fun contains(item: Child?): Boolean {
        item?.let {
            listSel?.forEach {
                if (it.id == item.id) {
                    return true
                }
            }
        }
        return false
    }
}
