/*
 * Filter and sort fields for a listing request, each defaulting to an empty string.
 */
package com.frame.core.entity

class CashCopListParm : RequestListParm() {
    var id: String = ""
    var title: String = ""
    var saleMoney: String = ""
    var platform: String = ""
    var orderBy: String = ""
    var useScopeType: String = ""
}
