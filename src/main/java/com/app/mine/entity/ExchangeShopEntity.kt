package com.app.mine.entity

import com.frame.core.entity.TeamCopItemEntity

/***
 * 兑换商品实体
 */
class ExchangeShopEntity {
    /**
     * 商品列表
     */
    var list:List<TeamCopItemEntity>?=null
}
