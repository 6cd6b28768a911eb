/*
 * Receives calls from the H5 page through WebJsBridge and carries them out on the hosting
 * WebViewSubFragment. Each entry point moves onto the activity's UI thread and drops the call if
 * the fragment has no activity; most also check login first. Order queries and payments parse the
 * JSON content into ExtraH5Parm, call the fragment's presenter, and report back through the
 * fragment's extraNativeCallH5Listener. Payment runs in stages: the server signs the parameters, a
 * pay-type dialog opens, then the chosen channel starts payment.
 */
package com.frame.common.ui

import android.text.TextUtils
import app.dialog.PayTypeDialog
import web.jsbridge.WebJsBridge
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.PayPasswordHelper
import com.frame.core.common.RxBus
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.WxHelper
import io.reactivex.functions.Consumer

class WebViewSubFragmentH5ExtraCallback(val fragment: WebViewSubFragment) : WebJsBridge.H5ExtraCallback {

    override fun searchOrderResult(content: String?) {
        val activity = fragment.activity
        if (null != activity) {
            // runOnUiThread posts to the main thread, or runs at once if already on it, so toasts
            // and presenter calls start from the UI thread.
            activity.runOnUiThread {
                // Proceeds only when isToLogin returns true; otherwise the query is dropped here.
                if (!LoginInfo.getInstance().isToLogin(fragment.mContext)) {
                    return@runOnUiThread
                }
                val extraH5Parm = GsonUtils.parseJSON(content, ExtraH5Parm::class.java)
                if (null != extraH5Parm) {
                    if (null != fragment.mPresenter) {
                        // The consumer receives the status string; a null or empty result shows an
                        // error toast instead of notifying the page.
                        fragment.mPresenter.searchOrderStatus(extraH5Parm.serverID, extraH5Parm.orderIds, Consumer { s ->
                            if (s.isNullOrEmpty()) {
                                fragment.showToast("参数异常")
                            } else {
                                fragment.extraNativeCallH5Listener.onOrderResult(s)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun startPay(content: String?) {
        val activity = fragment.activity
        if (null != activity) {
            activity.runOnUiThread {
                if (!LoginInfo.getInstance().isToLogin(fragment.mContext)) {
                    return@runOnUiThread
                }
                // An empty payload is rejected before parsing, so the page gets a toast rather
                // than silence.
                if (TextUtils.isEmpty(content)) {
                    fragment.showToast("参数异常")
                    return@runOnUiThread
                }
                val h5Parm = GsonUtils.parseJSON(content, ExtraH5Parm::class.java)
                if (null != h5Parm) {
                    if (null != fragment.mPresenter) {
                        // TextUtils.isEmpty does not smart-cast, so the elvis only satisfies the
                        // compiler, because content is non-empty here. The raw string is signed,
                        // not the parsed object.
                        fragment.mPresenter.signParm(h5Parm.serverID, content ?: "", 2, Consumer { s ->
                            if (TextUtils.isEmpty(s)) {
                                fragment.showToast("参数异常")
                            } else {
                                // The signed response is parsed again and supplies the order id
                                // and price used for payment, while serverID still comes from the
                                // first parse.
                                val extraH5Parm = GsonUtils.parseJSON(s, ExtraH5Parm::class.java)
                                if (null != extraH5Parm) {
                                    // The order id is recorded on the fragment before the dialog
                                    // opens.
                                    fragment.h5GoodsPayOrderId = extraH5Parm.orderId
                                    //打开支付框
                                    val payTypeDialog = PayTypeDialog(fragment.mContext)
                                    // goodsPrice is converted from a string to an int for
                                    // setMoney.
                                    payTypeDialog.setPayDesc("")
                                            .setMoney(LocalStringUtils.stringToInt(extraH5Parm.goodsPrice))
                                            .setPayTypeConsumer(Consumer { integer ->
                                                // 0: pay with password, 1: WeChat, 2: Alipay
                                                if (null != integer && integer == 0) {
                                                    // Password payment first collects the password, then
                                                    // calls starPayOrder with channel code 3, not the
                                                    // dialog's 0, and passes the password last.
                                                    PayPasswordHelper.showPayDialog(fragment.mContext, Consumer { psw ->
                                                        fragment.mPresenter.starPayOrder(extraH5Parm.orderId, 3, h5Parm.serverID,
                                                                Consumer { payPmsEntity ->
                                                                    if (null == payPmsEntity) {
                                                                        // A null response stops here, so the page gets no
                                                                        // result for this attempt.
                                                                        return@Consumer
                                                                    }
                                                                    // After a non-null response, event 101 is posted on
                                                                    // RxBus and the page receives getPayResult called
                                                                    // with 3, 1 and the order id.
                                                                    RxBus.getInstance().post(RxBusEvent<Any>(101))
                                                                    fragment.extraNativeCallH5Listener.onPayResult(fragment.mPresenter?.getPayResult(3, 1, extraH5Parm.orderId))
                                                                }, psw)
                                                    })
                                                } else if (null != integer && integer == 1) {
                                                    fragment.mPresenter.starPayOrder(extraH5Parm.orderId, 1, h5Parm.serverID,
                                                            Consumer { payPmsEntity ->
                                                                if (null == payPmsEntity) {
                                                                    return@Consumer
                                                                }
                                                                // WeChat pay is handed the server's fields
                                                                // unchanged; no result is reported to the page from
                                                                // this callback.
                                                                WxHelper.getInstance().pay(fragment.activity, WxPayBean(payPmsEntity.appid,
                                                                        payPmsEntity.noncestr, payPmsEntity.`package`,
                                                                        payPmsEntity.partnerid, payPmsEntity.prepayid, payPmsEntity.sign, payPmsEntity.timestamp))
                                                            })
                                                } else if (null != integer && integer == 2) {
                                                    fragment.mPresenter.starPayOrder(extraH5Parm.orderId, 2, h5Parm.serverID,
                                                            Consumer { payPmsEntity ->
                                                                if (null == payPmsEntity) {
                                                                    return@Consumer
                                                                }
                                                                // Alipay is started with the server's aliPay string;
                                                                // as with WeChat, the page gets no result here.
                                                                AliPayUtil.getInstance().requestOrder(fragment.activity, payPmsEntity.aliPay)
                                                            })
                                                }
                                            }).show()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Work is handed to WebViewSubFragmentGetUserInfoRunnable. Unlike the other entry
     * points, there is no login check here.
     */
    override fun getUserInfo(content: String?) {
        val activity = fragment.activity
        if (null != activity) {
            // The runnable receives this callback, so it reaches the fragment through the fragment
            // property.
            activity.runOnUiThread(WebViewSubFragmentGetUserInfoRunnable(this, content))
        }
    }

    override fun startShare(content: String?) {
        val activity = fragment.activity
        // With no activity attached, the share call is dropped.
        if (null != activity) {
            activity.runOnUiThread {
                if (!LoginInfo.getInstance().isToLogin(fragment.mContext)) {
                    return@runOnUiThread
                }
            }
        }
    }
}
