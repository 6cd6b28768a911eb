/*
 * Extends RequestParams with two optional string identifiers that default to null.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class DtkPriceHistoryEntity(var goodsId: String? = null, var id: String? = null) : RequestParams()
