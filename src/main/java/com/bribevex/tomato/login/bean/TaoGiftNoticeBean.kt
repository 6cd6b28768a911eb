/*
 * Holds the data for a gift notice: popup flags and texts, a time window, counts and relation
 * flags. Strings default to null and numbers to 0.
 */
package com.bribevex.tomato.login.bean

/**
 * Description: 淘宝礼物通知
 */
class TaoGiftNoticeBean {
    var id: String? = null
    var sysUserId: String? = null
    var isPop = 0
    var popBackdrop: String? = null
    var popTitle: String? = null
    var popContent: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var status = 0
    var createTime: String? = null
    var nickName: String? = null
    var num = 0
    var title: String? = null
    var taoBaoRelation = 0
    var pddRelation = 0
    var newValidityMinute: String? = null
    var newNum = 0
    var validityMinute: String? = null
}
