/*
 * Runs coin buying: it loads the exchange config, asks the view to show banners, buys coins and
 * then reloads the user. The buy flow chains into getUserInfo, which hides the loading indicator.
 * mView is public and set by attachView; results are dropped while it is null.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.CatCoinBuyContract
import com.app.mine.entity.ExchargeParam
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo

import io.reactivex.functions.Consumer

import app.base.main.presenter.BasePresenter

class CatCoinBuyPresentImpl : BasePresenter(), CatCoinBuyContract.Presenter {

    var mView: CatCoinBuyContract.View? = null

    override fun getChargeParm() {
        mView?.showLoading()
        var task = MineApp.instance.service.getExchargeConfig(RequestParams())
        startTask(task, Consumer {
            mView?.hideLoading()
            // Loading is hidden first; a detached view or failed reply ends here without a toast.
            if (mView == null) {
                return@Consumer
            }
            if (it.isOk() && it.data != null) {
                mView?.onChargeParm(it.data?.apply {
                    // The config's money value is always overwritten with "100" before the view
                    // receives it.
                    setMoneyValue("100")
                })
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun getBanner() {
        mView?.onBannerData()
    }

    override fun chargeCatCoin(moneyNum: Int) {
        mView?.showLoading()
        var service = MineApp.instance.service
        var parm = ExchargeParam()
        // The amount is sent as a decimal string, for example 50 becomes "50".
        parm.accountGold = moneyNum.toString()
        startTask(service.buyCoin(parm), Consumer {
            if (it.isOk()) {
                // On success, loading stays up until getUserInfo finishes and hides it; the server
                // message is shown as a toast in both outcomes.
                getUserInfo()
                mView?.onChargeSuccess()
            } else {
                mView?.hideLoading()
            }
            mView?.showToast(it.message)
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun getUserInfo() {
        // No id is set on the query, unlike the user lookup in BindWithdrawPresenterImpl.
        var parm = UserInfo.Parm()
        var task = MineApp.instance.service.appSelectUser(parm)
        startTask(task, Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                BaseInfo.getInstance().userInfo = it.data
                mView?.onUserInfo()
            }
        }, Consumer {
            mView?.hideLoading()
            // no toast when the error is the "not logged in" message
            it.message?.run {
                var unlogin = BaseApp.instance.applicationContext.getString(R.string.un_login)
                // The toast is skipped when the error text appears inside the un_login string, so
                // an exact match or an empty message shows nothing.
                if (!unlogin.contains(this)) {
                    mView?.showToast(it.message)
                }
            }
        })
    }

    override fun attachView(view: CatCoinBuyContract.View?) {
        this.mView = view
    }
}
