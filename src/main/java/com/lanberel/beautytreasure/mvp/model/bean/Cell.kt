/*
 * Holds a table cell's id and content and exposes them, with a filter keyword, to the table
 * library's sorting and filtering interfaces.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import com.evrencoskun.tableview.filter.IFilterableModel
import com.evrencoskun.tableview.sort.ISortableModel

/**
 * 表格视图数据bean
 * 实现数据过滤接口 [IFilterableModel]
 * 实现排序接口 [ISortableModel]
 */
open class Cell : IFilterableModel, ISortableModel {

    private var mId: String
    var data: Any? = null
        private set
    var filterKeyword: String? = null

    /**
     * Cells built from an id alone keep null data and a null keyword.
     */
    constructor(id: String) {
        mId = id
    }

    constructor(id: String, data: Any) {
        mId = id
        this.data = data
        // Content 42 is filtered by the keyword "42"; a later setData call leaves this keyword
        // unchanged.
        filterKeyword = data.toString()
    }

    override fun getId(): String? {
        return mId
    }

    override fun getContent(): Any? {
        return data
    }

    fun setData(data: String) {
        this.data = data
    }

    override fun getFilterableKeyword(): String? {
        return filterKeyword
    }
}
