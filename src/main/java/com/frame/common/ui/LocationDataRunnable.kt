/*
 * Parses the share payload and shows a pay-type dialog for its payMoney. The type the user picks
 * goes through GoToPayConsumer together with this runnable's city and province.
 */
package com.frame.common.ui

import app.dialog.PayTypeDialog
import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils

class LocationDataRunnable(val outer: WebViewSubDialogFragment, val content: String?, val city: String?, val provice: String?) : Runnable {
    override fun run() {
        // If parsing yields null, no dialog is shown.
        GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)?.apply {
            PayTypeDialog(outer.requireContext())
                    .setPayDesc("")
                    .setMoney(LocalStringUtils.stringToInt(payMoney))
                    .setPayTypeConsumer(GoToPayConsumer(this@LocationDataRunnable, this))
                    .show()
        }
    }
}
