/*
 * Runs a share action on a tap, but only when the activity's login check passes. One constructor
 * builds the action for an Hdk detail screen by handing its goodsId to the router helper. The
 * other builds it for a Pdd detail screen by opening the PDD share route with its goodsId as "id".
 */
package com.app.mall.ui

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.entity.LoginInfo
import com.frame.core.router.RouterManager

/**
 * 商品详情-分享：登录后打开该平台商品的分享页
 */
class ShareClickListener(private val activity: Activity, private val share: () -> Unit) : View.OnClickListener {

    constructor(activity: HdkShopGoodsDetailComActivity) :
            this(activity, { RouterManager.Mall.routerToHdkGoodsShare(activity.goodsId) })

    constructor(activity: PddShopGoodsDetailActivity) :
            this(activity, {
                ARouter.getInstance().build("/mall/PDDShopGoodsDetailShareActivity")
                    .withString("id", activity.goodsId).navigation()
            })

    override fun onClick(v: View?) {
        // When isToLogin returns false, the share action is not run.
        if (!LoginInfo.getInstance().isToLogin(activity)) return
        share()
    }
}
