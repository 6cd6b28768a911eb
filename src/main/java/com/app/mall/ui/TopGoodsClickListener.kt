/*
 * On a tap on a recognized goods item, runs the login check, then asks PermissionRequester to
 * check invite code and authorization, handing it a callback that holds this listener.
 */
package com.app.mall.ui

import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.TBRecogGoodsEntity

/**
 * 图片识别-商品点击
 */
class TopGoodsClickListener(
    val activity: TBPicRecogGoodsActivity,
    val tbRecogGoodsEntity: TBRecogGoodsEntity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 去登录
        if (!LoginInfo.getInstance().isToLogin(activity)) {
            // Stops here when isToLogin returns false, so the permission check runs only after it
            // returns true.
            return
        }
        PermissionRequester.getInstance().checkInviteCodeAndAuth(
            activity,
            true,
            true,
            true,
            false,
            TopGoodsLoginCallback(this),
            TopGoodsDismissCallback
        )
    }
}
