/*
 * Drives binding an Alipay account: it asks the server for an SMS code, switches to an image
 * captcha when the reply calls for one, and then submits the account with the code. Each public
 * method checks its input, builds a request object and passes a service call to startTask, whose
 * success and error consumers report back through mView. mView is set by attachView and cleared by
 * detachView, and every callback uses safe calls, so replies that arrive after detach update
 * nothing.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.BindAliPayContract
import com.app.mine.entity.LoginResponseParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.RSAEncrypt
import io.reactivex.functions.Consumer

class BindAliPayPresenter: BaseAppPresenter(), BindAliPayContract.Presenter {

    /**
     * Non-null only between attachView and detachView; while it is null, all view updates are
     * skipped.
     */
    private var mView: BindAliPayContract.View? = null

    override fun attachView(view: BindAliPayContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun sendSms(id: String?, mobile: String?) {
        val params = LoginRequestParams()
        params.mobile = mobile
        params.area = id
        params.affairType = "5"
        try {
            if (mobile == null) {
                throw NullPointerException()
            }
            // If mobile is null, the thrown exception is caught just below, so en stays unset and
            // the SMS request is still sent.
            params.en = RSAEncrypt.encrypt(mobile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendSms(params)
    }

    override fun sendSms(
        mobile: String?,
        uuid: String?,
        captchaCode: String?,
        id: String?
    ) {
        // This check runs before any request is built, so an empty captcha code never reaches the
        // server.
        if (captchaCode == null || captchaCode.isEmpty()) {
            mView?.showToast("请输入验证码")
            return
        }
        val params = LoginRequestParams()
        params.mobile = mobile
        params.uuid = uuid
        params.area = id
        params.affairType = "5"
        try {
            if (mobile == null) {
                throw NullPointerException()
            }
            params.en = RSAEncrypt.encrypt(mobile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.captchaCode = captchaCode
        sendSms(params)
    }

    override fun captchaImage() {
        val params = LoginRequestParams()
        startTask(
            MineApp.instance.service.captchaImage(params),
            Consumer<BaseResponse<LoginResponseParams>> { response ->
                if (response.isOk()) {
                    // Hands the captcha image and its uuid to the view; the four-argument sendSms
                    // takes a uuid alongside the entered captchaCode.
                    mView?.doSendSms(response.data.img, response.data.uuid)
                } else {
                    mView?.showToast(response.message)
                }
            },
            Consumer { throwable ->
                mView?.showToast(throwable.message)
            }
        )
    }

    override fun bindingAliPay(
        code: String?,
        alipay: String?,
        realName: String?
    ) {
        // The checks run in the order code, account, name, so only the first missing field is
        // reported.
        if (code == null || code.isEmpty()) {
            mView?.showToast("请输入验证码")
            return
        }
        if (alipay == null || alipay.isEmpty()) {
            mView?.showToast("请输入支付宝帐号")
            return
        }
        if (realName == null || realName.isEmpty()) {
            mView?.showToast("请输入真实姓名")
            return
        }
        mView?.showLoading()
        val parm = UserInfo.Parm()
        parm.alipay = alipay
        // Area and mobile come from the stored user info, not from parameters, so the binding uses
        // the phone number already on the account.
        parm.area = BaseInfo.getInstance().userInfo.area
        parm.code = code
        parm.mobile = BaseInfo.getInstance().userInfo.mobile
        parm.realName = realName
        startTask(
            MineApp.instance.service.bindingAliPay(parm),
            Consumer<BaseResponse<UserInfo>> { response ->
                mView?.hideLoading()
                // hideLoading runs before this branch, so the spinner closes on both outcomes.
                if (response.isOk()) {
                    mView?.doBindSuccess()
                } else {
                    mView?.showToast(response.message)
                }
            },
            Consumer { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            }
        )
    }

    /**
     * Shared by both public sendSms overloads; it shows a loading message, then routes the
     * server's reply by its code.
     */
    private fun sendSms(responseParams: LoginRequestParams) {
        mView?.showLoading(R.string.loading)
        startTask(
            MineApp.instance.service.sendSms(responseParams),
            Consumer<BaseResponse<LoginResponseParams>> { response ->
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.showToast(response.message)
                    mView?.doSendSms()
                } else {
                    // Reply code 0300034 carries an image and uuid in data, which go to the view
                    // the same way captchaImage sends them. Code 0300036 shows the message and
                    // fetches a fresh captcha.
                    if ("0300034" == response.code) {
                        mView?.doSendSms(response.data.img, response.data.uuid)
                    } else if ("0300036" == response.code) {
                        mView?.showToast(response.message)
                        captchaImage()
                    } else {
                        mView?.showToast(response.message)
                    }
                }
            },
            Consumer { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            }
        )
    }


}
