/*
 * Request parameters where inviter id and remark come through the constructor, and location and
 * type are set afterward.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class MealCouponUserParams(
    var inviteUserId: String? = null,
    var remark: String? = null
) : RequestParams() {
    var city: String? = null
    var province: String? = null
    var type: String = ""
}
