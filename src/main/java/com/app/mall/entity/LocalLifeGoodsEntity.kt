/*
 * Wraps a nullable skuList of LocalLifeSecItemEntity, null until assigned.
 */
package com.app.mall.entity

class LocalLifeGoodsEntity {

    var skuList:ArrayList<LocalLifeSecItemEntity>? = null
}
