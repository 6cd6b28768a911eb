package com.frame.core.router

/**
 * 通过 url 打开的路由路径
 */
object RouterUrlData {
    const val Router_Login_InviteFriendActivity = "/login/InviteFriendActivity"
    const val Router_TaoBao_AuthorizationLoginActivity = "/taobao/AuthorizationLoginActivity"
}
