package com.frame.common.entity

import com.frame.common.constants.KeyConstant
import com.frame.core.entity.RequestParams
import com.frame.core.utils.BuildConfigParmsHelper

/**
 * 参数 vivo 渠道参数
 */
class UserVivoParm : RequestParams() {
    var muid: String? = ""
    var anroidid: String? = ""
    /**
     * This defaults to a registered user, so callers reporting unregistered users must set "0".
     */
    var userType="1" // 用户类型 0 未注册用户 1 已注册用户
    var userAction= ""// Click:点击 Browse:浏览 Buy:购买 Like:关注 Projectile:弹窗 PageView:页面
    var sourceType = BuildConfigParmsHelper.getCurChannelCode() // 主体字段 0vivo、1预装、2细分 对应渠道
    var appType = "android"
    var pkgName= KeyConstant.ansApplicationId//	String	包名
    var cvType= "ACTIVATION" //触点名称	String	ACTIVATION-激活; REGISTER-注册; PURCHASE-购买; LOGIN-登陆; CUSTOM-自定义
    /**
     * This is sent even when cvType is not CUSTOM. It is only required when cvType is CUSTOM.
     */
    var cvCustom= "ACTIVATION" // 触点名称前提为CUSTOM，字段必传
    /**
     * The timestamp is captured in milliseconds when the object is built, not when it is sent. A
     * reused instance keeps its old time.
     */
    var cvTime= System.currentTimeMillis().toString() // 当前时间戳
}
