/*
 * Request body adding a pool account to RequestParams' inherited fields.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

class GroupRedPacketChangeParam(
    var poolAccount: String?
) : RequestParams()
