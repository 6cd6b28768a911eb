/*
 * Pairs a nullable document string with an optional nested JdPromotionLabelInfoEntity, and both
 * start as null.
 */
package com.frame.common.entity

class JdPromotionLabelInfoListEntity {
    var document: String? = null
    var promotionLabelInfo: JdPromotionLabelInfoEntity? = null
}
