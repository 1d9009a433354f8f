/*
 * As a data class, its equals, hashCode and copy cover id, name and the mutable list. A city that
 * has areas serializes only if YlAreaBean is Serializable too.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

/**
 * City of the UnionPay area picker, with its areas in list; the picker shows getPickerViewText.
 */
data class YlCityBean(
    val id: Int,
    val name: String,
    var list: MutableList<YlAreaBean>
) : IPickerViewData, Serializable {

    override fun getPickerViewText(): String {
        return name
    }

}
