/*
 * Pairs a total count, default 0, with a nullable list of CashCopListItem entries.
 */
package com.frame.common.entity

import com.frame.core.entity.CashCopListItem

class CouponStraceEntity {
    var total = 0
    var list: List<CashCopListItem>? = null
}
