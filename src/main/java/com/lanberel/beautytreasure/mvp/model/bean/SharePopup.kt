package com.lanberel.beautytreasure.mvp.model.bean

/**  分享弹窗
 */
data class SharePopup(
        var img: String,
        var url: String,
        var is_popup: Int
)
