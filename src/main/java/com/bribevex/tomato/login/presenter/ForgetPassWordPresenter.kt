/*
 * Runs the password-reset flow by checking the phone number, sending SMS codes with image-captcha
 * fallback, and submitting the new password. Each request goes through startTask with a success
 * consumer and a throwable consumer, and results are reported back to the view. The view is held
 * in mView only between attachView and detachView, and every callback reaches it through a
 * null-safe call, so responses that arrive after detach are dropped. The captcha and SMS calls
 * feed each other: some SMS error codes trigger showing or re-fetching a captcha.
 */
package com.bribevex.tomato.login.presenter

import com.app.mine.entity.LoginResponseParams
import com.app.mine.entity.SetPasswordRequestParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.RSAEncrypt
import com.bribevex.tomato.R
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.contract.ForGetPassWordContract
import io.reactivex.functions.Consumer

/**
 * 描述: 修改/忘记密码
 */
class ForgetPassWordPresenter : BaseAppPresenter(), ForGetPassWordContract.Presenter {

    private var mView: ForGetPassWordContract.View? = null

    /**
     * No loading indicator is shown here. On success, only String data is passed to doSuccess, so
     * an ok response with non-string or null data produces no callback at all.
     */
    fun verityMobile(area: String, code: String, mobile: String) {
        val params = SetPasswordRequestParams()
        params.area = area
        params.code = code
        params.mobile = mobile
        val doAction = AppBaseApplication.get().service.verifyMobile(params)
        startTask(doAction, Consumer<BaseResponse<Any>> {
            if (it.isOk) {
                if (it.data is String)
                    mView?.doSuccess(it.data as String)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.showToast(it.message)
        })
    }

    /**
     * oldPassword is the first entry and newPassword is the confirmation. Checks run in order and
     * stop at the first failure, so "abc12" twice passes the equality check but is rejected at
     * length 5 < 6.
     */
    override fun settingPayPassword(code:String?,area: String?, mobile: String?, oldPassword: String?, newPassword: String?) {
        if (oldPassword.isNullOrEmpty()) {
            mView?.showToast("请输入登录密码")
            return
        }
        if (newPassword.isNullOrEmpty()) {
            mView?.showToast("请再次输入登录密码")
            return
        }
        if (newPassword != oldPassword) {
            mView?.showToast("两次输入不一致")
            return
        }
        if (newPassword.length < 6){
            mView?.showToast("密码不能小于6位数")
            return
        }

        mView?.showLoading(R.string.loading)
        val params = SetPasswordRequestParams()
        // Only newPassword goes into the request, and it goes through randomAndEnPsdParm rather
        // than a plain field.
        params.randomAndEnPsdParm(newPassword)
        params.code = code
        params.area = area
        params.mobile = mobile
        val doAction = AppBaseApplication.get().service.forgetPassword(params)
        startTask(doAction, Consumer<BaseResponse<Any>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.showToast("新密码设置成功,请重新登录")
                mView?.doSuccess()
            } else {
                mView?.showToast(it.message)
                // Failure still calls doSuccess, but with "fail", so the view can tell it apart
                // from the no-argument success call.
                mView?.doSuccess("fail")
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun captchaImage() {
        val params = LoginRequestParams()
        val doAction = AppBaseApplication.get().service.captchaImage(params)
        startTask(doAction, Consumer<BaseResponse<LoginResponseParams>> {
            // it.data is read only when the response carries data; otherwise the message is shown.
            if (it.data != null) {
                mView?.doSendSms(it.data.img, it.data.uuid)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.showToast(it.message)
        })
    }



    /**
     * mView is cleared before the base detach, so late callbacks cannot reach the old view.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * This overload adds the captcha uuid and answer, and maps id to the area field.
     */
    override fun sendSms(mobile: String?,uuid:String?, captchaCode: String?, id: String?) {
        val params = LoginRequestParams()
        params.mobile = mobile
        params.uuid = uuid
        params.area = id
        try {
            // If mobile is null, the `!!` throws inside the try block, the exception is printed,
            // and en stays unset while the request is still sent.
            params.en = RSAEncrypt.encrypt(mobile!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.captchaCode = captchaCode
        sendSms(params)
    }

    /**
     * This overload sends no captcha and fixes affairType to "1".
     */
    override fun sendSms(id: String?, mobile: String?) {
        val params = LoginRequestParams()
        params.mobile = mobile
        params.area = id
        params.affairType = "1"
        try {
            params.en = RSAEncrypt.encrypt(mobile!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendSms(params)
    }

    private fun sendSms(responseParams: LoginRequestParams) {
        mView?.showLoading(R.string.loading)
        val doAction = AppBaseApplication.get().service.sendSms(responseParams)
        startTask(doAction, Consumer<BaseResponse<LoginResponseParams>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.showToast(it.message)
                mView?.doSendSms()
            } else {
                // With code "0300034", the captcha image and uuid are taken from the error
                // response's data and handed to the view.
                if ("0300034" == it.code) {
                    mView?.doSendSms(it.data.img, it.data.uuid)
                } else if ("0300036" == it.code) {
                    mView?.showToast(it.message)
                    // With code "0300036", the message is shown and then a fresh captcha is
                    // requested.
                    captchaImage()
                }else {
                    mView?.showToast(it.message)
                }
            }
        }, Consumer<Throwable> {
            mView?.showToast(it.message)
            mView?.hideLoading()
        })
    }

    override fun attachView(view: ForGetPassWordContract.View?) {
        this.mView = view
    }
}
