/*
 * Mutable holder for one nullable promotionLabel string, which stays null until assigned.
 */
package com.frame.common.entity

class JdPromotionLabelInfoEntity {
    var promotionLabel: String? = null
}
