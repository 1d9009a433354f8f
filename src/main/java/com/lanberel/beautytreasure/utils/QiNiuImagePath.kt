package com.lanberel.beautytreasure.utils

//七牛图片路径类型
enum class QiNiuImagePath {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
     */
    SHARE,//分享图片资源
    ITEM,//item图片资源
    ACTIVITY,//活动图片图片资源
    CARDS,//瓜分有惊喜图片资源
    PUBLIC,//公共图片图片资源
    OTHER,//其他图片图片资源
    ENTERING//进入app的图片资源
}
