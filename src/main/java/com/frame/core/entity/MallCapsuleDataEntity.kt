package com.frame.core.entity

/**
 * type is a String, so compare it with "1" or "2", not with Int values.
 */
class MallCapsuleDataEntity {
    var list: List<MallCapsuleListEntity>? = null
    var name: String? = null //商城标签
    var type: String? = null //商城展示模式转电 1.横图 2.商品信息列表
}
