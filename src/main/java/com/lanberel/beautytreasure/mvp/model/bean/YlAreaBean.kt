/*
 * Serializable picker entry with only id and name and no child list; its picker text is the name.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

data class YlAreaBean(
    val id: Int,
    val name: String
):IPickerViewData, Serializable {

    override fun getPickerViewText(): String {
        return name
    }

}
