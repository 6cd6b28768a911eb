/*
 * Connects the KittehCoin detail screen to the network service. Each method builds a params object
 * and passes the service call to startTask with two callbacks: one for the response and one for
 * the error. Results and messages go back through the attached view. A successful purchase starts
 * a detail refresh and a user-info refresh, and the user-info refresh also writes to the shared
 * BaseInfo singleton. When a request fails, the detail methods give the view null so it can reset,
 * while the WL methods only show a toast.
 */
package com.app.module_kittehcoin.presenter

import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehCoinDetailContract
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittehWlParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginInfo
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.KitteCoinDetailParams
import com.frame.core.entity.KitteCoinListInsertParams
import com.frame.core.entity.KitteCoinMyDetailParams
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo

import io.reactivex.functions.Consumer

class KittehCoinDetailPresenter : BaseAppPresenter(),
    KittehCoinDetailContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; every callback reads it with ?. so a response
     * arriving after detach updates nothing.
     */
    private var mView: KittehCoinDetailContract.View? = null
    /**
     * Becomes true after a successful purchase in getKittenCoinInsert and is never set back to
     * false in this class, so it stays true from then on.
     */
    var isInto: Boolean = false
    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: KittehCoinDetailContract.View?) {
        mView = view
    }

    override fun getExchargeConfig() {
        // When logged out nothing is requested and the view gets no callback at all.
        if (LoginInfo.getInstance().isLogin()) {
            val parm = UserInfo.Parm()
            startTask(KittehCoinApp.instance.service.appSelectUser(parm),
                Consumer {
                    if (it.isOk) {
                        // The user record is written to the shared BaseInfo singleton before the
                        // view is updated; a non-ok response changes neither.
                        BaseInfo.getInstance().userInfo = it.data
                        mView?.updateExchargeConfig(it.data)
                    }
                }, Consumer {
                    mView?.hideLoading()
                    it.message?.let { message ->
                        // The "not logged in" error is not shown as a toast
                        if (!BaseApp.instance.applicationContext.getString(R.string.un_login)
                                .contains(message)
                        ) {
                            mView?.showToast(it.message)
                        }
                    }
                }
            )
        }
    }

    /**
     * 购买猫币
     *
     */
    override fun getKittenCoinInsert(id: String?, count: String?) {
        // Purchases require login; otherwise the call is silently dropped.
        if (LoginInfo.getInstance().isLogin()) {
            // Loading is shown only when the request is made, as only its callbacks hide it.
            mView?.showLoading()
            // Arguments are passed count first, then id, the reverse of this method's parameter
            // order.
            val params = KitteCoinListInsertParams(count, id)
            startTask(KittehCoinApp.instance.service.getKittenCoinInsert(params),
                Consumer {
                    if (it.isOk) {
                        isInto = true
                        mView?.hideLoading()
                        mView?.showToast(it.message)
                        // On success two independent requests start, reloading the detail for the
                        // same id and refetching user info; their responses may arrive in either
                        // order.
                        getKittenCoinListDetail(id)
                        getExchargeConfig()
                    } else {
                        mView?.hideLoading()
                        mView?.showToast(it.message)
                    }
                }, Consumer {
                    mView?.hideLoading()
                    it.message?.let { message ->
                        mView?.showToast(it.message)
                    }
                }
            )
        }
    }

    /**
     * 猫币详情
     */
    override fun getKittenCoinListDetail(id: String?, isTure: Boolean?) {
        val params = KitteCoinDetailParams(id)
        // Loading is shown unconditionally here, and both callbacks hide it.
        mView?.showLoading()
        startTask(KittehCoinApp.instance.service.getKittenCoinListDetail(params),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    // True sends the result to getKittehCoinListForShare. False or null sends it to
                    // getKittehCoinList.
                    if (isTure == true) {
                        mView?.getKittehCoinListForShare(data)
                    } else {
                        mView?.getKittehCoinList(data)
                    }
                } else {
                    // A non-ok response still calls the view method chosen by isTure, passing null
                    // so that screen can clear its state, then toasts the server message.
                    if (isTure == true) {
                        mView?.getKittehCoinListForShare(null)
                    } else {
                        mView?.getKittehCoinList(null)
                    }
                    mView?.showToast(it.message)
                }
            }, Consumer {
                // The error path likewise gives the view null before hiding loading.
                if (isTure == true) {
                    mView?.getKittehCoinListForShare(null)
                } else {
                    mView?.getKittehCoinList(null)
                }
                mView?.hideLoading()
                it.message?.let { message ->
                    mView?.showToast(message)
                }
            }
        )

    }

    override fun getKittenCoinListMyDetail(id: String?, issueNum: String?, isSHowLoading: Boolean) {
        val params = KitteCoinMyDetailParams(id, issueNum)
        // With isSHowLoading false no loader is shown, but both callbacks still call hideLoading
        // regardless of the flag.
        if (isSHowLoading) {
            mView?.showLoading()
        }
        startTask(KittehCoinApp.instance.service.getKittenCoinListMyDetail(params),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    // Results share the getKittehCoinList path with non-share detail loads, so the
                    // view receives both through one method.
                    mView?.getKittehCoinList(data)
                } else {
                    mView?.getKittehCoinList(null)
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.getKittehCoinList(null)
                mView?.hideLoading()
                it.message?.let { message ->
                    mView?.showToast(message)
                }
            }
        )
    }

    override fun getKittenCoinWLRecent() {
        mView?.showLoading()
        // Sends an empty RequestParams; on failure the view gets only a toast, not a null result.
        val params = RequestParams()
        startTask(KittehCoinApp.instance.service.getKittenCoinWLRecent(params),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    mView?.getKittehWl(data)
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.hideLoading()
                it.message?.let { message ->
                    mView?.showToast(message)
                }
            }
        )
    }

    override fun getKittenCoinWLUpdate(data: KittehWlEntity?, goldId: String?) {
        // Fields are copied one by one from data; a null data yields params with every copied
        // field null, and goldId goes to issueUserId.
        val params = KittehWlParams()
        params.address = data?.address
        params.name = data?.name
        params.mobile = data?.mobile
        params.province = data?.province
        params.city = data?.city
        params.area = data?.area
        params.county = data?.county
        params.address = data?.address
        params.issueUserId = goldId
        // No loading indicator is shown or hidden for this update; success toasts the message and
        // then calls getKittehWlUpdate.
        startTask(KittehCoinApp.instance.service.getKittenCoinWLUpdate(params),
            Consumer {
                if (it.isOk) {
                    mView?.showToast(it.message)
                    mView?.getKittehWlUpdate()
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                it.message?.let { message ->
                    mView?.showToast(message)
                }
            }
        )
    }

    /**
     * Not a contract override; the toString argument is used as the id in KitteCoinDetailParams,
     * the same params type as the detail request.
     */
    fun getKittenCoinWlInfo(toString: String?) {
        mView?.showLoading()
        val params = KitteCoinDetailParams(toString)
        startTask(KittehCoinApp.instance.service.getKittenCoinWlInfo(params),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    mView?.getKittehWlInfo(data)
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer {
                mView?.hideLoading()
                it.message?.let { message ->
                    mView?.showToast(message)
                }
            }
        )
    }
}
