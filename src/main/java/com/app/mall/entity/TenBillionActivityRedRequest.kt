/*
 * RequestParams subclass that adds one nullable activityId, set through the constructor.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionActivityRedRequest(var activityId: String?) :RequestParams()
