/*
 * Group-buy settings: minimum money, fee, pool money and maximum time, all strings.
 */
package com.frame.core.entity

class GroupConfigEntity {
    var minMoney: String? = null
    var fee: String? = null
    var userPoolMoney: String? = null
    var maxTime: String? = null
}
