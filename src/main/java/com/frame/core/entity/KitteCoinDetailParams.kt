/*
 * Extends RequestParams with only an optional id, null by default.
 */
package com.frame.core.entity

class KitteCoinDetailParams(
    var id: String? = null
) : RequestParams()
