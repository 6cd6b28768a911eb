/*
 * Request parameters carrying a single nullable ids string, on top of RequestParams.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class CashCouponSortParams(var ids: String? = null) : RequestParams()
