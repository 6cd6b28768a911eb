/*
 * Request parameters carrying a single nullable id, on top of RequestParams.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class CashCouponDeleteParams(var id: String? = null) : RequestParams()
