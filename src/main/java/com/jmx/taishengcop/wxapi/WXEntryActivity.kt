package com.jmx.taishengcop.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.frame.common.constants.CommonHttpConst
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat calls back here after an auth, share or mini program request, then this screen closes.
 * An auth result is posted as RxBus event 12: the code when the user agreed, no data when the
 * auth was refused or cancelled. The login and bind screens wait for it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, CommonHttpConst.weiXinAppID, false)
        // An intent that is not a WeChat callback has nothing to handle.
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getInstance().post(RxBusEvent(12, resp.code))
            } else {
                RxBus.getInstance().post(RxBusEvent<String>(12))
            }
        }
        finish()
    }
}
