/*
 * RequestParams subclass whose subsidyActivityId stays "1" unless the caller changes it.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionIndexRequest : RequestParams() {
    var subsidyActivityId: String? = "1"
}
