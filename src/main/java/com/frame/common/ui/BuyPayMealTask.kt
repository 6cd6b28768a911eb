/*
 * Runnable that parses a meal-purchase JSON string and then either requests location permission or
 * opens a payment-type dialog, whose chosen type starts payment through the fragment.
 */
package com.frame.common.ui

import app.dialog.PayTypeDialog
import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import io.reactivex.functions.Consumer

class BuyPayMealTask(private val owner: ShopCallbackImpl, private val content: String?) : Runnable {

    override fun run() {
        LogUtils.d("MealCallback", content + " ")
        val entity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
        if (null != entity) {
            // Meal type "3" passes the raw content, not the parsed entity, on to the location
            // request; content that fails to parse does nothing at all.
            if ("3" == entity.mealType) {
                //定位
                owner.fragment.requestLocationPremission(content)
            } else {
                //打开支付框
                val payTypeDialog1 = PayTypeDialog(owner.fragment.mContext)
                // payMoney arrives as a string and is converted to an int for the dialog.
                payTypeDialog1.setPayDesc("")
                        .setMoney(LocalStringUtils.stringToInt(entity.payMoney))
                        .setPayTypeConsumer(Consumer { payType ->
                            owner.fragment.goToPay(payType, entity, "", "")
                        }).show()
            }
        }
    }
}
