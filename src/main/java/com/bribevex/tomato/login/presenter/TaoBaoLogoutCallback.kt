package com.bribevex.tomato.login.presenter

import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback

/**
 * 淘宝退出登录的Callback
 */
class TaoBaoLogoutCallback(val presenter: ThirdLoginPresenter, private val login: AlibcLogin) :
    AlibcLoginCallback {
    override fun onFailure(code: Int, message: String?) {
        presenter.mView?.hideLoading()
        presenter.mView?.showToast(message)
    }

    /**
     * Once the old Taobao session is logged out, the Taobao login page opens; the real work is in
     * TaoBaoLoginSuccessCallback.
     */
    override fun onSuccess(result: Int, userId: String?, nick: String?) {
        login.showLogin(TaoBaoLoginSuccessCallback(this))
    }
}
