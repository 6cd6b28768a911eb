/*
 * Change-record list filter: change code plus creation time range bounds.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

class GroupRedPacketListParam(
    var poolChangeCode: String?,
    var createTimeBegin: String?,
    var createTimeEnd: String?
) : RequestParams()
