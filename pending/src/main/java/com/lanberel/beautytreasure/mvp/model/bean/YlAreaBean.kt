package com.lanberel.beautytreasure.mvp.model.bean

import com.contrarywind.b.a_2

import java.io.Serializable

/**
 * For Serializable to work, every property must also be serializable; Int and String both are.
 */
data class YlAreaBean(
    val id: Int,
    val name: String
):a_2, Serializable {

    override fun getPickerViewText(): String {
        return name
    }

}
