/*
 * Receives the signed parameter string from the presenter, parses it into an order and shows the
 * pay-type dialog for its goods price. The type the user picks is handled by PayTypeConsumer.
 */
package com.frame.common.ui

import android.text.TextUtils
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import app.dialog.PayTypeDialog
import io.reactivex.functions.Consumer

class SignedParmConsumer(val originalParm: ExtraH5Parm, val outer: StartPayRunnable) : Consumer<String> {

    @Throws(Exception::class)
    override fun accept(s: String?) {
        // A null or empty result shows the parameter-error toast and stops there.
        if (TextUtils.isEmpty(s)) {
            outer.outer.outer.showToast("参数异常")
        } else {
            GsonUtils.parseJSON(s, ExtraH5Parm::class.java)?.apply {
                // The order id is saved on the fragment as soon as the signed data parses, before
                // any pay type is chosen.
                outer.outer.outer.h5GoodsPayOrderId = orderId
                PayTypeDialog(outer.outer.outer.requireActivity())
                        .setPayDesc("")
                        .setMoney(LocalStringUtils.stringToInt(goodsPrice))
                        .setPayTypeConsumer(PayTypeConsumer<Int>(this, this@SignedParmConsumer))
                        .show()
            }
        }
    }

}
