/*
 * Wraps a nullable list of KittehUserListEntity items, so null and empty are separate cases.
 */
package com.app.module_kittehcoin.entity

import com.frame.core.entity.KittehUserListEntity

class KittehRewardListResEntity {
    var list:List<KittehUserListEntity>?=null
}
