package com.app.mine.ui

import app.dialog.CommonDialogs
import com.frame.common.constants.CommonHttpConst
import com.frame.common.ui.WebViewActivity
import com.frame.core.utils.WxHelper

/**
 * Confirm of the PDD filing dialog. The presenter hands over the mini program's page path as
 * userName and its user name as path; without a page path, path is the filing page's web link.
 */
class PddRecordListener(
    private val activity: SuperChainActivity,
    private val userName: String,
    private val path: String
) : CommonDialogs.Builder.ConfirmListener {

    override fun onSure() {
        if (userName.isEmpty()) {
            WebViewActivity.create(activity, "拼多多备案", path)
        } else {
            WxHelper.getInstance().openWxMinPro(activity, path, userName, CommonHttpConst.getWeiXinAppID())
        }
    }

    override fun onCancle() {
    }
}
