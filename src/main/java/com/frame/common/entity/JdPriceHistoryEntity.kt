/*
 * Request parameters that add one nullable skuId, defaulting to null, to RequestParams.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class JdPriceHistoryEntity(var skuId: String? = null) : RequestParams()
