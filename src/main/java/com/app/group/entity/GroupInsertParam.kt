/*
 * PasswordParms subclass carrying expressId, payType and poolSn, all copied from constructor
 * arguments.
 */
package com.app.group.entity

import com.frame.core.entity.PasswordParms

/**
 * 立即参加拼团
 */


class GroupInsertParam(expressId:String?,payType:String?,poolSn:String?) :PasswordParms() {
    var expressId = expressId
    var poolSn = poolSn
    var payType = payType
}
