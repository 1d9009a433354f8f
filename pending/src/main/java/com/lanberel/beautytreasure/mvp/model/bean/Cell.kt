package com.lanberel.beautytreasure.mvp.model.bean

import com.evrencoskun.tableview.filter.d
import com.evrencoskun.tableview.sort.f

/**
 * 表格视图数据bean
 * 实现数据过滤接口 [d]
 * 实现排序接口 [f]
 */
open class Cell : d, f {

    private var mId: String
    var data: Any? = null
        private set
    var filterKeyword: String? = null

    constructor(id: String) {
        mId = id
    }

    /**
     * Only this constructor sets filterKeyword; the id-only constructor leaves it null, so the
     * cell offers no filter keyword.
     */
    constructor(id: String, data: Any) {
        mId = id
        this.data = data
        filterKeyword = data.toString()
    }

    override fun getId(): String? {
        return mId
    }

    override fun getContent(): Any? {
        return data
    }

    /**
     * setData does not refresh filterKeyword, so filtering still matches the old text.
     */
    fun setData(data: String) {
        this.data = data
    }

    override fun getFilterableKeyword(): String? {
        return filterKeyword
    }
}
