package com.frame.common.entity

import com.frame.core.entity.RequestParams

/**
 * 广告任务请求参数
 * */
class AdTaskInsertParams : RequestParams() {

    /***推广类型*/
    var advertisingType: String? = null

    /***佣金比例*/
    var commission: String? = null

    /***奖励红包金额*/
    var reward: String? = null
}
