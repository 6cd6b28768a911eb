/*
 * List request parameters extending RequestListParm with a subsidyActivityId that defaults to "1".
 */
package com.app.mall.entity

import com.frame.core.entity.RequestListParm

class TenBillionHistoryRequest : RequestListParm() {
    var subsidyActivityId: String? = "1"
}
