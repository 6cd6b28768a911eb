/*
 * Runnable that parses content as EleSharePt5Entity. It then shows a pay type dialog whose amount
 * is payMoney converted to an int. The chosen pay type goes to fragment.goToPay together with the
 * entity, city and province.
 */
package com.frame.common.ui

import app.dialog.PayTypeDialog
import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import io.reactivex.functions.Consumer

class WebViewSubFragmentLocationDataRunnable(val fragment: WebViewSubFragment,
                                      val content: String,
                                      val city: String,
                                      val provice: String) : Runnable {
    override fun run() {
        // If parsing gives null, run is skipped and no dialog appears.
        GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)?.run {
            PayTypeDialog(fragment.mContext)
                .setPayDesc("")
                .setMoney(LocalStringUtils.stringToInt(payMoney))
                .setPayTypeConsumer(Consumer {
                    fragment.goToPay(it, this, city, provice)
                }).show()
        }
    }
}
