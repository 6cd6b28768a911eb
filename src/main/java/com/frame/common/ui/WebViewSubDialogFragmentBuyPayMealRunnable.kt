/*
 * Parses the content JSON into a share entity and picks a payment path from its mealType.
 */
package com.frame.common.ui

import app.dialog.PayTypeDialog
import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import io.reactivex.functions.Consumer

class WebViewSubDialogFragmentBuyPayMealRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        LogUtils.d("MealCallback", "$content ")
        val shareData = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
        // Content that cannot be parsed is dropped silently, with no toast.
        if (shareData != null) {
            // A mealType of "3" skips the pay dialog and instead sends the raw content through the
            // fragment's location permission request.
            if ("3" == shareData.mealType) {
                callback.fragment.requestLocationPremission(content)
            } else {
                PayTypeDialog(callback.fragment.requireContext())
                    .setPayDesc("")
                    .setMoney(LocalStringUtils.stringToInt(shareData.payMoney))
                    .setPayTypeConsumer(Consumer {
                        // The chosen pay type is passed to goToPay with the parsed entity and
                        // empty strings for the last two arguments.
                        callback.fragment.goToPay(it, shareData, "", "")
                    }).show()
            }
        }
    }

}
