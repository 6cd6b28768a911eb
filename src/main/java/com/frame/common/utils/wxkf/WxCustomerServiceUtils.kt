/*
 * Opens a customer service chat from an Activity. When sysInfo.customerServiceType is "2", it
 * checks login, asks ApiHelper for a corpId and url for the given type code, then on the main
 * thread either sends a WXOpenCustomerServiceChat request through the cached IWXAPI or shows a
 * toast explaining why it could not. Any other or missing sysInfo opens a mini program page
 * through WxHelper instead. The string constants are the type codes callers pass in.
 */
package com.frame.common.utils.wxkf

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import app.dorriro.trade.auth.ApiHelper
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.KeyConstant
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.WxCustomerServiceEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

/**
 * 功能描述：微信客服跳转
 */
object WxCustomerServiceUtils {

    /**
     * Created once, with the context of the first caller, and reused for every later call.
     */
    private var wxApi: IWXAPI? = null
    //商家客服ID
    const val PERSONALSERVICE = "1"
    const val FEEDBACKSERVICE = "2"
    const val ZHISHUSERVICE = "3"
    const val KITTLEREWARDSERVICE = "4"
    const val PINGROUPSERVICE = "5"
    const val CASHCENTERSERVICE = "6"
    const val CASHDRAWSERVICE = "7"
    const val PASSWARDSERVICE = "8"

    /***
     * 获取微信开发API
     */
    fun InitWxApi(activity: WeakReference<Context>?): IWXAPI? {
        // Returns null when the reference is missing or cleared, even if wxApi is already cached.
        val context = activity?.get() ?: return null
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, CommonHttpConst.weiXinAppID, false)
        }
        return wxApi
    }

    /**
     * 唤起客服
     */
    fun openWxCustomerServiceChat(activity: WeakReference<Context>?, type: String) {
        val context = activity?.get() ?: return
        // A context that is not an Activity does nothing at all.
        if (context is Activity) {
            val baseInfo = BaseInfo.getInstance()
            val sysInfo = baseInfo.sysInfo
            // A null sysInfo also takes the mini program branch below.
            if (sysInfo != null && sysInfo.customerServiceType == "2") {
                val wxApi = InitWxApi(activity)
                // Only continues when isToLogin returns true. Otherwise this call ends without a
                // toast or request.
                if (LoginInfo.getInstance().isToLogin(context)) {
                    ApiHelper.getInstance().loadWxCustomerService(type, Consumer { entity: WxCustomerServiceEntity? ->
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                // A null entity or one whose isNotEmptyParams is false shows the
                                // not-found toast. The install and version checks only run after
                                // this one passes.
                                if (entity != null && entity.isNotEmptyParams()) {
                                    if (wxApi != null && wxApi.isWXAppInstalled) {
                                        // 微信支持客服会话的最低版本
                                        if (wxApi.wxAppSupportAPI >= 671090490) {
                                            val req = WXOpenCustomerServiceChat.Req()
                                            req.corpId = entity.corpId // 企业ID
                                            req.url = entity.url // 客服链接
                                            wxApi.sendReq(req)
                                        } else {
                                            ToastUtil.showShortToast(context, "请升级微信版本！")
                                        }
                                    } else {
                                        ToastUtil.showShortToast(context, "请安装微信！")
                                    }
                                } else {
                                    ToastUtil.showShortToast(context, "未找到客服信息！")
                                }
                            }
                        })
                    }, Consumer {
                        // Any load error shows the same not-found toast as an empty entity, also
                        // posted to the main thread.
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                ToastUtil.showShortToast(context, "未找到客服信息！")
                            }
                        })
                    })
                }
            } else {
                WxHelper.getInstance().openWxMinPro(0, context, KeyConstant.asnWxminproRelease, "pages/wxKf/index", CommonHttpConst.weiXinAppID)
            }
        }
    }
}
