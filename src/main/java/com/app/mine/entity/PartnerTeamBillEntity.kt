/*
 * Groups a money amount and count with a nullable list of bills.
 */
package com.app.mine.entity

class PartnerTeamBillEntity {
    var money: String? = null
    var num: Int? = 0
    var list:List<PartnerBillEntity>? = null
}
