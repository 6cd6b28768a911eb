/*
 * Handles a coin screen: exchanging coins, loading two paged record lists, and refreshing the
 * cached user info. Each request goes through startTask with a success consumer and a failure
 * consumer. Results go to mView, which attachView sets, and each use of it sits behind a safe call
 * or a null check.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import app.main.mine.contract.CoinTaskContract
import com.app.mine.MineApp
import com.app.mine.entity.CoinRecordEntity
import com.app.mine.entity.ExchangeGoldParm
import com.app.mine.http.MineApiService
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class GoldCoinPresenterImpl : BasePresenter(), CoinTaskContract.CoinPresenter {

    var mView: CoinTaskContract.CoinView? = null

    override fun exchargeCoin(num: String?) {

        val service: MineApiService = MineApp.Companion.instance.service

        val parm = ExchangeGoldParm()
        // A null amount falls back to "1", so the request always carries an amount.
        parm.accountGold = if (num == null) "1" else num
        startTask(service.selectGoldExchange(parm),
            Consumer<BaseResponse<Any>> {
                if (mView != null) {

                    val list = ArrayList<CoinRecordEntity>()
                    if (it.isOk) {
                        mView?.showToast(it.message)
                        // On success the server message is shown as a toast before submitSucc.
                        mView?.submitSucc()
                    } else {
                        mView?.showToast(it.message)
                    }
                    // After either outcome the view receives this empty list.
                    mView?.onDataSuccess(list)
                }
            },
            Consumer {
                run { mView?.showToast(it.message) }
            })
    }

    override fun getDatas(pageIndex: Int) {
        val service = MineApp.Companion.instance.service

        val parm = RequestListParm()
        parm.pageIndex = pageIndex;

        startTask(service.selectCoinRecordList(parm),
            Consumer<BaseResponse<TotalEntity<CoinRecordEntity>>> {
                if (mView != null) {
                    val list = ArrayList<CoinRecordEntity>()
                    if (it.isOk) {
                        val totalEntity = it.data
                        // The entries of the returned page are copied into the local list.
                        list.addAll(totalEntity.list)
                    } else {
                        mView?.showToast(it.message)
                    }
                    // The view gets a list for every response, and the list is empty when the
                    // response failed.
                    mView?.onDataSuccess(list)
                }
            },
            Consumer {
                if (mView != null) {
                    // A request error also delivers an empty list, so the view sees the same call
                    // as for an empty page.
                    mView!!.onDataSuccess(ArrayList())
                    mView?.showToast(it.message)
                }
            })
    }

    override fun getList(pageIndex: Int) {
        val service = MineApp.Companion.instance.service

        val parm = RequestListParm()
        parm.pageIndex = pageIndex;

        // This follows the same flow as getDatas but uses selectGoldRecordList, so both lists
        // share the empty-list-on-failure behaviour.
        startTask(service.selectGoldRecordList(parm),
            Consumer<BaseResponse<TotalEntity<CoinRecordEntity>>> {
                if (mView != null) {
                    val list = ArrayList<CoinRecordEntity>()
                    if (it.isOk) {
                        val totalEntity = it.data
                        list.addAll(totalEntity.list)
                    } else {
                        mView?.showToast(it.message)
                    }
                    mView?.onDataSuccess(list)
                }
            },
            Consumer {
                if (mView != null) {
                    mView!!.onDataSuccess(ArrayList())
                    mView?.showToast(it.message)
                }

            })
    }

    override fun getUserInfo(){

        var parm = UserInfo.Parm()
        // The query uses the id from the user info that is already cached.
        parm.id = BaseInfo.getInstance().userInfo.userId

        // A non-ok response and a request error are both ignored, which leaves the cached user and
        // the view unchanged.
        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer<BaseResponse<UserInfo>> {
                if (it.isOk){

                    // The cache is replaced before doUserInfo, so it already holds the new data
                    // when the view is notified.
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doUserInfo()

                }
            },
            Consumer { })
    }



    override fun attachView(view: CoinTaskContract.CoinView?) {
        mView = view
    }

}
