/*
 * Request parameters carrying only a nullable poolId given at construction.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

class GroupCollectParam(poolId:String?):RequestParams() {
    var poolId = poolId
}
