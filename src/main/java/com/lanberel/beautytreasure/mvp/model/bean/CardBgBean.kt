package com.lanberel.beautytreasure.mvp.model.bean

data class CardBgBean(
    var id: String,
    var background_name: String, //	背景	名字
    var l_img: String, //	大图	地址
    var m_img: String, //	中图	地址
    var s_img: String, //		小图	地址
    var font_color: String,
    var status: String //	状态：	1->启用	，2->	禁用
)
