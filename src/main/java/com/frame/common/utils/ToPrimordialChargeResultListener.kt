/*
 * Listener for the charge-result dialog. Choosing cash opens the third-party shopping app's detail
 * from the held activity, and the id is ignored.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.presenter.AppToFactoryPlatHelper
import com.frame.common.widget.CommonMsgDialog

class ToPrimordialChargeResultListener(private val context: Activity) : CommonMsgDialog.OnChargeResultListener {

    override fun onSelectCash(id: String?) {
        //跳转购物APP详情
        AppToFactoryPlatHelper.toThirdFactoryAppDet(context)
    }
}
