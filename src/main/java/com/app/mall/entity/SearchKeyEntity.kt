package com.app.mall.entity

/**
 *搜索关键词
 */
data class SearchKeyEntity(
    val  createTime:String,
    val  id:Int,
    val  keyword:String,
    val  serviceTime:String,
    val  serviceTimeLong:Long,
    val  showSlogan:String,
    val  skipPlate:Any?,
    val  sort:Int,
    val  updateTime:String
)
