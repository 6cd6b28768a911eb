/*
 * Runs the screen that binds withdrawal accounts and picks which one to withdraw to. The Alipay
 * action only opens the bind screen; the WeChat action binds or unbinds through the service and
 * then reloads the user, so the view learns bind state only from getUserInfo. getDrawRules loads
 * the withdrawal rules and hands them to getUserBindedAccountList, which combines them with the
 * cached user and a stored DRAW_WAY preference to choose a default account. Every result goes to
 * mView, set by attachView; calls made before attachView run their requests but show nothing.
 */
package com.app.mine.presenter

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.MineApp
import com.app.mine.contract.WithDrawNewContract
import com.app.mine.entity.UserWithdrawTypeBean
import com.app.mine.entity.WithdrawEntity
import com.app.mine.entity.WxBindParm
import com.frame.common.constants.CommonHttpConst
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PasswordParms
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.functions.Consumer

import app.base.main.presenter.BasePresenter

class BindWithdrawPresenterImpl : BasePresenter(), WithDrawNewContract.BindWithdrawPresenter {

    private var mView: WithDrawNewContract.BindWithdrawView? = null

    /**
     * The type argument is ignored; binding Alipay happens entirely on the routed screen.
     */
    override fun dealAliPay(type: Int) {
        ARouter.getInstance().build("/mine/BindAliPayActivity").navigation()

    }

    override fun dealWxPay(type: Int, wxcode: String) {
        mView?.showLoading()
        // Type 1 binds using the WeChat auth code; any other value unbinds, and wxcode is then
        // unused.
        var task = if (type == 1) {
            val parm = WxBindParm()
            parm.code = wxcode
            MineApp.instance.service.bindWxPayAccount(parm)
        } else {
            var parm = RequestParams()
            MineApp.instance.service.unBindWxPayAccount(parm)
        }
        startTask(task, Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                // On success the user is reloaded instead of being updated locally, so the bind
                // state shown comes from the server.
                getUserInfo()
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: WithDrawNewContract.BindWithdrawView?) {
        this.mView = view
    }

    override fun getDrawRules() {
        val parm = WithdrawEntity.param()
        mView?.showLoading()
        var task = MineApp.instance.service.selectExtractCashRule(parm)
        startTask(task, Consumer {
            if (it.isOk()) {
                // The rule data goes straight into choosing the default withdrawal account; on
                // success no toast is shown.
                getUserBindedAccountList(it.data)
            } else {
                mView?.hideLoading()
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun checkPayPassword(context: Context, password: String) {
        var task = MineApp.instance.service
        var parms = PasswordParms()
        parms.randomAndEnPsdParm(password)
        startTask(task.checkUserPayPassword(parms), Consumer {
            if (it.isOk()) {
                // Only success notifies the view; a failed check shows the server message and
                // never calls onPayPasswordCheck(false).
                mView?.onPayPasswordCheck(true)
            } else {
                mView?.showToast(it.message)
            }
            mView?.hideLoading()
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun getUserInfo() {
        mView?.showLoading()
        var parm = UserInfo.Parm()
        // Queries by the cached user id, and the reply replaces the cached user, so later reads of
        // alipay and wxOpenId see fresh values.
        parm.id = BaseInfo.getInstance().userInfo?.userId
        var task = MineApp.instance.service.appSelectUser(parm)
        startTask(task, Consumer {
            if (it.isOk()) {
                BaseInfo.getInstance().userInfo = it.data
                mView?.showUserBindState(
                    !LocalStringUtils.isEmpty(BaseInfo.getInstance().userInfo.alipay),
                    !LocalStringUtils.isEmpty(BaseInfo.getInstance().userInfo.wxOpenId)
                )
            } else {
                mView?.showToast(it.message)
            }
            mView?.hideLoading()
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    /**
     * curChoseType 2 means Alipay and 1 means WeChat; extractType "1" rules out Alipay and "2"
     * rules out WeChat. Example: both bound, extractType null, DRAW_WAY 0 gives Alipay 2, and the
     * WeChat block keeps 2; with DRAW_WAY 1, WeChat gets 1 if the starting value is below 1.
     */
    fun getUserBindedAccountList(dataParm: WithdrawEntity?) {
        var info = UserWithdrawTypeBean()
        info.extractType = dataParm?.extractType
        //绑定支付
        var hasAlipayAccount = false
        var user = BaseInfo.getInstance().userInfo

        // A missing or non-Int preference counts as 0.
        var draw_way = SPUtils.get(
            "DRAW_WAY",
            0
        ) as? Int ?: 0
        if (!LocalStringUtils.isEmpty(user.alipay) && dataParm?.extractType != "1") {
            hasAlipayAccount = true
            info.alipayAccount = user.alipay
            info.alipayName = user.alipayName
            //没有获取到上次绑定微信提现
            if (draw_way != 1)
                info.curChoseType = 2
        }
        //绑定微信
        if (!LocalStringUtils.isEmpty(user.wxOpenId) && dataParm?.extractType != "2") {
            info.wxName = user.wxName
            info.wxOpenId = user.wxOpenId
            // WeChat takes the default only when nothing was chosen yet, so an earlier Alipay
            // choice of 2 stays.
            if (info.curChoseType < 1) {
                info.curChoseType = 1
            }
        } else {
            //绑定支付宝提现
            if (hasAlipayAccount)
                info.curChoseType = 2
        }

        mView?.onBindedAccountList(info)
    }

    override fun wxAuth(context: Context) {
        var mWxApi = WXAPIFactory.createWXAPI(context, CommonHttpConst.weiXinAppID, false)
        mWxApi?.registerApp(CommonHttpConst.weiXinAppID)
        // The app is registered before this check; if WeChat is missing, the user gets a toast and
        // no request is sent.
        if (!mWxApi.isWXAppInstalled) {
            mView?.showToast("请安装微信")
            return
        }
        var mSendAuth = SendAuth.Req()
        mSendAuth.apply {
            scope = "snsapi_userinfo"
            state = "wx_login_auth"
            // The request is sent only after scope and state are set; this method returns nothing,
            // and the authorization result is not handled here.
            mWxApi.sendReq(mSendAuth)
        }
    }

}
