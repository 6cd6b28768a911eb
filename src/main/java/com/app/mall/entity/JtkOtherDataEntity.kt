/*
 * Optional mini-program fields, all defaulting to null so any may be omitted.
 */
package com.app.mall.entity

data class JtkOtherDataEntity(
        var appId: String? = null,
        var originalId: String? = null,
        val pagePath: String? = null,
        val miniCode: String? = null
)
