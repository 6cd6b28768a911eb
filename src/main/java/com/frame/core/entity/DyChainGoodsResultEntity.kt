/*
 * Result wrapper whose integer code must be given, with optional data and msg.
 */
package com.frame.core.entity

data class DyChainGoodsResultEntity(
    var code: Int,
    var data: Data? = null,
    var msg: String? = null
)
