/*
 * Holds one user's icon entry; the nullable userType starts at 0.
 */
package com.frame.core.entity

class GroupUserIconListEntity {
    var icon: String? = null
    var id: String? = null
    var userType: Int? = 0
    var createTime: String? = null
    var poolSn: String? = null

}
