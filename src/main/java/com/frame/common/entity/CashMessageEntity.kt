/*
 * Holds one message as nullable strings, except serviceTimeLong, which is non-null and defaults to
 * 0.
 */
package com.frame.common.entity

class CashMessageEntity {
    var content: String? = null
    var dateTime: String? = null
    var name: String? = null
    var icon: String? = null
    var money: String? = null
    var serviceTime: String? = null
    var serviceTimeLong: Long = 0
}
