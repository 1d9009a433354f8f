package com.lanberel.beautytreasure.mvp.model.bean

/**
 * @描述 获取营业执照照片信息
 */
data class LicenseBean(
        //其它附件图片路径4
        var img13: String?,
        //其它附件图片路径5
        var img14: String?,
        //其它附件图片路径1
        var img3: String?,
        //其它附件图片路径2
        var img4: String?,
        //其它附件图片路径3
        var img8: String?,
        //证件号码
        val license_code: String,
        //证件结束时间（yyyy-mm-dd，证件生效结束时间）
        var license_date_end: String?,
        //证件开始生效时间 组装（yyyy-mm-dd）
        var license_date_start: String?,
        //证件生效时间类型（0长期；1填写结束时间）
        val license_date_type: Int,
        //证件图片路径
        val license_img: String,
        //证件名称
        val license_name: String,
        //证件地址
        val register_address: String,
        //营业执照（0个人店铺；1企业店铺）
        val license_type: Int,
        //店铺id
        val member_id: Int,
        //状态
        val status: Int,
        val update_time :Any

)
