/*
 * Shows a bottom sheet from which the user picks one of three shop types: individual, enterprise
 * or mini. The chosen index is kept in selType and mirrored onto three check boxes. Tapping a row
 * checks its box, reports the index through TypeSelectListener and closes the sheet. Views are
 * looked up through a small id-keyed cache.
 */
package com.lanberel.beautytreasure.weigth

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lanberel.beautytreasure.R

class ShopTypePopup(cxt: Context) : BottomPopupView(cxt) {
    private val context=cxt
    /**
     * Optional receiver of the picked index; when null, a row tap still updates the boxes and
     * dismisses.
     */
    var mSel: TypeSelectListener? = null

    /**
     * -1 means no type is chosen; 0, 1 and 2 map to cb_individual, cb_enterprise and cb_mini
     * respectively.
     */
    private var selType = -1
    override fun onCreate() {
        super.onCreate()
        // Applies the current selType once the layout exists, so the sheet opens with the stored
        // choice already checked.
        updateCheckBoxes()
        bindClickListeners()

    }

    /**
     * Stores the index and redraws the boxes right away, so exactly one box, or none, ends up
     * checked.
     */
    fun setSelIndex(index: Int) {
        selType = index
        updateCheckBoxes()
    }

    private fun updateCheckBoxes() {
        when (selType) {
            0 -> {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = true
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = false

            }
            1 -> {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = true

                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = false
            }
            2 -> {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = false

                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = true
            }
            else -> {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = false

                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = false
            }
        }
    }

    private fun bindClickListeners() {
        (findCachedView(R.id.ll_individual_business) as LinearLayout).let {
            // Each row follows the same order: fix the boxes, store the index, notify the listener
            // with it, then dismiss.
            it.setOnClickListener {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = true
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = false
                selType = 0
                mSel?.onTypeSeled(selType)
                dismiss()
            }
        }
        (findCachedView(R.id.ll_enterprise_business) as LinearLayout).let {
            it.setOnClickListener {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = true

                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = false
                selType = 1
                mSel?.onTypeSeled(selType)
                dismiss()
            }
        }
        (findCachedView(R.id.ll_mini_business) as LinearLayout).let {
            it.setOnClickListener {
                (findCachedView(R.id.cb_individual) as CheckBox).isChecked = false
                (findCachedView(R.id.cb_enterprise) as CheckBox).isChecked = false

                (findCachedView(R.id.cb_mini) as CheckBox).isChecked = true
                selType = 2
                mSel?.onTypeSeled(selType)
                dismiss()
            }
        }
        (findCachedView(R.id.tv_btn_cancel) as TextView).setOnClickListener {
            // Cancel closes the sheet without touching selType or calling the listener.
            dismiss()

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sel_shop_type
    }

    interface TypeSelectListener {
        fun onTypeSeled(position: Int)
    }

    /**
     * Caps the sheet at 85% of the window height; for example, a 2000 px window gives at most 1700
     * px.
     */
    override fun getMaxHeight(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getWindowHeight(getContext())*0.85f).toInt()
    }


    fun setSelListener(sel: TypeSelectListener) {
        this.mSel = sel
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Lazily creates the map, then returns the cached view or falls back to findViewById. Only
     * non-null results are stored, so an id missing from the layout is searched for again on every
     * call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf()

        return viewCache!![id]
            ?: (findViewById<View>(id))
                ?.also {
                    viewCache!![id] = it
                }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
