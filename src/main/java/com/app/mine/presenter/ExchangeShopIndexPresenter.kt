/*
 * Drives an exchange shop screen: it loads the user profile, a paged list of exchangeable goods
 * and a goods detail, and submits an exchange, each through startTask with a success Consumer and
 * an error Consumer. The list, detail and exchange requests show loading first and hide it in both
 * branches. Failures reach the view as a null detail or an empty list, so the list and detail
 * screens get a callback on every outcome. The profile result is cached in the shared BaseInfo
 * singleton before the view is told.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.ExchangeShopIndexContract
import com.app.mine.entity.ExchangeShopEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson

import io.reactivex.functions.Consumer

class ExchangeShopIndexPresenter : BaseAppPresenter(), ExchangeShopIndexContract.Presenter {

    private var mView: ExchangeShopIndexContract.View? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * Shares onDetDataSuccess with getExchangeDetail, so the view cannot tell from the callback
     * which of the two requests answered.
     */
    override fun getDataDet(copId: String?) {
        val id = SingParmWithId().apply { this.id = copId }
        mView?.showLoading(true)
        startTask(MineApp.instance.service.selectedCopActDet(id),
            Consumer<BaseResponse<TeamCopItemEntity>> {
                mView?.hideLoading()
                if (it.isOk) {
                    mView?.onDetDataSuccess(it.data)
                } else {
                    mView?.showToast(it.message)
                    mView?.onDetDataSuccess(null)
                }
            }, Consumer<Throwable> {
                it.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(it.message)
                mView?.onDetDataSuccess(null)
            })
    }




    override fun attachView(view: ExchangeShopIndexContract.View?) {
        mView = view
    }

    fun getUserInfo() {
        // The parameter is sent with no fields set.
        val parm = UserInfo.Parm()
        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer<BaseResponse<UserInfo>> {
                if (it.isOk) {
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doIsUserInfo()
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                val message = it.message
                // The message is suppressed when it is any substring of the un_login text, not
                // only an exact match, and a null message shows no toast at all.
                if (message != null) {
                    // Suppress the toast when the error is the "not logged in" message
                    if (!BaseApp.instance.applicationContext.getString(R.string.un_login).contains(message)) {
                        mView?.showToast(it.message)
                    }
                }
            })
    }


    fun getExchangeList(pageIndex: Int) {
        val parm = RequestListParm().apply {
            this.pageIndex = pageIndex
        }
        mView?.showLoading(true)
        startTask(MineApp.instance.service.selectedExchangeGoodsList(parm),
            Consumer<BaseResponse<Any>> {
                mView?.hideLoading()
                if (it.isOk) {
                    // The data arrives untyped, so it is serialized back to JSON and parsed as
                    // ExchangeShopEntity; if parsing yields null, the view receives a null list
                    // rather than an empty one.
                    val exchange = GsonUtils.parseJSON(
                        Gson().toJson(it.data),
                        ExchangeShopEntity::class.java
                    )
                    mView?.onDetDataList(exchange?.list)
                } else {
                    mView?.showToast(it.message)
                    // Failures pass an empty list instead of null, so the view sees null only when
                    // a successful response parses to nothing.
                    mView?.onDetDataList(arrayListOf())
                }
            },
            Consumer<Throwable> {
                it.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(it.message)
                mView?.onDetDataList(arrayListOf())
            })
    }


    /**
     * Same flow as getDataDet, but against the goods detail endpoint.
     */
    fun getExchangeDetail(copId: String?) {
        val id = SingParmWithId().apply { this.id = copId }
        mView?.showLoading(true)
        startTask(MineApp.instance.service.selectedExchangeGoodsDetail(id),
            Consumer<BaseResponse<TeamCopItemEntity>> {
                mView?.hideLoading()
                if (it.isOk) {
                    val item = it.data
                    mView?.onDetDataSuccess(item)
                } else {
                    mView?.showToast(it.message)
                    mView?.onDetDataSuccess(null)
                }
            }, Consumer<Throwable> {
                it.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(it.message)
                mView?.onDetDataSuccess(null)
            })
    }

    /**
     * Submits the exchange for one goods id; a not-ok response or an error shows only a toast, and
     * onExchangeSuccess fires solely on success.
     */
    fun getExchangeSure(copId: String?) {
        val id = SingParmWithId().apply { this.id = copId }
        mView?.showLoading(true)
        startTask(MineApp.instance.service.selectedExchangeGoodsSure(id),
            Consumer<BaseResponse<Any>> {
                mView?.hideLoading()
                if (it.isOk) {
                    mView?.onExchangeSuccess()
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer<Throwable> {
                it.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }



}
