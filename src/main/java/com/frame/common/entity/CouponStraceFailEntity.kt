/*
 * Pairs a total count, default 0, with a nullable list of CashCopFailListItem entries.
 */
package com.frame.common.entity

import com.frame.core.entity.CashCopFailListItem

class CouponStraceFailEntity {
    var total = 0
    var list: List<CashCopFailListItem>? = null
}
