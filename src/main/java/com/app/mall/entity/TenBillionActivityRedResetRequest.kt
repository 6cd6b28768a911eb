/*
 * RequestParams subclass that adds one nullable id, set through the constructor.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionActivityRedResetRequest(var id: String?) : RequestParams()
