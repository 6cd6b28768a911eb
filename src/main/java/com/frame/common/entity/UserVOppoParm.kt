package com.frame.common.entity

import com.frame.core.entity.RequestParams
import com.frame.core.utils.BuildConfigParmsHelper

/**
 * 用户参数 oppo 渠道参数
 */
class UserVOppoParm : RequestParams() {
    /**
     * {"imeiMd5":"#", "oaid":"#", "packageName":"#", "srcUri":"#"}
     */
    var oppoData: String? = null
    /**
     * This is read once, when the object is constructed. A later channel change won't update an
     * existing instance.
     */
    var sourceType =
        BuildConfigParmsHelper.getCurChannelCode()
    var appType = "android"
    /**
     * The default "403" means failure, so a caller must set "0" explicitly to report success.
     */
    var ret = "403" //0成功  403失败
}
