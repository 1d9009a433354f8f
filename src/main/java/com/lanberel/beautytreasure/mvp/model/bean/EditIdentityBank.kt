package com.lanberel.beautytreasure.mvp.model.bean

/**
 * 身份证银行卡变更信息状态
 */
data class EditIdentityBank(
    val auth_status: Int
)
