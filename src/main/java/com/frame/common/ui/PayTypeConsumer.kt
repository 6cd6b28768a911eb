/*
 * Acts on the pay type picked in the goods pay dialog. Type 0 asks for the pay password. Types 1
 * and 2 ask the presenter to start the order, then hand the returned data to the WeChat or Alipay
 * helper. The fragment is reached through the chain SignedParmConsumer, StartPayRunnable,
 * JsCallbackImpl.
 */
package com.frame.common.ui

import com.frame.common.utils.PayPasswordHelper
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.entity.WxPayBean
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.WxHelper
import io.reactivex.functions.Consumer

class PayTypeConsumer<T>(val signedParm: ExtraH5Parm, val outer: SignedParmConsumer) : Consumer<Int> {

    @Throws(Exception::class)
    override fun accept(integer: Int?) {
        // Any other value, including null, matches no branch, so nothing happens.
        when {
            //余额支付
            integer == 0 -> PayPasswordHelper.showPayDialog(outer.outer.outer.outer.requireActivity(), PayPasswordCallback(this))
            //微信支付
            integer == 1 -> outer.outer.outer.outer.mPresenter.starPayOrder(signedParm.orderId, 1, outer.originalParm.serverID, Consumer { entity -> entity?.apply { WxHelper.getInstance().pay(outer.outer.outer.outer.activity, WxPayBean(appid, noncestr, `package`, partnerid, prepayid, sign, timestamp)) } })
            //支付宝
            integer == 2 -> outer.outer.outer.outer.mPresenter.starPayOrder(this.signedParm.orderId, 2, outer.originalParm.serverID, Consumer { entity -> entity?.apply { AliPayUtil.getInstance().requestOrder(outer.outer.outer.outer.activity, entity.aliPay) } })
        }
    }
}
