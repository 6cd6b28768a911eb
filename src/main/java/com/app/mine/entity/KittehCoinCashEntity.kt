/*
 * Pairs an optional name with an optional list of KittehListEntity items.
 */
package com.app.mine.entity

import com.frame.core.entity.KittehListEntity

class KittehCoinCashEntity {
    var data: List<KittehListEntity>? = null
    var name: String? = null
}
