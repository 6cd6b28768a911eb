/*
 * Serializable holder of four nullable strings, all null until set.
 */
package com.frame.common.entity

class WphCouEntity : java.io.Serializable {
    var fav: String? = null
    var buy: String? = null
    var useBeginTime: String? = null
    var useEndTime: String? = null
}
