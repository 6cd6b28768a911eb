/*
 * Request parameters with one nullable Int switch for each message category, plus a record id.
 * Each value stays null until it is assigned.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams

class UserMsgSettingEntity : RequestParams() {
    var status :Int? = null //消息推送开关
    var activityStatus :Int? = null//活动消息
    var commissionStatus :Int? = null//佣金消息
    var couponStatus :Int? = null//优惠券消息
    var id: String? = null
    var inviteStatus :Int? = null//邀请消息
    var officialStatus :Int? = null//官方消息
    var poolStatus :Int? = null//满团消息
    var systemStatus :Int? = null//系统消息
    var todayStatus :Int? = null//今日推
}
