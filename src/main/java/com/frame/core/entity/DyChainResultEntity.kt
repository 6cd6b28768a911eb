/*
 * Result wrapper requiring a status; data and message default to null.
 */
package com.frame.core.entity

data class DyChainResultEntity(
    var data: Data? = null,
    var message: String? = null,
    var status: Int
)
