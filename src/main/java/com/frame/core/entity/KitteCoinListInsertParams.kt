/*
 * Extends RequestParams with a count defaulting to "1" and an optional id.
 */
package com.frame.core.entity

class KitteCoinListInsertParams(
    /** 1   3   6   10   */
    var count: String? = "1",

    /**
     * 商品ID
     */
    var id: String? = null
) : RequestParams()
