/*
 * Presenter for a cash withdrawal screen that loads withdrawal rules, picks the default payout
 * account, refreshes the user's balance, submits withdrawals, and fetches coin-cash and banner
 * data for the view. getWithdrawParms chains into getUserBindedAccountList and then getUserInfo,
 * and one loading indicator spans that whole chain. insertExtractCash reruns the chain after a
 * successful withdrawal. All results go to the view set by attachView, which should be called
 * before init.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.WithDrawNewContract
import com.app.mine.entity.KittehCoinCashEntity
import com.app.mine.entity.UserWithdrawTypeBean
import com.app.mine.entity.WithdrawEntity
import com.frame.common.entity.BannerListEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import io.reactivex.functions.Consumer

/**
 *
 * desc   :提现（支付宝、微信）逻辑处理
 *
 */
class WithdrawNewPresenter : BasePresenter(), WithDrawNewContract.WithDrawNewPresenter {
    /**
     * Every callback reaches the view through safe calls, so with no view attached, responses are
     * silently dropped.
     */
    private var mView: WithDrawNewContract.WithDrawNewView? = null
    /**
     * The two requests are independent and may complete in either order.
     */
    fun init() {
        getWithdrawParms()
        selectAppGoldSharingCashShow()
    }

    override fun attachView(view: WithDrawNewContract.WithDrawNewView?) {
        this.mView = view
    }

    override fun insertExtractCash(outMoney: String?, payPassword: String?, platType: Int) {
        mView?.showLoading()
        val param = WithdrawEntity.param()
        // platType 1 puts the WeChat openId into the alipay field and uses the WeChat name,
        // falling back to realName when it is empty; any other value sends the Alipay account.
        if (platType == 1) {
            param.alipay = BaseInfo.getInstance().getUserInfo().wxOpenId
            param.name = if ((BaseInfo.getInstance().getUserInfo().wxName).isNullOrEmpty()) BaseInfo.getInstance().getUserInfo().realName else BaseInfo.getInstance().getUserInfo().wxName
        } else {
            param.alipay = BaseInfo.getInstance().getUserInfo().alipay
            param.name = BaseInfo.getInstance().getUserInfo().alipayName
        }
        param.payType = "${platType}"
        // Converts the entered amount to a whole number of hundredths, e.g. "12.5" becomes 1250.0
        // and is formatted as "1250".
        param.outMoney = "${String.format("%.0f", outMoney!!.toDouble() * 100)}"
        param.randomAndEnPsdParm(payPassword)
        startTask(
            MineApp.instance.service.insertExtractCash(param),
            { response: BaseResponse<WithdrawEntity> ->
                if (response.isOk) {
                    // Remembers the method that succeeded so getUserBindedAccountList preselects
                    // it next time.
                    SPUtils.put("DRAW_WAY", platType)
                    // Loading stays visible on success, because this refresh hides it only after
                    // user info returns.
                    getWithdrawParms()
                } else {
                    mView?.hideLoading()
                }
                mView?.showToast(response.message)
            }) { e: Throwable ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        }
    }

    override fun getUserBindedAccountList(dataParm: WithdrawEntity?) {
        val entity = UserWithdrawTypeBean()
        entity.extractType = dataParm?.extractType
        val info = BaseInfo.getInstance().getUserInfo()
        var isHasAl = false
        // Falls back to 0 when nothing is stored or the stored value is not an Int.
        val type: Int = SPUtils.get("DRAW_WAY", 0) as? Int ?: 0
        // An extractType of "1" hides Alipay and "2" hides WeChat.
        if (!LocalStringUtils.isEmpty(info.alipay) && dataParm?.extractType != "1") {
            entity.alipayAccount = info.alipay
            entity.alipayName = info.alipayName
            // With both accounts bound, a stored DRAW_WAY of 1 leaves the choice unset so WeChat
            // (1) is picked below; otherwise Alipay (2) is preselected and kept.
            if (type != 1) {
                // 不同提现方式，默认选择不同的提现
                entity.curChoseType = 2
            }
            isHasAl = true
        }
        if (!LocalStringUtils.isEmpty(info.wxOpenId) && dataParm?.extractType != "2") {
            entity.wxName = info.wxName
            entity.wxOpenId = info.wxOpenId
            // Only sets WeChat when Alipay has not already claimed the default.
            if (entity.curChoseType < 1) {
                entity.curChoseType = 1
            }
        } else if (isHasAl) {
            entity.curChoseType = 2
        }
        mView?.onBindedAccountList(entity)
    }


    override fun getWithdrawParms() {
        val param = WithdrawEntity.param()
        mView?.showLoading()
        startTask(
            MineApp.instance.service.selectExtractCashRule(param),
            { response: BaseResponse<WithdrawEntity> ->
                if (response.isOk) {
                    // On success the view gets limits and settlement totals first, then the
                    // account choice, then the balance after a second request.
                    mView?.showWithdrawPriceConfig(response.data.restrict)
                    mView?.onWithdrawHistory(response.data.thisMonthSettleMoney, response.data.lastMonthSettleMoney, response.data.noSettleMoney)
                    getUserBindedAccountList(response.data)
                    getUserInfo(response.data)
                } else {
                    // Sends an empty bean so the view can clear any previously shown accounts.
                    mView?.onBindedAccountList(UserWithdrawTypeBean())
                    mView?.hideLoading()
                    mView?.showToast(response.message)
                }
            }) { e: Throwable ->
            mView?.onBindedAccountList(UserWithdrawTypeBean())
            mView?.hideLoading()
            mView?.showToast(e.message)
        }
    }

    private fun getUserInfo(dataParm: WithdrawEntity) {
        val param = UserInfo.Parm()
        param.id = BaseInfo.getInstance().getUserInfo()?.userId
        startTask(MineApp.instance.service.appSelectUser(param), {
            if (it.isOk) {
                BaseInfo.getInstance().setUserInfo(it.data)
                // Copies the fresh account value into the rules entity as an Int before handing it
                // to the view.
                dataParm.userBalance = it.data.account.toInt()
                mView?.withdrawParms(dataParm)
            } else {
                mView?.showToast(it.message)
            }
            // Ends the loading started in getWithdrawParms, whether or not the lookup succeeded.
            mView?.hideLoading()
        }, {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    /**
     * 获取猫爪币提现配置
     */
    fun selectAppGoldSharingCashShow() {
        // Both failure paths pass null, so getKittehData must accept a missing config.
        startTask(
            MineApp.instance.service.selectAppGoldSharingCashShow(RequestParams()),
            { response: BaseResponse<KittehCoinCashEntity> ->
                if (response.isOk) {
                    val data = response.data
                    mView?.getKittehData(data)
                } else mView?.getKittehData(null)
            }) { e: Throwable ->
            mView?.getKittehData(null)
        }
    }

    // 获取橱窗位数据
    fun selectSlideshowList() {
        val param = BannerListEntity.param()
        param.placeType = "2"
        startTask(MineApp.instance.service.selectSlideshowList(param), { response: BaseResponse<List<BannerListEntity>> ->
            if (response.isOk) {
                // As with the coin config, a failed or rejected request reaches the view as null.
                mView?.doBannerList(response.data)
            } else {
                mView?.doBannerList(null)
            }
        }) { e: Throwable? -> mView?.doBannerList(null) }
    }


}
