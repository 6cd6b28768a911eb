package com.app.mall.entity

import com.frame.core.entity.RequestListParm

/**
 * All filters are optional strings; a null value means no filter on that field.
 */
class CashCouponParams : RequestListParm() {
    var lastSource: String? = null //	否	string		优惠券来源(1官方2队长)
    var orderBy: String? = null //	否	string		发布时间(发布时间：0正序 1倒序)/手动排序(手动排序ids)
    var overDay: String? = null //	否	string		过期天数
    var useScopeType: String? = null //	否	string		适用类型(1全部2淘宝3京东4pdd5唯品会)
}
