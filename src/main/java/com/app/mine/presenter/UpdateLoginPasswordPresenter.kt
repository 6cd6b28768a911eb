/*
 * Validates and submits login-password changes for an attached view. settingPayPassword sets a
 * password from two matching entries, and updatePayPassword changes it from an old and a new one.
 * Both show loading only after the local checks pass, hide it on every server outcome and toast
 * the server message. After a successful set, the cached user is marked as having a password and
 * then refreshed through getUserInfo, and only that refresh signals doSuccess.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.UpdateLoginPasswordContract
import com.app.mine.entity.SetPasswordRequestParams
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PasswordParms
import com.frame.core.entity.UserInfo

class UpdateLoginPasswordPresenter : BaseAppPresenter(), UpdateLoginPasswordContract.Presenter {

    private var mView: UpdateLoginPasswordContract.View? = null;


    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: UpdateLoginPasswordContract.View?) {
        mView = view
    }


    override fun settingPayPassword(oldPassword: String?, newPassword: String?) {


        // The two arguments act as an entry and its confirmation. Checks run in order and stop at
        // the first failure, so when both are empty only the first message is shown.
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

        // Length is checked only after the two entries match, so "abc" and "abc" pass the earlier
        // checks and stop here. The isNullOrEmpty checks above let newPassword be used as
        // non-null.
        if (newPassword.length < 6) {
            mView?.showToast("密码不能小于6位数")
            return
        }

        mView?.showLoading(R.string.loading)

        val params = SetPasswordRequestParams()
        params.randomAndEnPsdParm(newPassword)

        startTask(MineApp.instance.service.setLoginPassword(params), {

            mView?.hideLoading()

            // The local flag is set before the refresh starts, so the cache reflects the change
            // even if appSelectUser fails. doSuccess is left to getUserInfo.
            if (it.isOk){
                BaseInfo.getInstance()?.userInfo?.let {
                    it.password = "1"
                }
                getUserInfo()

            }
            mView?.showToast(it.message)

        }, {

            mView?.hideLoading()
            mView?.showToast(it.message)

        })

    }

    override fun updatePayPassword(oldPassword: String?, newPassword: String?) {

        if (oldPassword.isNullOrEmpty()) {
            mView?.showToast(R.string.plz_edit_old_password)
            return
        }

        if (newPassword.isNullOrEmpty()) {
            mView?.showToast(R.string.plz_edit_new_password)
            return
        }

        mView?.showLoading(R.string.loading)
        val parms = PasswordParms()
        parms.n = newPassword
        parms.o = oldPassword
        parms.randomAndEnPsdParm("")
        startTask(MineApp.instance.service.updateLoginPassword(parms), {

            mView?.hideLoading()

            mView?.showToast(it.message)
            if (it.isOk) {
                mView?.doSuccess()
            }

        }, {

            mView?.hideLoading()
            mView?.showToast(it.message)

        })
    }

    private fun getUserInfo() {
        val parm = UserInfo.Parm()
        // The id comes from the cached user, so the refresh asks for the same user whose flag was
        // just set.
        parm.id = BaseInfo.getInstance().userInfo?.userId
        startTask(MineApp.instance.service.appSelectUser(parm), {
            if (it.isOk) {
                BaseInfo.getInstance().userInfo = it.data
            }
            // doSuccess fires on both refresh outcomes, so the view completes whether or not the
            // cache was replaced with fresh data.
            mView?.doSuccess()
        }, {
            mView?.doSuccess()
        })
    }
}
