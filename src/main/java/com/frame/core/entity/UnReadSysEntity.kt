package com.frame.core.entity

/**
 * 未读系统消息数
 */
class UnReadSysEntity {
    var num: Int = 0
}
