/*
 * RequestParams subclass carrying two nullable constructor fields, activityId and subsidyGoodsId.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionSubSidyRedRequest(var activityId: String?, var subsidyGoodsId: String?) : RequestParams()
