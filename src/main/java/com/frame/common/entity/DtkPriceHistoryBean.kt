/*
 * Groups two nullable lists of price entries, each null until assigned.
 */
package com.frame.common.entity

class DtkPriceHistoryBean {

    var historicalPrice: List<DtkPriceHistoryItemBean>? = null
    var priceList: List<DtkPriceHistoryItemBean>? = null
}
