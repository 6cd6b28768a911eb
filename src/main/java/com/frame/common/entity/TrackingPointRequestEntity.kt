/*
 * Mutable request parameters built on RequestParams, with string fields assigned after
 * construction.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class TrackingPointRequestEntity : RequestParams() {
    var idfa: String? = null
    var invitation: String? = null
    var inviteCode: String? = null
    var type: String? = null
    /**
     * Starts as "2" instead of null.
     */
    var isNewUser: String? = "2" //是否是新用户
}
