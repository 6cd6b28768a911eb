/*
 * Response wrapper whose list holds the group-buy pool items.
 */
package com.frame.core.entity

class GroupGoodsListResEntity {
    var list: List<GroupGoodsListEntity>? = null
}
