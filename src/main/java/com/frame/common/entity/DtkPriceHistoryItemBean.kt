/*
 * One price entry; its date and both prices are nullable strings.
 */
package com.frame.common.entity

class DtkPriceHistoryItemBean {

    var actualPrice: String? = null
    var date: String? = null
    var price: String? = null
}
