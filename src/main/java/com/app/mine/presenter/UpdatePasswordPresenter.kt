/*
 * Validates and submits fund-password setup and changes for an attached view. New passwords must
 * be exactly six characters, and setup also requires a real name. Each request shows loading after
 * the local checks pass, hides it on every server outcome and toasts the server message. On
 * success the cached user's payPassword flag is set to "1" before doSuccess is sent.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.UpdatePasswordContract
import com.app.mine.entity.PasswordEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo

class UpdatePasswordPresenter : BaseAppPresenter(), UpdatePasswordContract.Presenter {

    private var mView: UpdatePasswordContract.View? = null;


    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: UpdatePasswordContract.View?) {
        mView = view
    }


    override fun settingPayPassword(
        oldPassword: String?,
        newPassword: String?,
        name: String?
    ) {


        // Checks run in order and stop at the first failure: entry, confirmation, match, name,
        // then length. For example, matching five-character entries with a name set reach only the
        // length message.
        if (oldPassword.isNullOrEmpty()) {
            mView?.showToast("请输入资金密码")
            return
        }

        if (newPassword.isNullOrEmpty()) {
            mView?.showToast("请再次输入资金密码")
            return
        }

        if (newPassword != oldPassword) {
            mView?.showToast("两次输入不一致")
            return
        }

        if (name.isNullOrEmpty()) {
            mView?.showToast("请输入真实姓名")
            return
        }

        if (newPassword.length != 6){
            mView?.showToast(R.string.password_length_equals_6)
            return
        }

        mView?.showLoading(R.string.loading)
        val params  = PasswordEntity.param()

        params.randomAndEnPsdParm(newPassword)
        params.realName = name
        startTask(MineApp.instance.service.setPayPassword(params), {
            mView?.hideLoading()
            mView?.showToast(it.message)
            // Here the toast comes before doSuccess, while updatePayPassword signals doSuccess
            // first. The cached user object is written back to BaseInfo after its flag changes.
            if (it.isOk) {
                BaseInfo.getInstance().let { baseInfo ->
                    val userInfo = BaseInfo.getInstance().userInfo
                    userInfo.payPassword = "1"
                    baseInfo.userInfo = userInfo
                    mView?.doSuccess()
                }
            }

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
        // Only the new password's length is checked; the old one just has to be non-empty.
        if (newPassword.length != 6){
            mView?.showToast(R.string.password_length_equals_6)
            return
        }

        mView?.showLoading(R.string.loading)
        val parms  = PasswordEntity.param()
        parms.n = newPassword
        parms.o = oldPassword
        parms.randomAndEnPsdParm("")
        startTask(MineApp.instance.service.updatePayPassword(parms), {

            mView?.hideLoading()

            if (it.isOk) {
                BaseInfo.getInstance().userInfo.payPassword = "1"
                mView?.doSuccess()
            }
            mView?.showToast(it.message)

        }, {

            mView?.hideLoading()
            mView?.showToast(it.message)

        })
    }
}
