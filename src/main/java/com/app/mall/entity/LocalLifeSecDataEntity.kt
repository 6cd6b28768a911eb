/*
 * Wraps the datas list of LocalLifeSecEntity, null until assigned.
 */
package com.app.mall.entity

class LocalLifeSecDataEntity {
    var datas:ArrayList<LocalLifeSecEntity>? = null
}
