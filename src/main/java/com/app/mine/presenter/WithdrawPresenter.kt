/*
 * Drives the withdraw screen: each request goes through startTask with a success and an error
 * Consumer, and results are pushed to the view held in mView. attachView sets that view and
 * detachView clears it, so callbacks that arrive later do nothing. Loading the withdraw rule also
 * loads commission statistics and refreshes the cached user, whose Alipay account and real name
 * insertExtractCash later sends.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.WithdrawContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.WithdrawEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WithdrawPresenter :BaseAppPresenter(), WithdrawContract.Presenter{

    private var mView: WithdrawContract.View? = null

    private fun getUserInfo(){

        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId

        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer { t ->
                if (t.isOk) {
                    // Overwrites the shared cached user, so later reads such as those in
                    // insertExtractCash see the server's current data.
                    BaseInfo.getInstance().userInfo = t.data
                    mView?.doIsUserInfo(t.data)
                }
            },
            Consumer { t-> mView?.hideLoading();mView?.showToast(t.message) })
    }



    private fun selectUserComissionStatic(){
        val param = ComissionStaticEntity.param()
        startTask(MineApp.instance.service.selectUserComissionStatic(param),
            Consumer { t -> if (t.isOk) mView?.doIsComissionStatic(t.data) },
            Consumer { t-> mView?.hideLoading();mView?.showToast(t.message) })
    }





    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getList(pageIndex: Int) {
        val parm = RequestListParm()
        parm.pageIndex = pageIndex

        // The total arrives as a string: a null total is read as 0, while a non-numeric one makes
        // parseInt throw.
        startTask(MineApp.instance.service.appSelectExtractCashList(parm),
            Consumer { t ->
                if (t.isOk) mView?.doList(t.data.list,Integer.parseInt(t.data.total?:"0")) else mView?.showToast(t.message)
            },
            Consumer { t-> mView?.showToast(t.message) })

    }

    override fun insertExtractCash(outMoney:String?,payPassword:String?) {
        val param = WithdrawEntity.param()

        param.alipay = BaseInfo.getInstance().userInfo.alipay
        param.name = BaseInfo.getInstance().userInfo.realName
        // amount is sent in cents
        val outRealMoney = outMoney!!.toDouble() * 100
        // The %.0f format leaves no fraction, so "12.5" becomes 1250.0 and is sent as "1250". A
        // null amount throws at the !! before any request is made.
        param.outMoney = String.format("%.0f",outRealMoney)
        param.randomAndEnPsdParm(payPassword)

        startTask(MineApp.instance.service.insertExtractCash(param),
            Consumer { t ->
                if(t.isOk) mView?.doSuc()
                // The server message is shown whether or not the withdrawal succeeded.
                mView?.showToast(t.message)
            },
            Consumer { t-> mView?.showToast(t.message) })

    }

    override fun selectExtractCashRule() {
        selectUserComissionStatic()
        val param = WithdrawEntity.param()
        startTask(MineApp.instance.service.selectExtractCashRule(param),
            Consumer { t ->
                getUserInfo()
                if (t.isOk) mView?.doWithdraw(t.data) else mView?.showToast(t.message)
            },
            Consumer { t-> mView?.showToast(t.message) })

    }

    override fun attachView(view: WithdrawContract.View?) {
        this.mView = view
    }
}
