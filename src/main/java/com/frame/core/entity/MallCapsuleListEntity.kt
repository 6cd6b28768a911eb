package com.frame.core.entity

class MallCapsuleListEntity {
    /**
     * Width and height come as strings and must be parsed before any size maths.
     */
    var url: ToActivityEntity? = null //链接地址
    var img: String? = null //图片地址
    var imgWidth: String? = null //图片宽
    var imgHeight: String? = null //图片高
}
