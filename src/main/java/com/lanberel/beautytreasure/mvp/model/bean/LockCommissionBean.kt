package com.lanberel.beautytreasure.mvp.model.bean

//锁粉列表的佣金相关信息(个人信息和列表信息)
data class LockCommissionBean(
    var profit: LockUserDataBean,
    var list: MutableList<CommissinInfoBean>
)
