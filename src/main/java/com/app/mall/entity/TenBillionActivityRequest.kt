/*
 * RequestParams subclass that adds one nullable id, passed in at construction.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionActivityRequest(var id: String?) : RequestParams()
