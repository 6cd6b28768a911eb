package com.frame.common.entity

import com.frame.core.entity.RequestListParm

/**
 * Paging fields come from RequestListParm; poolName and categoryId take the values listed in the
 * comments.
 */
class KlGoodsListParams : RequestListParm() {
    //全部商品   commission  低价  biggestDiscount 0佣金  biggestPromo 大额优惠  nowPromo可抢购 needExclusive 需专属 allNewHigh 全网新高 hexagonalBeauty六角美妆、
    //fastSale  3秒速登  biggestQuality 大额质保  goodThingRecommend 好物推荐  isIndustryHigh 渠道首发  highRefundRate 高返回  hopeLow 希望再低（批量搜索链接）
    var poolName: String? = null
    //firstCategory 1 一级类目    secondCategory 2 二级类目  thirdCategory 3 三级类目  fourthCategory 4 四级类目
    var categoryId: String? = null

    /**
     * Null unless a link search is made.
     */
    var link: String? = null
    //批量搜索链接专用
    var goodsIds: String? = null
}
