/*
 * Groups the logistics, product, service and shop ratings into one immutable value.
 */
package com.frame.common.entity

data class ShopTotalScore(
    val logistics_score: LogisticsScore,
    val product_score: ProductScore,
    val service_score: ServiceScore,
    val shop_score: ShopScore
)
