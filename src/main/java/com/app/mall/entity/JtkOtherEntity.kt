/*
 * Link payload whose webAppInfo nests a JtkOtherDataEntity, with skipH5 defaulting to "1".
 */
package com.app.mall.entity

data class JtkOtherEntity(
        var h5: String? = null,
        val actName: String? = null,
        val longUrl: String? = null,
        var skipH5: String = "1",//1 优先跳app        2 只跳h5
        var webAppInfo: JtkOtherDataEntity? = null
)
