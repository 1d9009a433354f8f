/*
 * Serializable picker entry holding a replaceable YlCityBean list.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

data class YLLocation(
    val id: Int,
    val name: String,
    var list: MutableList<YlCityBean>
):IPickerViewData, Serializable {
    /**
     * The picker shows only name; id and list stay hidden.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
