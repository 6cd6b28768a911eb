package com.app.mall.entity

import com.frame.core.entity.RequestListParm

class CouponPublishParams : RequestListParm() {
    /**
     * Defaults to 9, the manual order, when the caller sets nothing.
     */
    var orderBy: String? = "9"  //	否	string		排序规则 9手动排序 0发布时间正序1发布时间倒序2金额 正序3金额倒序4佣金正序5佣金倒序
}
