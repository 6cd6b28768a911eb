/*
 * Request parameters carrying one nullable field, the inviter's invitation code.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class AddInviteCodeParm : RequestParams() {

    /***新用户填写上级邀请码*/
    var invitation: String? = null
}
